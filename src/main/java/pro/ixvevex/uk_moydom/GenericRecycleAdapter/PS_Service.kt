/*
 * A serializable service record with an id, name and small icon; it is a SomeData.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class PS_Service(val id: String = "",
                               val name: String = "" ,
                               val iconSmall: File_data): SomeData
