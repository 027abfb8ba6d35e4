/*
 * Callback pair that separates a click on a file item from a download request.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

interface OnFileClickListener<T> {
    fun onFileClick(data: T)
    fun onFileDownload(data: T)
}
