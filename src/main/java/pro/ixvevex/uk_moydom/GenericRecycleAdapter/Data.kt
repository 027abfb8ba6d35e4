package pro.ixvevex.uk_moydom.GenericRecycleAdapter

// Данные
data class Data (
    val name: String = ""
): SomeData
