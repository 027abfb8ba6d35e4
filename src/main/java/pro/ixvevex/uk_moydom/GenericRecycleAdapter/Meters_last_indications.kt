/*
 * Serializable meter record implementing SomeData; edit_value and measure stay mutable and default
 * to empty strings when input omits them.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Meters_last_indications(
    val id: String,
    val name: String,
    val value: String,
    val type: String,
    var edit_value: String = "",
    var measure: String = ""
): SomeData {


}
