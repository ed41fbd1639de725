/*
 * Stands in for the ClearBackStackStrategy interface that ImplClearBackStackStrategy implements: the members
 * its implementors override, as written there.
 */
package unnamed

interface ClearBackStackStrategy {
    fun clearBackStack()
}
