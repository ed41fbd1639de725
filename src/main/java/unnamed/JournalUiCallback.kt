/*
 * Stands in for the JournalUiCallback type of the object JournalFavoriteFragment gives
 * JournalFavoriteUIHandler: the members the handler calls.
 */
package unnamed

interface JournalUiCallback {
    fun refreshRecentJournal()
    fun loadMoreJournal()
    fun requestJournal()
}
