/*
 * Month with two typed values; the second pair defaults to zero and empty.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

data class Meters_statistics_month(val month: String,
                                   val value1: Float, val value2: Float = 0f,
                                   val type1: String, val type2: String = ""):SomeData
