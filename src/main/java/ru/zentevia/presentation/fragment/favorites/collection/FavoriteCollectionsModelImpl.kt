/*
 * Loads favorite collections page by page through the repository and removes collections from
 * favorites. loadCollections launches in the given scope, asks for ten items at offset
 * pageIndex*10, and advances pageIndex only on success, so repeated calls walk forward through the
 * pages. refreshList cancels the pending request and starts again from offset 0. One
 * updateFavoriteCollections overload runs DelCollectionUseCase in a coroutine; the other hands the
 * feedId to the repository along with its typed callbacks.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.domain.usecase.favorite.DelCollectionUseCase
import server.ResponseType


class FavoriteCollectionsModelImpl(
    private val scope: CoroutineScope,
    private val repository: FavoriteCollectionsRepository
) : FavoriteCollectionsModel, unnamed.FavoriteCollectionsModel {

    private val delCollectionUseCase: DelCollectionUseCase by KoinJavaComponent.inject(DelCollectionUseCase::class.java)

    /**
     * Counts successfully loaded pages. refreshList and LoadCollectionsAction reset it to 0.
     */
    var pageIndex = 0

    // The pending page request; dispose() cancels it.
    private var request: Disposable? = null

    /**
     * Runs inside the scope's coroutine. Exactly one of onSuccess or onError is called per
     * use-case result.
     */
    fun updateFavoriteCollections(entity: EntityFeeds, onSuccess: () -> Unit, onError: () -> Unit) {
        scope.launch {
            delCollectionUseCase.invoke(entity.feedId).onSuccess {
                onSuccess()
            }.onFailure {
                onError()
            }
        }
    }

    override fun updateFavoriteCollections(
        feed: EntityFeeds,
        success: (EntityUpdateFavoriteCollectionsData?, ResponseType?) -> Unit,
        error: () -> Unit
    ) {
        repository.updateFavoriteCollections(feed.feedId, success, error)
    }

    override fun loadCollections(onSuccess: (EntityFavoriteCollectionsData?) -> Unit, onError: () -> Unit) {
        // Example: after two successful pages pageIndex is 2, so the next call asks for offset 20,
        // count 10. A failed page leaves pageIndex unchanged, so calling again requests the same
        // offset.
        scope.launch {
            // Pages hold 10 collections each
            request = repository.loadFavoriteCollections(pageIndex * 10, 10, { data, _ ->
                pageIndex++
                onSuccess.invoke(data)
            }, { onError() })
        }
    }

    /**
     * Loads again from the first page.
     */
    override fun refreshList(success: (EntityFavoriteCollectionsData?) -> Unit, error: () -> Unit) {
        // The pending request is disposed before the reset, so the old page's success does not
        // advance pageIndex after it has been set back to 0.
        request?.dispose()
        pageIndex = 0
        loadCollections(success, error)
    }

    override fun dispose() {
        // Cancels only the pending request. pageIndex keeps its value.
        request?.dispose()
    }
}
