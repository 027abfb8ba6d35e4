/*
 * Callback contract that hands a single apartment string to its implementer.
 */
package pro.ixvevex.uk_moydom.ExtClasses

interface ApartmentChangeListener  {
    fun onApartmentChangeDialog(apartment: String)
}
