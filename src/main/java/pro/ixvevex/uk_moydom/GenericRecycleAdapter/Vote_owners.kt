/*
 * Holds an owner's name parts and apartment area as strings, kotlinx-serializable and usable as
 * SomeData.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

/**
 * Only id is var and can be reassigned after construction; the other four fields are fixed.
 */
@Serializable
data class Vote_owners (var id: String,
                        val lastNameRR: String,
                        val nameRR: String,
                        val thirdNameRR: String,
                        val apartmentAreaRR: String): SomeData
