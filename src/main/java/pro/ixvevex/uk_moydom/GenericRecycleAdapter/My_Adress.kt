package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

// Адрес пользователя: city, street, house - id, label - адрес текстом
@Serializable
data class My_Adress(
    var city: String = "",
    var street: String = "",
    var house: String = "",
    var apartment: String = "",
    var label: String = "",
)
