package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

// Тип счётчиков на странице счётчиков
@Serializable
data class Meters_data(
    val type: String,
    val label: String,
    val last_transfer: String = "",
    val expected: Boolean = false,
) : SomeData
