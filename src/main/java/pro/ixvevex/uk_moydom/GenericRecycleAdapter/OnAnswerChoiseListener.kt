/*
 * Callback for passing the chosen answer of type T to a listener.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

interface OnAnswerChoiseListener<T> {
    fun OnAnswerChoise(data: T)
}
