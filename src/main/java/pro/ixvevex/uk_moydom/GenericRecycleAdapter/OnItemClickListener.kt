/*
 * Item callbacks; the receipt and pay handlers have empty default bodies, so implementers override
 * them only when needed.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

interface OnItemClickListener<T> {
    fun onClickItem(data: T)
    fun onClickItem2(data: T)
    fun onReceiptClick(data: T){}
    fun onPayClick(data: T){}
}
