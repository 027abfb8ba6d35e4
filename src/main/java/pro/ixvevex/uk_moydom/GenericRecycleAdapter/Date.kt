package pro.ixvevex.uk_moydom.GenericRecycleAdapter

// Строка-дата в списках
data class Date(
    val date: String,
) : SomeData
