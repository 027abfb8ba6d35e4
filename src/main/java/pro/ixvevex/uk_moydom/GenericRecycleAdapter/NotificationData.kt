/*
 * Serializable notification record usable as SomeData.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing theme or text becomes empty, but time must be present, even if null.
 */
@Serializable
data class NotificationData(
    val id: String,
    val theme: String = "",
    val text: String = "",
    val time: String?,
    val is_read: Boolean
): SomeData
