package pro.ixvevex.uk_moydom.GenericRecycleAdapter

// Заголовок группы заявок (статус)
data class Job_my_status(
    val status: String,
    val status_code: String,
) : SomeData
