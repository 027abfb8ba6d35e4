/*
 * Serializable record of one month and its per-type meter values.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Meters_statistics_m(val month: String, val types: Array<Meters_statistics_value>):SomeData
