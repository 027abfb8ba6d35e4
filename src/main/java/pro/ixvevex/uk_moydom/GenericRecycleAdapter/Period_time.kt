/*
 * Serializable mutable from/to string pair; both fields have no default, so decoding requires
 * both.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Period_time(
    var from: String,
    var to: String
)
