/*
 * Callback contract that delivers one integer count to its implementer.
 */
package pro.ixvevex.uk_moydom.ExtClasses

interface FileAddListener {
    fun onFileAdd(count: Int)
}
