package unnamed

/**
 * Stands in for the page loader WorksAfterSearchFragment hands WorksUiHandler (WorksUiCallback): a
 * PageLoader, with the member WorksUiCallback also overrides.
 */
interface WorksUiListener : PageLoader {
    fun reloadItemsInfo()
}
