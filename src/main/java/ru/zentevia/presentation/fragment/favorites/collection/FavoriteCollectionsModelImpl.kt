package ru.zentevia.presentation.fragment.favorites.collection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.domain.usecase.favorite.DelCollectionUseCase


class FavoriteCollectionsModelImpl(
    private val scope: CoroutineScope,
    private val repository: FavoriteCollectionsRepository
) : FavoriteCollectionsModel, unnamed.FavoriteCollectionsModel {

    private val delCollectionUseCase: DelCollectionUseCase by KoinJavaComponent.inject(DelCollectionUseCase::class.java)

    /**
     * Counts successfully loaded pages. Nothing in this class resets it.
     */
    var pageIndex = 0

    override fun updateFavoriteCollections(entity: EntityFeeds, onSuccess: () -> Unit, onError: () -> Unit) {
        scope.launch {
            delCollectionUseCase.invoke(entity.feedId).onSuccess {
                onSuccess()
            }.onFailure {
                onError()
            }
        }
    }

    override fun loadCollections(onSuccess: (List<EntityFeeds>, Int) -> Unit, onError: () -> Unit) {
        scope.launch {
            // Pages hold 10 collections each
            repository.loadCollections(pageIndex * 10, 10, { collections, total ->
                pageIndex++
                onSuccess.invoke(collections, total)
            }, { onError() })
        }
    }
}
