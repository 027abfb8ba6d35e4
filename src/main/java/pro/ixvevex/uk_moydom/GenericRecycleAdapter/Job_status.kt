package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

// Статус заявки в истории заявки
@Serializable
data class Job_status(
    val time: String,
    val event: String,
    val status: String,
    val status_code: String,
    val executor: String,
    val executor_photo: File_data,
    val execution_time: String,
    val gps: Gps,
    val payment_job: Boolean,
    val payment_type: String,
    val payment_sum: String,
    val payment_status: Boolean,
) : SomeData

// Координаты места выполнения
@Serializable
data class Gps(
    val x: String,
    val y: String,
)
