/*
 * Serializable file record holding name, path, extension and size as text; every field defaults to
 * an empty string.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

@Serializable
data class File_data(
    val name : String = "",
    val path : String = "",
    val extension : String = "",
    val size : String = ""
) : SomeData
