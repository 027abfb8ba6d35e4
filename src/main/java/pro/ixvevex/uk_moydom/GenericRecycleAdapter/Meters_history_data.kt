package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

// Показания одного типа счётчиков за день
@Serializable
data class Meters_history_data(
    val type: String,
    val label: String = "",
    val values: Array<Meters_pribor_data>,
) : SomeData
