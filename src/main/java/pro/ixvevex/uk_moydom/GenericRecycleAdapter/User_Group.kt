/*
 * Immutable serializable group record holding an id, a name and a description.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

@kotlinx.serialization.Serializable
data class User_Group ( val id: String, val name:String, val description: String)
