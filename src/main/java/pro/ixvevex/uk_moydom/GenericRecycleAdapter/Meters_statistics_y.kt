package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

// Статистика за год
@Serializable
data class Meters_statistics_y(
    val year: String,
    val months: Array<Meters_statistics_m>,
)
