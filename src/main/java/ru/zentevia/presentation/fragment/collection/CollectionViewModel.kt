/*
 * Connects the collection screen's view, router and model. build first renders a loading state,
 * then asks the model for the collection and renders either the filled state or an error state.
 * The favorite toggle changes the view before the request is sent and reverts that change if the
 * model reports failure. The click lambdas hand off to the router, and dispose only forwards to
 * the model.
 */
package ru.zentevia.presentation.fragment.collection

import ru.zentevia.common.model.workPage.CollectionProfile
import ru.zentevia.common.model.workPage.IndexingInfo

class CollectionViewModel(@JvmField val view: CollectionViewImpl, @JvmField val router: CollectionRouterImpl,
                          @JvmField val model: CollectionModel) {

    var onMasterBlockClick: (Long) -> Unit = { id ->
        router.openMasterProfile(id)
    }

    /**
     * clickPosition must be a valid index into list, or the list access throws.
     */
    var onCollectionWorkClick: (Int, List<IndexingInfo>) -> Unit = { clickPosition, list ->
        router.openWorkPageInSlider(list[clickPosition])
    }

    val onAddToFavoritesClick: (Int, List<IndexingInfo>) -> Unit = { clickPosition, list ->
        if (!model.isCurrentUserAuthorized()) {
            router.openAuthRegPage()
        }
        else {
            val inFavorite = list[clickPosition].isInFavourite
            val objectId = list[clickPosition].itemId
            if (!inFavorite) {
                // The view shows the item as a favorite before the server answers, and the second
                // callback undoes this if the request fails.
                view.onFavoriteAppended(objectId)
                model.appendFavorite(objectId,
                    {
                        model.sendAnalyticWorkAddedToFavorites()
                        model.addPositiveActionFavorite()
                    },
                    {
                        view.onFavoriteRemoved(objectId)
                    })
            }
            else {
                // The removal follows the same pattern in reverse: the item is removed from the
                // view at once and added back if the request fails.
                view.onFavoriteRemoved(objectId)
                model.removeFavorite(objectId,
                    {
                        model.removePositiveActionFavorite()
                    },
                    {
                        view.onFavoriteAppended(objectId)
                    })
            }
        }
    }

    fun build() {
        val initialState = CollectionState(
            isLoading = true
        )
        view.render(initialState)

        model.loadCollection(
            { data ->
                val currentCollectionData = CollectionState(
                    title = data.collectionTitle,
                    worksList = data.works,
                    profile = CollectionProfile(data.avatar, data.authorId, data.authorName, data.address),
                    objectInfo = data.objectInfo
                )

                view.render(currentCollectionData)
            },
            {
                val loadingFailed = CollectionState(
                    withError = true
                )
                view.render(loadingFailed)
            }
        )
    }

    fun dispose() {
        model.dispose()
    }
}
