/*
 * Holds a title, image resource id and target string, with id defaulting to 0 when omitted.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

data class Service_title(
    val id : Int = 0,
    val title : String,
    val image_res_id: Int,
    val target: String,
):SomeData
