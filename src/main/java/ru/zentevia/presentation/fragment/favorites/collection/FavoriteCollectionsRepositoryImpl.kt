/*
 * Adapts coroutine-based use cases to a callback-and-Disposable API: each method launches on the
 * main dispatcher, awaits a Kotlin Result from its use case and then calls exactly one of its two
 * callbacks. Loading copies every domain collection, and each collection's items, field by field
 * into the presentation entities before handing them over. Removal reports only success or
 * failure. The two lazily injected use cases are the only state the calls share.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.domain.usecase.collection.GetFavoriteCollectionUseCase
import ru.zentevia.domain.usecase.favorite.DelCollectionUseCase
import server.ResponseType

/**
 * Loads one page of favourite collections through the injected use case and reports it through the
 * callbacks. Each call runs on the main scope; disposing its result cancels it.
 */
class FavoriteCollectionsRepositoryImpl : FavoriteCollectionsRepository {

    /**
     * Koin's inject is lazy, so each use case is resolved on first access inside a coroutine, not
     * when the repository is built.
     */
    private val favoriteCollectionUseCase: GetFavoriteCollectionUseCase by inject(GetFavoriteCollectionUseCase::class.java)
    private val delCollectionUseCase: DelCollectionUseCase by inject(DelCollectionUseCase::class.java)

    override fun loadFavoriteCollections(
        page: Int,
        limit: Int,
        onComplete: (EntityFavoriteCollectionsData?, ResponseType?) -> Unit,
        onError: () -> Unit
    ): Disposable = CoroutineScope(Dispatchers.Main).launch {
        // Page and limit are passed to the use case unchanged; paging rules live there.
        val result = favoriteCollectionUseCase.invoke(page, limit)
        if (result.isSuccess) {
            val data = EntityFavoriteCollectionsData()
            // getOrThrow cannot throw here because isSuccess was checked just above; an empty
            // result yields data holding an empty list, in the same order as received.
            val collectionsData = result.getOrThrow().map {
                EntityFavoriteCollection().apply {
                    collectionId = it.collectionId
                    title = it.title
                    authorName = it.authorName
                    authorId = it.authorId
                    authorAvatar = it.authorAvatar
                    authorLocation = it.authorLocation
                    comments = it.comments
                    likes = it.likes
                    favorites = it.favorites
                    collectionDt = it.collectionDt
                    // A null item list stays null rather than becoming an empty list.
                    items = it.items?.map { item ->
                        FavoriteCollectionItem().apply {
                            itemId = item.itemId
                            title = item.title
                            price = item.price
                            userName = item.userName
                            itemType = item.itemType
                            user_id = item.user_id
                            pubDt = item.pubDt
                            deleted = item.deleted
                            priceBeforeDiscount = item.priceBeforeDiscount
                            discountFinishDt = item.discountFinishDt
                            smallImgUrl = item.smallImgUrl
                            inFavorite = item.inFavorite
                            containsAdultImage = item.containsAdultImage
                        }
                    }
                }
            }
            data.data = collectionsData
            // Success is always tagged NETWORK, and this path never passes null for either
            // argument even though the callback type allows it.
            onComplete.invoke(data, ResponseType.NETWORK)
        } else {
            // The failure's exception is dropped because onError takes no arguments.
            onError.invoke()
        }
    }.let { job -> Disposables.fromAction { job.cancel() } }

    /**
     * Removes the collection from the favourites. Success carries an empty update entity.
     */
    override fun updateFavoriteCollections(
        feedId: Long,
        success: (EntityUpdateFavoriteCollectionsData?, ResponseType?) -> Unit,
        error: () -> Unit
    ): Disposable = CoroutineScope(Dispatchers.Main).launch {
        // The use case's success value is ignored, and on failure its exception is discarded
        // before error() is called.
        delCollectionUseCase.invoke(feedId)
            .onSuccess { success(EntityUpdateFavoriteCollectionsData(), ResponseType.NETWORK) }
            .onFailure { error() }
    }.let { job -> Disposables.fromAction { job.cancel() } }
}
