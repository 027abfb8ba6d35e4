/*
 * Serializable name and last-activity pair; both fields may be omitted when decoding.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Chat_last_activity(
    val name: String = "",
    val last_activity: String = ""
) : SomeData
