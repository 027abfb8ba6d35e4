/*
 * Serializable banner record: only title is required, while text, image and action default to
 * empty strings.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class BannerData(
    val title: String,
    val text: String = "",
    val image: String = "",
    val action: String = ""
) : SomeData
