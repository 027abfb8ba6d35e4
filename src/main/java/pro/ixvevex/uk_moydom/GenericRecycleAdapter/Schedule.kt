/*
 * A serializable record of a named time and whether it falls today, implementing the SomeData
 * variant.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Schedule(
    val name:String,
    val time:String,
    val today:Boolean,
):SomeData
