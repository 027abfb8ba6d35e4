/*
 * Carries only an integer id, 0 by default, as SomeData.
 */
package pro.ixvevex.uk_moydom.GenericRecycleAdapter

/**
 * Equal ids make instances equal and hash alike.
 */
data class EmptyData (
    val id: Int = 0
): SomeData
