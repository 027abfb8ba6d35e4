package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

/**
 * Serializable so kotlinx.serialization can decode it; account and house_id have no defaults, so
 * input lacking either fails to decode.
 */
@Serializable
data class Apartment_data(
    val account: String,                            // Код аппартаметов в УК
    val house: String = "",                            // Объединенный Адрес
    val apartment: String = "",                        // Номер аппартаметов
    var checked: Boolean = false,
    var house_id: String,                  // Код объекта недвижимости в УК
    var type_code: String = ""

) : SomeData
