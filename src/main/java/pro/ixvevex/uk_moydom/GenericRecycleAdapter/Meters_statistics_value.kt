/*
 * Serializable pairing of a type label with its float value.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Meters_statistics_value(val type: String, val value: Float):SomeData
