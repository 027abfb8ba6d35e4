/*
 * Serializable payment record whose fields are all strings; only amount has no default, so
 * decoding input that lacks it fails.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Payment_data(
    val id: String = "",
    val title: String = "",
    val amount: String,
    val time: String = "",
    val date: String = "",
) : SomeData
