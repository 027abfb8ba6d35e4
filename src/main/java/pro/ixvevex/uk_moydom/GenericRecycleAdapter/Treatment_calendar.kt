/*
 * Serializable date entry whose simple and complex fields default to "none" when omitted.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Treatment_calendar(
    var date: String,
    var simple: String = "none",
    var complex: String="none",
)
