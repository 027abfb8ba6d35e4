/*
 * Serializable barrier record whose phone and image stay reassignable, and whose image may be
 * null.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Barrier_data(
    val description: String = "",
    var phone: String,
    var image: File_data?
): SomeData
