/*
 * Stands in for the BlogUIListener interface that BlogViewModel implements and BlogUIViewModel calls: the members
 * its implementors override, as written there.
 */
package unnamed

interface BlogUIListener {
    fun onHideClick(position: Int, id: Long)
    fun onLoadMore()
    fun onRefresh()
}
