/*
 * Loads a master's shop listing page by page through injected use cases and pushes each result
 * into the handlers of `listener.fragment`. Construction starts the first load at once.
 * `loadMasterShopItems` shares the mutable `pageIndex` and `itemsJob` across calls, and
 * `pageIndex` decides both the request offset and whether the views are rebuilt or only extended.
 * The class also fills the filter panel with the shop's root sections and sends blacklist changes,
 * reporting the result through callbacks.
 */
package ru.zentevia.presentation.fragment.mastershop.handler

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.core.utils.blockContent.BlockContentAction
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.core.utils.searchFilter.SortType
import ru.zentevia.domain.usecase.profile.GetShopUseCase
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import ru.zentevia.domain.usecase.shop.GetShopRootSectionsUseCase
import ru.zentevia.presentation.fragment.mastershop.MasterShopRequestListener
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.bundleToStringMap
import ru.zentevia.common.mapper.toEntityNew
import unnamed.CommonUtils2.toMasterItemsData

class MasterShopRequestController(
    private val scope: CoroutineScope,
    bundle: Bundle,
    val listener: MasterShopRequestListener
) {

    /**
     * Koin's `inject` is lazy, so each use case is resolved on first access inside a coroutine
     * rather than at construction.
     */
    private val rootSectionsUseCase by inject<GetShopRootSectionsUseCase>( GetShopRootSectionsUseCase::class.java )
    private val shopUseCase by inject<GetShopUseCase>( GetShopUseCase::class.java )
    private val blacklistUseCase by inject<ChangeBlacklistStatusUseCase>( ChangeBlacklistStatusUseCase::class.java )

    /**
     * Zero-based page counter; it rises by one after each successful load and sets the request
     * offset, and it is public so callers can reset it to START_PAGE before reloading.
     */
    var pageIndex = START_PAGE
    /**
     * Holds the most recent listing job so a page-0 load can cancel it.
     */
    private var itemsJob: Job? = null

    /**
     * Runs during construction, so `listener.fragment` and `listener.bundle` must already be
     * usable when this object is created.
     */
    init {
        loadMasterShopItems( bundle )
    }

    fun loadMasterShopItems( args: Bundle ) {

        val fragment = listener.fragment

        // Writes into the caller's bundle; for example `pageIndex` 2 gives `from` 80 and `perpage`
        // 40.
        args.putInt( "from", pageIndex * 40 )
        args.putInt( "perpage", 40 )

        // -1 means the exclusive filter is not set
        if (args.containsKey( "filter_exclusive" ) && args.getInt( "filter_exclusive" ) == -1) {
            args.remove( "filter_exclusive" )
        }

        // A load from page 0 replaces any page still in flight, so its late result is not taken
        // as the first page.
        if (pageIndex == 0) itemsJob?.cancel()
        itemsJob = scope.launch {
            // The bundle, after the offset and filter edits above, becomes the request's string
            // parameters in insertion order.
            shopUseCase(
                params = LinkedHashMap(args.bundleToStringMap())
            ).onSuccess {
                val userInfoEntity = it.userInfo.toEntityNew()
                // The cart count is refreshed from the returned user info on every successful
                // page, not only the first.
                fragment.cartHandler?.updateCartCount(
                    entity = userInfoEntity,
                    responseType = ResponseType.NETWORK
                )

                val masterItemsData = toMasterItemsData( it )
                // The first page resets the whole screen: views, sort label, share data and the
                // connection holder. Later pages only append items and update the price range.
                if (pageIndex == 0) {
                    fragment.showDeleteDialog(
                        listener.bundle.getLong( "user_id" ),
                        masterItemsData.entityMasterItems.isBlacklistedUser
                    )

                    val itemList = masterItemsData.entityMasterItems.items
                    val uiHandler = fragment.uiHandler
                    if (uiHandler != null) {
                        // True when the first page has no items; the empty view is then shown, and
                        // both the scroll to top and the append are skipped.
                        val statusView = itemList.isEmpty()
                        uiHandler.contentView?.visibility = View.VISIBLE
                        uiHandler.headerView?.visibility = View.GONE

                        if (!statusView) {
                            uiHandler.emptyView?.visibility = View.GONE
                            uiHandler.recyclerView?.scrollToPosition( 0 )
                        } else {
                            uiHandler.emptyView?.visibility = View.VISIBLE
                        }

                        if (!statusView) uiHandler.appendItems( itemList )
                    }

                    val filterPanelHandler = fragment.filterPanelHandler
                    if (filterPanelHandler != null) {
                        val context = filterPanelHandler.fragment.requireContext()

                        // The label text comes from the filter's current `sort_type`, falling back
                        // to the default sort's query value, mapped to that sort's title resource.
                        filterPanelHandler.sortLabelView?.text =
                            context.getString(
                                SortType
                                    .fromQueryValue(
                                        filterPanelHandler
                                            .filterHandler
                                            .createRequestBundle()
                                            .getString( "sort_type", SortType.DEFAULT.queryValue )
                                    )
                                    !!.titleResId
                            )

                        filterPanelHandler.applyPriceRange( masterItemsData )
                    }

                    val shareShopHandler = fragment.shareShopHandler
                    if (shareShopHandler != null) {
                        val link = masterItemsData.entityMasterItems.link
                        var shareUrl = ""

                        // The avatar and the author name both come from the filter panel's rubric
                        // parameters; each stays an empty string when the panel or the value is
                        // absent.
                        val avatarPanelHandler = fragment.filterPanelHandler
                        if (avatarPanelHandler != null) {
                            shareUrl = avatarPanelHandler.rubricParams!!.additionalParams?.userAvatar ?: ""
                        }

                        var authorName = ""
                        val namePanelHandler = fragment.filterPanelHandler
                        if (namePanelHandler != null) {
                            authorName = namePanelHandler.rubricParams!!.additionalParams?.userName ?: ""
                        }

                        // The shop link from the response becomes the share text.
                        shareShopHandler.sharing = true
                        shareShopHandler.shareText = link
                        shareShopHandler.shareUrl = shareUrl
                        shareShopHandler.authorName = authorName
                    }

                    NoConnectionHolder.hideHolder( fragment.noConnectionHolder )
                } else {
                    fragment.showDeleteDialog(
                        listener.bundle.getLong( "user_id" ),
                        masterItemsData.entityMasterItems.isBlacklistedUser
                    )

                    val itemList = masterItemsData.entityMasterItems.items
                    fragment.uiHandler?.appendItems( itemList )

                    fragment.filterPanelHandler?.applyPriceRange( masterItemsData )
                    NoConnectionHolder.hideHolder( fragment.noConnectionHolder )
                }

                // Incremented only on success, so a failed page keeps its offset and the next call
                // requests the same page again.
                pageIndex++
            }.onFailure {
                // On failure no items change. The header's hiding icon is hidden, and the
                // no-connection holder updates its own visibility.
                val uiHandler = fragment.uiHandler
                if (uiHandler != null) {
                    val statusView = uiHandler.headerView?.findViewById<View>( R.id.iv_hiding )
                    statusView?.visibility = View.GONE
                }

                NoConnectionHolder.updateVisibility( fragment.noConnectionHolder )
            }
        }
    }

    /**
     * Has no failure branch, so an error leaves the filter panel as it was.
     */
    fun loadShopRootSections( ownerId: Long ) {
        val fragment = listener.fragment

        scope.launch {
            rootSectionsUseCase.getShopRootSections(
                shopId = ownerId
            ).onSuccess {
                // Each returned section becomes an `EntityItemSection` that carries only its id,
                // count and title.
                val rubricSorts = it.map { s ->
                    EntityItemSection().apply {
                        id = s.id
                        cnt = s.count
                        title = s.title
                    }
                }

                val filterPanelHandler = fragment.filterPanelHandler
                if (filterPanelHandler != null) {
                    val rubrics = filterPanelHandler.filterItems
                    // Clears and refills the panel's existing list in place, then stores that same
                    // list instance as the rubric sorts.
                    rubrics.clear()
                    rubrics.addAll( rubricSorts )
                    filterPanelHandler.rubricParams!!.rubricSorts = rubrics
                    filterPanelHandler.isLoading = true
                }
            }
        }
    }

    /**
     * Sends the action's id with the USER content type. Exactly one of the two callbacks runs,
     * from inside the coroutine launched on `scope`.
     */
    fun performBlockUserRequest(
        userId: Long,
        blockStatus: BlockContentAction,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        scope.launch {
            blacklistUseCase.changeBlacklistStatus(
                userId,
                blockStatus.id,
                BlockContentType.USER.id
            ).onSuccess {
                onSuccess()
            }.onFailure {
                onError()
            }
        }
    }

    companion object {
        /**
         * First page index; with it, the offset `from` is 0.
         */
        const val START_PAGE = 0
    }
}
