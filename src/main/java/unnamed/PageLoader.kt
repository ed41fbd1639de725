/*
 * Stands in for the PageLoader interface that WorksUiHandler holds: the member it calls.
 */
package unnamed

interface PageLoader {
    fun loadNextPage()
}
