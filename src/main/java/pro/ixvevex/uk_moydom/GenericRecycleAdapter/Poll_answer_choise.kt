/*
 * Poll option that can be selected, where id and select can change after creation.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

data class Poll_answer_choise(
    var id: String,
    val label: String,
    var select: Boolean = false,
    val vote_code: String = ""
): SomeData
