/*
 * Callback contract that delivers a chosen address as names, ids and a type_apartment string.
 */
package pro.ixvevex.uk_moydom.ExtClasses

interface AddressChoiseListener {
    fun onChoiseAdressDialog(city_name: String, street_name: String, house_name: String, city_id: String, street_id: String, house_id: String, type_apartment: String)
}
