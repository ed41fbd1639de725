/*
 * Stands in for the LookPageViewContract interface that LookPageView implements: the members
 * its implementors override, as written there.
 */
package unnamed

interface LookPageViewContract {
    fun setLoading(isLoading: Boolean)
}
