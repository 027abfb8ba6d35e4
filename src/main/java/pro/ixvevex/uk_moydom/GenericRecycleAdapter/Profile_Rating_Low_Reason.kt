/*
 * Serializable name-and-count pair, usable wherever SomeData is expected.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class  Profile_Rating_Low_Reason (
    val name: String,
    val count: Int
): SomeData
