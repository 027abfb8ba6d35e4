/*
 * Serializable calendar entry holding a date with its history records; a missing label decodes to
 * its default.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Meters_calendar_data(
    val date:String,
    val label: String = "",
    val types: Array<Meters_history_data>,
): SomeData
