/*
 * A serializable house record holding an id string and a name string.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class House(
    val house_id: String,
    val house_name: String,
)
