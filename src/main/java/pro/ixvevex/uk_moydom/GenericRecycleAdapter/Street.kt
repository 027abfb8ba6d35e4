/*
 * A serializable street with an id, a name and a House array, so House must be serializable too.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class Street(
    val street_id:String,
    val street_name:String,
    val houses:Array<House>,
)
