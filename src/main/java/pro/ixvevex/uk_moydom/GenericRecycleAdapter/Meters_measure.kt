/*
 * Serializable pairing of a unit string with an array of Meters_measure_label entries,
 * implementing SomeData.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Meters_measure(
    val unit: String,
    val label: Array<Meters_measure_label>): SomeData {




}
