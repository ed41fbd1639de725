/*
 * Drives a favorite-collections screen by passing user callbacks to the router for navigation and
 * sending loads and removals through the model, then rendering the results on the view as
 * FavoriteCollectionsState. build renders a first state and starts loading, and dispose releases
 * the model.
 */
package ru.zentevia.fragment.favorites.collection

import ru.zentevia.server.entities.feed.fromid.EntityFeeds

class FavoriteCollectionsViewModel(
    private val view: FavoriteCollectionsView,
    private val router: FavoriteCollectionsRouter,
    private val model: FavoriteCollectionsModel
) {
    val onProfileClick: (Long) -> Unit = {
        router.openProfile(it)
    }

    val onCollectionClick: (Long) -> Unit = {
        router.openCollection(it)
    }

    val onEmptyButtonClick: () -> Unit = {
        router.openFeeds()
    }

    /**
     * A successful refresh renders the new collections with isRefreshing still true, and a failure
     * renders only isError.
     */
    val onRefresh: () -> Unit = {
        model.refreshList(
            onSuccess = { data ->
                view.render(FavoriteCollectionsState(isRefreshing = true, collections = data.entityFavoriteCollections?.collections))
            },

            onError = {
                view.render(FavoriteCollectionsState(isError = true))
            }
        )
    }

    val onNeedUploading: () -> Unit = {
        loadCollections()
    }

    /**
     * These are replaceable hooks that do nothing by default, and the multi-removal path and the
     * removal error path call them.
     */
    var updateFavoriteCollectionError: () -> Unit = { }

    var updateFavoriteCollection: (EntityFeeds) -> Unit = {

    }

    /**
     * The isDeleted check ignores a feed that is already marked, so repeated calls send no
     * duplicate request. The mark is cleared on error so the feed can be removed again.
     */
    val updateFavoriteCollections: (EntityFeeds, Boolean) -> Unit = { feed, multiRemoving ->
        if (!feed.isDeleted) {
            feed.markAsDeleted(true)

            model.updateFavoriteCollections(feed,
                onSuccess = { data, type ->
                    if (!multiRemoving) {
                        view.showItemRemoveMessage()
                        view.removeItemFromList(feed.feedId)
                    } else {
                        updateFavoriteCollection(feed)
                    }
                    view.hideNoConnectionMessage()
                },

                onError = {
                    feed.markAsDeleted(false)
                    updateFavoriteCollectionError()
                    view.showNoConnectionIfLost()
                }
            )
        }
    }

    fun build() {
        view.render(FavoriteCollectionsState(true))
        loadCollections()
    }

    private fun loadCollections() {
        // When entityFavoriteCollections is null, the rendered collections are null.
        model.loadCollections(
            onSuccess = { data ->
                view.render(FavoriteCollectionsState(collections = data.entityFavoriteCollections?.collections))
            },

            onError = {
                view.render(FavoriteCollectionsState(isError = true))
            }
        )
    }

    fun dispose() {
        model.dispose()
    }
}
