/*
 * Serializable city record pairing an id and name with its streets.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

import kotlinx.serialization.Serializable

/**
 * Serialization also requires Street to be serializable.
 */
@Serializable
data class City(val city_id: String,
                val city_name: String,
                val streets: Array<Street>)
