/*
 * Serializable SomeData record holding only a time and an availability flag, without Job's id or
 * content.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Job_Empty(val time : String, val available_time : Boolean) : SomeData
