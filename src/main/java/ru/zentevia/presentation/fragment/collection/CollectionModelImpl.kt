/*
 * Supplies the collection screen with data and side effects. Favorite toggles run inside the given
 * coroutine scope and report through success and error callbacks. Authorization checks and
 * positive action counts go through the persisted user. The collection load keeps its handle so
 * that dispose can cancel it.
 */
package ru.zentevia.presentation.fragment.collection

import android.content.Context
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.zentevia.core.networking.entities.collection.EntityCollectionData
import ru.zentevia.core.persisted.UserPersisted as User
import ru.zentevia.seo.analytics.AnalyticsActions

class CollectionModelImpl(
    private val lifecycleScope: CoroutineScope,
    private val collectionId: Long,
    private val context: Context,
    private val repository: CollectionRepository
) : CollectionModel {
    /**
     * Set by loadCollection and cancelled by dispose, and stays null until the first load.
     */
    private var loadCollectionCall: Disposable? = null

    override fun appendFavorite(itemId: Long, success: () -> Unit, error: () -> Unit) {
        lifecycleScope.launch { repository.appendFavorite(itemId, { _, _ -> success() }, { error() }) }
    }

    override fun removeFavorite(itemId: Long, success: () -> Unit, error: () -> Unit) {
        // success runs when the repository call returns without throwing, and error runs when it
        // throws.
        lifecycleScope.launch { runCatching { repository.removeFavorite(itemId) }.fold({ success() }, { error() }) }
    }

    override fun isCurrentUserAuthorized(): Boolean {
        return User.hasUserId()
    }

    override fun addPositiveActionFavorite() {
        User.incrementPositiveActions()
    }

    override fun removePositiveActionFavorite() {
        User.decrementPositiveActions()
    }

    override fun sendAnalyticWorkAddedToFavorites() {
        AnalyticsActions.sendWorkAddedToFavorites(context)
    }

    override fun loadCollection(success: (EntityCollectionData) -> Unit, error: () -> Unit) {
        // The labeled return leaves only this lambda, so success is skipped whenever error is
        // called.
        loadCollectionCall = repository.loadCollection(
            collectionId,
            // a response without collection data is reported as an error
            { success(it.collectionData ?: return@loadCollection error()) },
            { error() }
        )
    }

    override fun dispose() {
        loadCollectionCall?.dispose()
    }
}
