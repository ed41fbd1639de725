package unnamed

/**
 * Stands in for the page loader WorksFragment hands WorksUiHandler: a PageLoader, with the members
 * the fragment's object overrides. The next page of the list is the fragment's onRefresh request;
 * WorksUiHandler asks for more viewed works (the empty view) through onNeedViewWorkUploading.
 */
interface WorksPagingCallback : PageLoader {
    fun onRefresh()
    override fun loadNextPage() = onRefresh()
    fun onNeedViewWorkUploading()
}
