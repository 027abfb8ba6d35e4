/*
 * Describes one poll as a serializable SomeData record with question, period, mode, attached file
 * data and a selection flag.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Poll(
    val id: String,
    val period: String,
    val question: String,
    val answers: String = "",
    val photo: Array<File_data>,
    val selected: Boolean = false,
    val mode: String
) :
    SomeData {

    companion object {
    }
}
