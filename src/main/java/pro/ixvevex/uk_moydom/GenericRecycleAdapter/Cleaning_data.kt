package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

// Данные
@Serializable
data class Cleaning_data(
    val current_label: String,
    val next_label: String,
    val entrance_average: Float,
    val entrance_count: Int,
    val entrance_current: String = "",
    val yard_average: Float,
    val yard_count: Int,
    val yard_current: String = "",
    val comment: String?,
    val hide_statistics: Boolean = false
): SomeData
