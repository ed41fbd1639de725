package unnamed

/**
 * Stands in for the page loader WorksFragment hands WorksUiHandler: a PageLoader, with the members
 * the fragment's object overrides.
 */
interface WorksPagingCallback : PageLoader {
    fun onRefresh()
    fun onNeedViewWorkUploading()
}
