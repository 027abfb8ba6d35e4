/*
 * Video record implementing SomeData, with mutable active and change flags starting false.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

data class Video_data(
    val id: String,
    val link: String,
    val description: String,
    var active:Boolean =false,
    var change: Boolean=false
    ):SomeData
