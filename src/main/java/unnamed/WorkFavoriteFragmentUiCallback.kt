package unnamed

/**
 * Stands in for the callback WorkFavoriteUiHandler reports list events to (WorkFavoriteFragment
 * passes an object); the members are the ones the handler calls.
 */
interface WorkFavoriteFragmentUiCallback {
    fun onRefresh()
    fun onAwaitingEnd()
    fun onLoadMore()
    fun onEmptyStateClicked()
    fun onNotificationGranted()
    fun onSubscribeClicked()
}
