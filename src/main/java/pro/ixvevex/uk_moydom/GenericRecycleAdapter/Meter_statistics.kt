/*
 * Serializable record bundling per-period statistics entries, totals and meter measure data as one
 * SomeData item.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Meter_statistics(
    val statistics: Array<Meters_statistics_y>,
    val total: Array<Meters_statistics_value>,
    val meter_data: Meters_measure
) : SomeData
