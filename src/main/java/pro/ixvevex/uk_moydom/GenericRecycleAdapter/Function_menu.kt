/*
 * Menu entry record used as SomeData; every field except id must be given.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

data class Function_menu (
    val id : String = "",
    val title : String,
    val content : String,
    val image_res_id : Int,
    val target : String
): SomeData
