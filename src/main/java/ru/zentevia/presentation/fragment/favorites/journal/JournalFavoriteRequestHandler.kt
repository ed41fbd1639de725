/*
 * Loads the user's favorite journal topics in pages of 40 and removes single topics from
 * favorites, pushing each result into the owning fragment's list adapter, empty view, filter panel
 * and no-connection holder. Construction reads the search query from the fragment arguments, then
 * at once requests the first page with the ALL filter. A successful load advances the page, so the
 * next call fetches the following 40 items. A refresh clears the adapter before the new items are
 * added. Both loading and removal run in the fragment's lifecycleScope and post RxBus events when
 * they succeed.
 */
package ru.zentevia.presentation.fragment.favorites.journal

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopic
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem
import ru.zentevia.core.networking.entities.main.ResponseMetaData
import ru.zentevia.domain.usecase.blogs.RemoveFromFavouriteUseCase
import ru.zentevia.domain.usecase.favorite.GetArticlesUseCase
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.favorites.journal.filter.JournalFavoriteFilterType
import ru.zentevia.presentation.view.NoConnectionHolder

import server.ResponseType

import unnamed.JournalRequestCallback
import unnamed.showShortToastRes
import unnamed.UserInfoMapper

/**
 * `fragment` supplies the coroutine scope and the arguments, while every UI update goes through
 * `callback.fragment`.
 */
class JournalFavoriteRequestHandler(
    private val fragment: Fragment,
    private val callback: JournalRequestCallback
) {

    companion object {
        const val START_INDEX: Int = 0
    }

    private val removeFromFavouriteUseCase: RemoveFromFavouriteUseCase by KoinJavaComponent.inject(RemoveFromFavouriteUseCase::class.java)
    private val getArticlesUseCase: GetArticlesUseCase by KoinJavaComponent.inject(GetArticlesUseCase::class.java)

    private val searchName: String
    /**
     * Count of pages loaded so far. The request offset is page * 40, so page 2 asks from item 80.
     * It rises only on success, so after a failure a retry asks for the same offset again.
     */
    var page: Int = 0
    /**
     * Set only when the ALL filter is loaded, so it keeps the unfiltered total while other filters
     * are shown.
     */
    var totalFound: Int = 0

    var contentType: Int = 0
    /**
     * Null or empty means the "added" order is used.
     */
    var order: String? = null

    init {
        // Falls back to "" both when the fragment has no arguments and when the key is absent, so
        // searchName is never null.
        searchName = fragment.arguments?.let {
            fragment.requireArguments().getString(FavoriteFragment.SEARCH_QUERY_KEY, "")
        } ?: ""
    }

    /**
     * Kotlin runs initializers in declaration order, so searchName is already set when this first
     * load builds its query.
     */
    init {
        getJournalFavorite(JournalFavoriteFilterType.ALL.type, false)
    }

    fun getJournalFavorite(contentType: Int, refresh: Boolean) {
        this.contentType = contentType
        val bundle = Bundle()
        bundle.putInt(
            "content_type",
            this.contentType
        )
        bundle.putInt(
            "from",
            page * 40
        )
        bundle.putInt(
            "perpage",
            40
        )
        if (!TextUtils.isEmpty(order)) {
            bundle.putString("order", order)
        } else {
            bundle.putString("order", "added")
        }
        if (!TextUtils.isEmpty(searchName)) {
            bundle.putString("search_name", searchName)
        }

        fragment.lifecycleScope.launch {
            // Same fallback as the bundle: a null or empty order becomes "added". An empty
            // searchName is sent as null rather than "".
            val sortOrder = if (!TextUtils.isEmpty(order)) order ?: "" else "added"
            val query = if (!TextUtils.isEmpty(searchName)) searchName else null

            // Positional, in the API's order: content_type, from, perpage, order, search_name.
            val result = getArticlesUseCase(
                this@JournalFavoriteRequestHandler.contentType,
                page * 40,
                40,
                sortOrder,
                query
            )

            // Read after the suspend call returns, so the callback's current fragment gets the
            // result.
            val f = callback.fragment

            // The response is copied field by field into an EntityFavoriteTopic so the adapter
            // gets its own item type.
            result.onSuccess { entity -> 
                this@JournalFavoriteRequestHandler.page++
                if (this@JournalFavoriteRequestHandler.contentType == JournalFavoriteFilterType.ALL.type) {
                    totalFound = entity.totalFound
                }

                val convertedEntity = EntityFavoriteTopic().apply {
                    totalFound = entity.totalFound
                    found = entity.found
                    topics = entity.topics.map { 
                        EntityFavoriteTopicItem().apply {
                            topicId = it.topicId
                            this.contentType = it.contentType
                            userId = it.userId
                            userName = it.userName
                            topicAvatar = it.topicAvatar
                            topicName = it.topicName
                            countLikes = it.countLikes
                            countFavorites = it.countFavorites
                            countComments = it.countComments
                            favorite = it.favorite
                            liked = it.liked
                            eventDate = it.eventDate
                            eventAddress = it.eventAddress
                        }
                    }
                }

                val userInfo = UserInfoMapper.toEntityNew(entity.userInfoEntity)
                val currentContentType = this@JournalFavoriteRequestHandler.contentType

                val metaData = ResponseMetaData().apply {
                    this.entityNew = userInfo
                    responseType = ResponseType.NETWORK
                }
                RxBus.postEvent(metaData, "common_entities_received")

                val handler = f.uiHandler
                // Only a refresh stops the spinner and clears the old items, so ordinary page
                // loads append to what is already shown.
                if (handler != null && refresh) {
                    handler.refreshLayout?.isRefreshing = false
                    val adapter = handler.adapter
                    adapter.items.clear()
                    adapter.notifyDataSetChanged()
                }

                f.uiHandler?.apply {
                    // True only when there is no search, contentType is 1 and the order is empty
                    // or "added". An empty list then calls showMessage(0) instead of showing the
                    // "no objects like this" text.
                    val showNoFavoritesMessage = (TextUtils.isEmpty(f.requestHandler!!.searchName)
                            && f.requestHandler!!.contentType == 1
                            && (TextUtils.isEmpty(f.requestHandler!!.order) || f.requestHandler!!.order == "added"))

                    adapter.favoritesCount = convertedEntity.totalFound
                    adapter.items.addAll(convertedEntity.topics)
                    adapter.notifyDataSetChanged()
                    adapter.hasLoadingFooter = false
                    adapter.notifyDataSetChanged()
                    // Example: 40 items loaded with totalFound 95 gives true, while 95 loaded
                    // gives false, which stops further paging.
                    canLoadMore = adapter.items.size < convertedEntity.totalFound
                    if (adapter.items.isEmpty()) {
                        if (!showNoFavoritesMessage) {
                            emptyView.showMessage(R.string.no_objects_like_this)
                        } else {
                            emptyView.showMessage(0)
                        }
                    } else {
                        emptyView.hide()
                    }

                    if (currentContentType == JournalFavoriteFilterType.ALL.type && convertedEntity.totalFound == 0) {
                        f.filterPanelHandler!!.loaded = false
                    }
                }

                f.filterPanelHandler?.loaded = true

                // With an empty list, the filter panel stays visible under a specific filter and
                // is hidden under ALL. Any non-empty list shows it.
                if (f.uiHandler?.adapter?.items?.size == 0) {
                    if (f.requestHandler!!.contentType != JournalFavoriteFilterType.ALL.type) {
                        f.filterPanelHandler?.setPanelVisible(true)
                    } else {
                        f.filterPanelHandler?.setPanelVisible(false)
                    }
                } else {
                    f.filterPanelHandler?.setPanelVisible(true)
                }

                NoConnectionHolder.hideHolder(f.noConnectionHolder)
            }.onFailure { error ->
                f.uiHandler!!.emptyView.hideAll()
                // On failure only the empty-state views are hidden, and the list keeps what it
                // already holds.
                NoConnectionHolder.updateVisibility(f.noConnectionHolder)
            }
        }
    }

    /**
     * Removes one topic from favorites. fromRemovalHandler chooses whether the result goes to the
     * fragment's removeHandler or straight to the list.
     */
    fun performUpdateFavoriteTopic(item: EntityFavoriteTopicItem, fromRemovalHandler: Boolean) {
        // The deleted mark acts as an in-flight guard, so a second call for the same item does
        // nothing until a failure clears it.
        if (item.isDeleted) {
            return
        }
        item.markAsDeleted(true)

        fragment.lifecycleScope.launch {
            val result = removeFromFavouriteUseCase(item.topicId)

            result.onSuccess { entity ->
                val f = callback.fragment
                // Directly: show a toast, drop the item from the adapter by topicId, update the
                // empty state and report the load finished. Otherwise the removeHandler takes the
                // item.
                if (!fromRemovalHandler) {
                    showShortToastRes(f.activity, R.string.successfully_remove_from_favorite)
                    f.uiHandler!!.apply {
                        val handler = this
                        handler.adapter.removeItem(item.topicId)
                        handler.updateEmptyState()
                        f.onLoadFinished()
                    }
                } else {
                    f.removeHandler?.removeFavorite(item)
                }
                NoConnectionHolder.hideHolder(f.noConnectionHolder)
                // The payload is the fragment's string form.
                RxBus.postEvent("${callback.fragment}", "journal_favorites_changed")
            }.onFailure { error ->
                val f = callback.fragment
                // The deleted mark is reset so the same item can be removed again later.
                item.markAsDeleted(false)
                f.removeHandler!!.finishRemoval()
                NoConnectionHolder.updateVisibility(f.noConnectionHolder)
            }
        }
    }
}
