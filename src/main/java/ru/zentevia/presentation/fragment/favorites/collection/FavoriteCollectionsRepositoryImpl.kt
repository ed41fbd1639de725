package ru.zentevia.presentation.fragment.favorites.collection

import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.domain.usecase.collection.GetFavoriteCollectionUseCase
import ru.zentevia.presentation.fragment.favorites.collection.model.EntityFavoriteCollection
import ru.zentevia.presentation.fragment.favorites.collection.model.EntityFavoriteCollectionsData
import ru.zentevia.presentation.fragment.favorites.collection.model.FavoriteCollectionItem
import server.ResponseType

/**
 * Loads one page of favourite collections through the injected use case and reports it through the
 * callbacks.
 */
class FavoriteCollectionsRepositoryImpl : FavoriteCollectionsRepository {

    private val favoriteCollectionUseCase: GetFavoriteCollectionUseCase by inject(GetFavoriteCollectionUseCase::class.java)

    override suspend fun loadFavoriteCollections(
        page: Int,
        limit: Int,
        onComplete: (result: Any, serverResult: ResponseType) -> Unit,
        onError: () -> Unit
    ) {
        val result = favoriteCollectionUseCase.invoke(page, limit)
        if (result.isSuccess) {
            val data = EntityFavoriteCollectionsData()
            // getOrThrow cannot throw here because isSuccess was checked first. Each collection is
            // copied field by field into a presentation entity.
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
                    // A null items list stays null instead of becoming an empty list.
                    items = it.items?.map { item ->
                        FavoriteCollectionItem().apply {
                            itemId = item.itemId
                            title = item.title
                            price = item.price
                            userName = item.userName
                            itemType = item.itemType
                            // Only the field name differs here: userId is stored in user_id.
                            user_id = item.userId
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
            data.collections = collectionsData
            // Results are always tagged NETWORK. Failure details are dropped, and onError receives
            // nothing.
            onComplete.invoke(data, ResponseType.NETWORK)
        } else {
            onError.invoke()
        }
    }
}
