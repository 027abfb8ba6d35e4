/*
 * Serializable type-and-value string pair, usable wherever SomeData is expected.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Meters_measure_label (val type: String,
                                 val value: String) : SomeData
