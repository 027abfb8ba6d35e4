/*
 * Serializable SomeData record: decoding needs an id, while a missing name, value or type becomes
 * an empty string.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Meters_pribor_data(
    val id: String,
    val name: String = "",
    val value: String = "",
    val type:String = "",


    ) : SomeData
