/*
 * Wires the blog screen together: the UI view model asks the request repository for pages using
 * the filter bar's current type, and repository results flow back into the list, the filter bar,
 * the no-connection holder and the cart counters. Like, comment and favorite clicks are handed to
 * the actions footer view model, whose listener writes the outcome back into the list. Bus events
 * raised elsewhere keep the same list state in sync. The cart handler and bus session live until
 * destroy releases them.
 */
package ru.zentevia.viewmodel.blog

import android.view.Menu

import ru.zentevia.fragment.blog.BlogFilterType
import ru.zentevia.repository.blog.BlogRepository
import ru.zentevia.repository.blog.BlogRequestRepository
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.topic.EntityBlogData
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.view.blog.BlogPresenter
import ru.zentevia.viewmodel.AbstractViewModel
import ru.zentevia.viewmodel.topicfooter.ActionsFooterViewModel

import server.ResponseType

class BlogViewModel(
    presenter: BlogPresenter,
    repository: BlogRepository
) : AbstractViewModel<BlogPresenter, BlogRepository>(presenter, repository) {
    
    private val rxBusSession = RxBusSession()
    val cartHandler = CartHandler(
        { presenter.context() },
        { presenter.invalidateOptionsMenu() }
    )

    /**
     * This initializer runs before init assigns the lateinit fields below, so its listener only
     * reads them when a callback fires; a callback arriving before init finishes would throw
     * UninitializedPropertyAccessException.
     */
    val blogUiViewModel = BlogUIViewModel(presenter, object : BlogUIViewModel.Listener {
        override fun onNeedUploading() {
            // Loads further items for whichever filter the filter bar currently holds.
            blogRequestRepository.getBlog(blogFilterViewModel.filterType, false)
        }

        override fun onRefreshCalled() {
            val blogFilterType = blogFilterViewModel.filterType
            blogRequestRepository.refreshBlog(blogFilterType)
        }

        override fun onBlogItemClick(topicId: Long, topicType: Int) {
            presenter.moveOnTopicPage(topicId, topicType)
        }

        override fun onLikeClick(topicId: Long, likeStatus: Boolean) {
            // The footer view model reports the result through its listener in init, which adds
            // the like or removes it again on error.
            mActionsFooterViewModel.appendLike(topicId, likeStatus)
        }

        override fun onCommentClick(topicId: Long) {
            mActionsFooterViewModel.moveOnCommentsPage(topicId)
        }

        override fun onFavoriteClick(topicId: Long, favoriteStatus: Boolean) {
            mActionsFooterViewModel.updateFavorite(topicId, favoriteStatus)
        }

        // An empty result hides the filter bar; it is re-enabled when the next blog data arrives.
        override fun onBlogItemsNotFound() {
            blogFilterViewModel.hideFilterBar()
        }
    })

    /**
     * Declared lateinit because each listener refers to the others, so they can only be assigned
     * inside init.
     */
    lateinit var mActionsFooterViewModel: ActionsFooterViewModel
    lateinit var blogRequestRepository: BlogRequestRepository
    lateinit var blogFilterViewModel: BlogFilterViewModel

    init {
        // The footer's listener mirrors like and favorite results back into the list, and also
        // forwards common entities for the cart counters.
        mActionsFooterViewModel = ActionsFooterViewModel(
            presenter.actionsFooterPresenter.invoke(),
            repository.mActionsFooterRepository,
            object : ActionsFooterViewModel.ActionsFooterListListener {
                override fun onLikeAppended(objectId: Long) {
                    blogUiViewModel.appendLike(objectId)
                }

                override fun onLikeAppendError(objectId: Long) {
                    blogUiViewModel.removeLike(objectId)
                }

                override fun onUpdateFavorite(objectId: Long, favorite: Boolean) {
                    if (favorite) {
                        blogUiViewModel.appendFavorite(objectId)
                    } else {
                        blogUiViewModel.removeFavorite(objectId)
                    }
                }

                override fun onCommonEntitiesReceived(entityNew: EntityNew?, responseType: ResponseType) {
                    proceedCountersUpdating(entityNew, responseType)
                }
            }
        )

        // Its listener is the only place loaded blog data and request errors reach the screen; the
        // user id comes from the presenter.
        blogRequestRepository = repository.blogRequestRepository(presenter.receiveUserUd(), object : BlogRequestRepository.BlogRequestListener {
            override fun onBlogDataReceived(entityBlogData: EntityBlogData?, filterType: Int, responseType: ResponseType?, isRefresh: Boolean) {
                proceedCountersUpdating(entityBlogData?.entityNew, responseType)
                val blogFilterType = blogFilterViewModel.filterType
                // Picks the empty-state type by indexing blogNoFoundTypes with the filter bar's
                // current type, while the list update below uses the filter type carried by the
                // response.
                blogUiViewModel.clearCheckNeedStopRefreshing(presenter.blogNoFoundTypes()[blogFilterType], isRefresh)
                blogUiViewModel.updateBlogList(entityBlogData, filterType)
                blogFilterViewModel.enableFilter()
                NoConnectionHolder.hideHolder(presenter.noConnectionHolder())
            }

            override fun onRequestError() {
                blogUiViewModel.proceedRequestError()
                // The UI error handling always runs; the no-connection holder is shown only when
                // the connection is actually lost.
                NoConnectionHolder.showHolderIfConnectionLost(presenter.noConnectionHolder())
            }
        })

        blogFilterViewModel = object : BlogFilterViewModel(presenter) {
            // The same position indexes both blogNoFoundTypes and BlogFilterType.values(), so the
            // two lists must stay in the same order. Clearing the repository and the UI before the
            // request stops items from the old filter mixing with the new ones.
            override fun onFilterTypeChanged(position: Int) {
                blogRequestRepository.clear()
                blogUiViewModel.clear(presenter.blogNoFoundTypes()[position])
                blogRequestRepository.getBlog(BlogFilterType.values()[position].type, false)
            }
        }

        // Subscribed last so every handler finds blogUiViewModel and the other fields already set.
        subscribeToRxBusEvents()
    }

    private fun subscribeToRxBusEvents() {
        // Each payload is cast to Long?, so a non-Long payload throws ClassCastException, while a
        // null one passes the cast and is ignored by the handler.
        rxBusSession.listen("comment_appended") { commentEntityId -> onCommentAppended(commentEntityId as Long?) }
            .listen("comment_removed") { commentEntityId -> onCommentRemoved(commentEntityId as Long?) }
            .listen("like_appended_autobus_key") { entityId -> onLikeAppended(entityId as Long?) }
            .listen("like_append_error_autobus_key") { entityId -> onLikeAppendError(entityId as Long?) }
            .listen("favorite_appended_autobus_key") { entityId -> onFavoriteAppended(entityId as Long?) }
            .listen("favorite_removed_autobus_key") { entityId -> onFavoriteRemoved(entityId as Long?) }
    }

    private fun onCommentAppended(commentEntityId: Long?) {
        // Null ids are skipped, so nothing in the list changes for them.
        commentEntityId?.let(blogUiViewModel::notifyCommentAppended)
    }

    private fun onCommentRemoved(commentEntityId: Long?) {
        commentEntityId?.let(blogUiViewModel::notifyCommentRemoved)
    }

    private fun onLikeAppended(entityId: Long?) {
        entityId?.let(blogUiViewModel::appendLike)
    }

    private fun onLikeAppendError(entityId: Long?) {
        entityId?.let(blogUiViewModel::removeLike)
    }

    private fun onFavoriteAppended(entityId: Long?) {
        entityId?.let(blogUiViewModel::appendFavorite)
    }

    private fun onFavoriteRemoved(entityId: Long?) {
        entityId?.let(blogUiViewModel::removeFavorite)
    }


    fun updateCart(menu: Menu) {
        // Lets the cart handler build its part of the options menu, which it refreshes through
        // invalidateOptionsMenu.
        cartHandler.onCreateOptionsMenu(menu)
    }

    private
    /**
     * Both blog responses and footer responses go through here, so cart counters follow either
     * source.
     */
    fun proceedCountersUpdating(entityNew: EntityNew?, responseType: ResponseType?) {
        cartHandler.changeCountersIfNeeded(entityNew, responseType)
    }

    override fun destroy() {
        // After disposal no further bus events reach the list.
        rxBusSession.dispose()
        cartHandler.onDestroy()
    }
}
