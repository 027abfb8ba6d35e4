/*
 * A sealed marker interface: Kotlin keeps its implementers in this module and package, so a `when`
 * over it can be exhaustive.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

sealed interface SomeData
