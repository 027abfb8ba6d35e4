/*
 * Pairs a name with an action string as a SomeData variant, without serialization.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

data class Service_icon_data(
    val name:String,
    val action:String
):SomeData
