/*
 * Serializable job record that can be passed wherever a SomeData value is expected.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Job(val id : String, val time : String, val address : String, val content : String, val chat : Int, val available_time : Boolean) : SomeData
