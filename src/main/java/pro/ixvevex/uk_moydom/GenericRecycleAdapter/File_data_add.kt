/*
 * Record of a file to add; name, path and type must be given, while id and chat_flag have
 * defaults.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

data class File_data_add (
    val id : Int = 0,
    val file_name : String,
    val file_path : String,
    val file_type : String,
    val chat_flag : Boolean = false
): SomeData
