/*
 * Stands in for the JournalUiCallback type of the object JournalFavoriteFragment gives
 * JournalFavoriteUIHandler: the members the handler calls, plus the item callbacks it hands to the adapter.
 */
package unnamed

interface JournalUiCallback : JournalFavoriteAdapterCallback {
    fun refreshRecentJournal()
    fun loadMoreJournal()
    fun requestJournal()
}
