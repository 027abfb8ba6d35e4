/*
 * Bundles the yes, no and abstained results, each a Vote_answer, into one serializable SomeData
 * value.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

/**
 * Serializing this class works only because Vote_answer is also marked Serializable.
 */
@Serializable
data class Vote_answers (val Yes:Vote_answer,             // Да
                         val No:Vote_answer,              // Нет
                         val Abstained:Vote_answer        // Воздержался
): SomeData
