package pro.ixvevex.uk_moydom.GenericRecycleAdapter

// Данные
data class Comfort_times (
    val id: Int = 0,
    val time: String,
    var flag_select: Boolean = false
): SomeData
