/*
 * Wires the blog screen together: it creates the list UI, the footer action handler, the
 * page-request repository and the filter popup, and connects them through callbacks and bus
 * events. Requests go out through BlogRequestRepository, whose addBlogs callback fills or replaces
 * the adapter items and sets canLoadMore from the page size. Footer action results and bus events
 * update the like and favorite state of single items, found by topicId. uiViewModel is created
 * first because the later callbacks and the footer handler refer to it, and actionsFooterHandler
 * is given to it right after it is built.
 */
package ru.zentevia.presentation.fragment.blog.viewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.networking.entities.topic.EntityBlogItem
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.blockContent.BlockContentAction
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.viewModel.AbstractViewModel
import ru.zentevia.data.blog.BlogRepository
import ru.zentevia.data.blog.BlogRequestRepository
import ru.zentevia.domain.entity.blogs.BlogItemEntity
import ru.zentevia.domain.entity.blogs.GetBlogsDataEntity
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import ru.zentevia.presentation.fragment.blog.BlogFilterType
import ru.zentevia.presentation.fragment.blog.BlogPresenter
import ru.zentevia.presentation.fragment.common.ActionsFooterHandler
import ru.zentevia.presentation.fragment.common.ActionsFooterPresenter
import server.ResponseType
import unnamed.BlogRequestCallback
import unnamed.BlogUIListener
import unnamed.EntityResponseCallbacks

class BlogViewModel(
    presenter: BlogPresenter,
    repository: BlogRepository,
    val fragment: Fragment
): AbstractViewModel<BlogPresenter, BlogRepository>(presenter, repository) {

    val busSession = RxBusSession()
    /**
     * Koin's inject returns a Lazy, so the use case is resolved only on the first value access in
     * onHideClick.
     */
    val blacklistUseCase = KoinJavaComponent.inject<ChangeBlacklistStatusUseCase>(ChangeBlacklistStatusUseCase::class.java)
    val cartHandler = CartHandler(presenter.fragmentProvider().requireContext())
    val requestRepository: BlogRequestRepository

    val actionsFooterHandler: ActionsFooterHandler
    val filterViewModel: BlogFilterViewModel
    val uiViewModel: BlogUIViewModel

    init {
        uiViewModel = BlogUIViewModel(presenter, object : BlogUIListener {
            override fun onHideClick(position: Int, id: Long) {
                // Runs in the fragment's lifecycle scope, so the call is cancelled when the
                // fragment is destroyed. The row of that article is removed only after the call
                // succeeds.
                fragment.lifecycleScope.launch {
                    blacklistUseCase.value.changeBlacklistStatus(id, BlockContentAction.BLACKLIST.id, BlockContentType.ARTICLE.id)
                        .onSuccess {
                            with(uiViewModel.adapter) {
                                val index = items.indexOfFirst { it.topicId == id }
                                if (index >= 0) {
                                    items.removeAt(index)
                                    notifyItemRemoved(index)
                                }
                            }
                        }
                }
            }

            override fun onLoadMore() {
                // No page is passed here; the repository uses its own page counter.
                requestRepository.getBlog(filterViewModel.selectedPosition, false)
            }

            override fun onRefresh() {
                // Resetting page to 0 makes the next response count as the first page, so addBlogs
                // clears the list before adding it.
                requestRepository.page = 0
                requestRepository.getBlog(filterViewModel.selectedPosition, false)
            }
        })

        // The presenter's callback provider is cast to ActionsFooterPresenter; a provider of any
        // other type throws ClassCastException here.
        actionsFooterHandler = ActionsFooterHandler(presenter.callbackProvider() as ActionsFooterPresenter, repository.actionsFooterRepository, object : EntityResponseCallbacks {
            override fun onEntityResult(en: EntityNew, responseType: ResponseType) {
                // Results of footer actions on an entity update the cart count.
                cartHandler.updateCartCount(en, responseType)
            }

            override fun onItemDeleted(topicId: Long) {
                uiViewModel.markLiked(topicId)
            }

            override fun onItemSelected(topicId: Long) {
                uiViewModel.unmarkLiked(topicId)
            }

            override fun onItemToggled(topicId: Long, isChecked: Boolean) {
                if (isChecked) uiViewModel.markFavorited(topicId) else uiViewModel.unmarkFavorited(topicId)
            }

        })
        // The rows' like, favorite and comments clicks go through the footer actions.
        uiViewModel.actionsFooterHandler = actionsFooterHandler

        // The user_id argument selects whose blog is shown, and without arguments the stored
        // user's id is used. If arguments exist but lack the key, Bundle.getLong returns 0.
        val userId = presenter.fragmentProvider().arguments?.getLong("user_id") ?: UserPersisted.getUserId()

        // A request repository already stored in the repository is reused as it is, with its own
        // page counter and callback. Only when none is stored is a new one built with this view
        // model's callback and saved back.
        requestRepository = repository.requestRepository ?: BlogRequestRepository(userId, repository.remoteSource, object : BlogRequestCallback {
            override fun addBlogs(response: GetBlogsDataEntity, responseType: ResponseType, filterType: Int, refresh: Boolean) {
                uiViewModel.apply {
                    // The first page (page has already advanced to 1) replaces the list.
                    if (refresh || requestRepository.page == 1) adapter.items.clear()
                    adapter.items.addAll(response.blogList.map { it.toEntityBlogItem() })
                    // A full page allows another load on scroll; a shorter page means the end was
                    // reached, so paging stops.
                    canLoadMore = response.blogList.size >= BlogRequestRepository.PAGE_SIZE
                    adapter.showProgress = false
                    adapter.notifyDataSetChanged()
                    // The empty view appears only when no items are left after the update.
                    if (adapter.items.isEmpty()) emptyView.showMessage(0) else emptyView.hide()
                }
            }

            override fun onGetBlogError() {
                // canLoadMore is not restored here, so scrolling alone will not request the failed
                // page again.
                uiViewModel.adapter.showProgress = false
                uiViewModel.adapter.notifyDataSetChanged()
            }
        }).also {
            repository.requestRepository = it
        }

        filterViewModel = object : BlogFilterViewModel(presenter) {
            override fun onFilterSelected(position: Int) {
                requestRepository.page = 0
                // The empty-view message is taken from a string array at the same position as the
                // chosen filter.
                val message = presenter.fragmentProvider().resources.getStringArray(2130903041)[position]
                // update views
                uiViewModel.apply {
                    emptyView.show()
                    emptyView.titleRes = 0
                    emptyView.messageText.text = message
                    emptyView.showMessage(0)

                    // The list callback skips its next scroll event, so the list emptied below
                    // does not start a load-more while the filter request is running.
                    ignoreScroll = true
                    adapter.apply {
                        items.clear()
                        notifyDataSetChanged()
                    }
                }
                // call request
                requestRepository.getBlog(BlogFilterType.entries[position].type, false)
            }
        }

        // events
        busSession.subscribeEvent("comment_appended") { data ->
            uiViewModel.adapter.addComment(data as? Long)
        }
        // Comment events hand the payload to the adapter as a nullable Long, even when the cast
        // fails.
        busSession.subscribeEvent("comment_removed") { data ->
            uiViewModel.adapter.deleteComment(data as? Long)
        }
        // For like and favorite events, a missing or non-Long payload returns Unit from the
        // lambda, and no item is changed.
        busSession.subscribeEvent("like_appended_autobus_key") { data ->
            uiViewModel.markLiked(data as? Long ?: return@subscribeEvent Unit)
        }
        busSession.subscribeEvent("like_append_error_autobus_key") { data ->
            uiViewModel.unmarkLiked(data as? Long ?: return@subscribeEvent Unit)
        }
        busSession.subscribeEvent("favorite_appended_autobus_key") { data ->
            uiViewModel.markFavorited(data as? Long ?: return@subscribeEvent Unit)
        }
        busSession.subscribeEvent("favorite_removed_autobus_key") { data ->
            uiViewModel.unmarkFavorited(data as? Long ?: return@subscribeEvent Unit)
        }
    }

    /**
     * Copies the listed fields from the domain entity into the adapter's item type; fields not
     * listed keep the defaults of a new EntityBlogItem.
     */
    private fun BlogItemEntity.toEntityBlogItem() = EntityBlogItem().also {
        it.topicId = topicId
        it.contentType = contentType
        it.userId = userId
        it.userName = userName
        it.topicAvatar = topicAvatar
        it.topicName = topicName
        it.countLikes = countLikes
        it.countFavorites = countFavorites
        it.countComments = countComments
        it.favorite = favorite
        it.liked = liked
        it.eventDate = eventDate
        it.eventAddress = eventAddress
    }
}
