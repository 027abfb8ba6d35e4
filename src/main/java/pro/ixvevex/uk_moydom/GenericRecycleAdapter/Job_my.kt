package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

// Заявка в списке "Мои заявки"
@Serializable
data class Job_my(
    val id: String,
    val content: String = "",
    val created_at: String = "",
    val executor: String = "",
    val execution_time: String = "",
    val photo: File_data = File_data(),
    val chat: Int = 0,
    val city_system_id: String = "",
    val payment_sum: String = "0",
) : SomeData
