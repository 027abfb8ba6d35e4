package pro.ixvevex.uk_moydom.GenericRecycleAdapter

// Год графика статистики с его месяцами
data class Meters_statistics_year(
    val year: String,
    val statistics: MutableList<Meters_statistics_month>,
) : SomeData
