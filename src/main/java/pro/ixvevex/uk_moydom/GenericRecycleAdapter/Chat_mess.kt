/*
 * Serializable chat message holding author, time, text, attached files, reply and type.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

/**
 * Decoding requires id, author, time and file; other fields take their defaults.
 */
@Serializable
data class Chat_mess(
    val id: String,
    val author: String,
    val time: String,
    val message: String = "",
    val file: Array<File_data>,
    val my: Boolean = false,
    val reply: String = "",
    val type: String = "",
    val text: String  = "") : SomeData
