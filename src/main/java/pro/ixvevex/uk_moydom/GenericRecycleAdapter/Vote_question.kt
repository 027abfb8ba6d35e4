/*
 * Serializable vote question with answers, optional attachment and count method, usable as
 * SomeData.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, question, countMethod or answers is missing; other fields fall back to
 * defaults.
 */
@Serializable
data class Vote_question(
    var number: String = "",
    val id: String,
    val question: String,
    val attachment: File_data? = null,
    val countMethod: String,
    val answers: Vote_answers,
    var active: Boolean = false
) : SomeData
