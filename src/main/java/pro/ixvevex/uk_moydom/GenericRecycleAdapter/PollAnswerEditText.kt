/*
 * Holds one editable answer with an Int id and a mutable deletion flag.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

data class PollAnswerEditText(
    val id: Int, var answer: String,
    var flag_del: Boolean = false
) :
    SomeData
