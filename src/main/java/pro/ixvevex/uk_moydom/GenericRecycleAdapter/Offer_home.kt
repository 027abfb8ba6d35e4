/*
 * A serializable offer record carrying its photo, text, date and support count, usable wherever a
 * SomeData is expected.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Offer_home(val id: String,
                      val user: String = "",
                      val photo: File_data,
                      val content: String,
                      val supported_by: Int,
                      val supported_by_me: Boolean,
                      val date: String): SomeData
