/*
 * Serializable offer record usable as SomeData.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

/**
 * Every field is required when decoding, since none has a default value.
 */
@Serializable
data class Offer(
    val id: String,
    val content: String,
    val supported_by: Int,
    val status_code: String,
    val date: String,
    val comment: String
) : SomeData
