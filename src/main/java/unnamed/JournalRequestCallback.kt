/*
 * Stands in for the JournalRequestCallback type of the object JournalFavoriteFragment gives
 * JournalFavoriteRequestHandler: the member the handler reads.
 */
package unnamed

import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteFragment

interface JournalRequestCallback {
    val fragment: JournalFavoriteFragment
}
