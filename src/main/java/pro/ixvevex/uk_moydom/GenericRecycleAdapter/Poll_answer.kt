/*
 * Serializable poll answer result with its vote count and percentage, usable as SomeData.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

/**
 * Decoding may omit highlight, and it then stays false.
 */
@Serializable
data class Poll_answer(
    val number: Int,
    val choice: String,
    val highlight: Boolean = false,
    val choices_percent: Int,
    val choices_count: Int,
    val selected: Boolean
): SomeData
