/*
 * Runs the drafts list screen by wiring a RecyclerView, a DraftAdapter, an empty view and a
 * per-item popup menu, then paging drafts in from GetOwnDraftsUseCase 40 at a time. Loading starts
 * in the constructor and continues when scrolling nears the end of the list while hasMore is set.
 * reloadDrafts resets the page counter and list before loading again. Each successful page appends
 * items, updates totalFound and the empty view, posts a ShopLoadedEvent and passes user info and
 * warning data to the abstract onResponse. A successful publish removes the item locally and feeds
 * the same onResponse hook.
 */
package ru.zentevia.presentation.fragment.shop.draft

import android.app.ProgressDialog
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.entities.shop.get.EntityMasterItems
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.item.UpdateItemStatusUseCase
import ru.zentevia.domain.usecase.profile.GetOwnDraftsUseCase
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.shop.ShopLoadedEvent
import ru.zentevia.presentation.fragment.shop.ShopUtils
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.ItemType
import ru.zentevia.presentation.view.emptyView.EmptyView
import ru.zentevia.presentation.view.list.ListViewDecorator
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.DeferredUnitAction
import unnamed.MultiActionLambda2
import unnamed.SwitchLambdaFunction
import ru.zentevia.core.utils.ext.orFalse
import unnamed.orZero
import unnamed.UserInfoMapper
import unnamed.UserInfoMapper.toEntityNew

/**
 * Subclasses decide how totals, responses, publish start and item actions are shown. Everything
 * else is built in the constructor, so the passed view must already contain draft_rv and
 * draft_empty_v_root.
 */
abstract class DraftHandler(context: MainActivity, draftFragment: DraftFragment, view: View) {
    /**
     * Called only from loadDrafts, with the server's totalFound after each successful page.
     */
    abstract fun onTotalChanged(count: Int)
    /**
     * Receives data after a page load, where missing warning fields default to zero, and after a
     * successful publish, where the warning data is passed through and may be null.
     */
    abstract fun onResponse(
        entityNew: EntityNew,
        entityWarningData: EntityWarningData?,
        networkType: ResponseType
    )

    /**
     * Called after the published item has been removed from the list and progressDialog has been
     * shown.
     */
    abstract fun onPublishStarted()
    /**
     * The edit path calls this with firstIndex true and the item's id, but only while items_count
     * is below card_limit.
     */
    abstract fun onItemAction(firstIndex: Boolean, itemId: Long?)

    @JvmField internal val fragment = draftFragment
    @JvmField val activity = context
    /**
     * Counts the pages loaded so far. It is incremented only on success, so a failed page is
     * requested again at the same offset.
     */
    private var pageIndex = initialPage
    /**
     * setSelectedCount retitles this when it is present, and clearSelection finishes it and sets
     * it back to null.
     */
    @JvmField internal var actionMode: ActionMode? = null
    private val recyclerView: RecyclerView
    private val noConnectionHolder = fragment.noConnectionHolder
    private val layoutManager = LinearLayoutManager(activity)
    /**
     * Gates scroll-driven paging. Cleared before each scroll-triggered load, set again after a
     * successful response and restored when a scroll-triggered load fails.
     */
    private var hasMore = false
    /**
     * Overwritten with the server total on each page and decreased by one for each successful
     * publish.
     */
    @JvmField internal var totalFound = 0
    /**
     * Assigned when a publish succeeds; nothing in this class dismisses it.
     */
    @JvmField internal var progressDialog: ProgressDialog? = null

    @JvmField internal val adapter: DraftAdapter
    @JvmField internal val popupMenu: DraftControlHandler
    private val emptyView: EmptyView
    @JvmField internal val actions: DraftActions
    private val deleteRequestController = DeleteObjectsFromShopRequestController(fragment)
    /**
     * Both use cases are resolved lazily through Koin on first use, which is the loadDrafts call
     * at the end of init.
     */
    private val draftsUseCase by KoinJavaComponent.inject<GetOwnDraftsUseCase>(GetOwnDraftsUseCase::class.java)
    private val updateStatusUseCase by KoinJavaComponent.inject<UpdateItemStatusUseCase>(UpdateItemStatusUseCase::class.java)

    init {
        recyclerView = view.findViewById(R.id.draft_rv)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(ListViewDecorator(activity))
        // Actions must exist before the adapter because the adapter shares actions.selectedItems,
        // so clearing that set also clears the selection the adapter shows.
        actions = DraftActions(DraftActionsListener(this))
        adapter = DraftAdapter(activity, actions.selectedItems, DraftAdapterListener(this))
        popupMenu = object : DraftControlHandler(activity) {
            override fun onEditClick(position: Int) {
                // Both values default to 0, so if neither is stored then 0 < 0 fails and the shop
                // events path runs. For example, with items_count 5 and card_limit 10, editing
                // proceeds.
                val numberOfObjects = UserPersisted.persisted.getLong("items_count", 0L)
                val limitCard = UserPersisted.persisted.getInt("card_limit", 0)
                if(numberOfObjects < limitCard){
                    adapter.getItem(position)?.let {
                        onItemAction(true, it.itemId)
                    }
                } else {
                    ShopUtils.bindShopEvents(activity)
                }
            }

            override fun onPublishClick(position: Int) {
                // Positions past the current list are ignored. getItem may still return null,
                // which is handled by the let below.
                if (position < adapter.items.size.orZero()) {
                    val model = adapter.getItem(position)

                    model?.let { entityItem ->
                        fragment.lifecycleScope.launch {
                            // The item leaves the list only in onSuccess. A failed update leaves
                            // the item in place and gives no feedback here.
                            updateStatusUseCase.invoke(
                                itemId = entityItem.itemId,
                                status = 1
                            ).onSuccess { result ->
                                val remove = adapter.items.indexOf(entityItem)
                                adapter.items.remove(entityItem)
                                adapter.notifyItemRemoved(remove)
                                totalFound--
                                updateEmptyState()

                                progressDialog = DialogUtils.showProgressDialog(activity)
                                onPublishStarted()

                                val entityNew: EntityNew = toEntityNew(UserInfoMapper.toUserInfoEntityFromResponse(result.userInfoResponse))
                                val entityWarningData: EntityWarningData? = result.warningData
                                onResponse(entityNew, entityWarningData, ResponseType.NETWORK)
                            }
                        }
                    }
                }
            }

            // Asks for confirmation first. DraftRemoveListener receives this handler and the
            // tapped position.
            override fun onRemoveClick(position: Int) { DialogUtils.showTwoButtonDialog(
                activity, null,
                activity.getString(R.string.gallery_from_shop_question),
                activity.getString(R.string.delete_title),
                activity.getString(R.string.cancel),
                DraftRemoveListener(this@DraftHandler, position),
                null,
                true
            ) }
        }

        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Despite its name, this holds the last visible position. With 40 items and
                // position 30 visible, 30 >= 40 - 10 starts the next load when hasMore is set.
                val visibleItemCount = layoutManager.findLastVisibleItemPosition().orZero()
                if (visibleItemCount >= adapter.itemCount
                    .orZero() - 10 && hasMore
                ) {
                    // Clearing hasMore first stops later scroll events during the request from
                    // starting duplicate loads. adapter.loading marks the load as
                    // scroll-triggered, which the failure branch checks.
                    hasMore = false
                    adapter.loading = true
                    adapter.notifyDataSetChanged()
                    loadDrafts()
                }
            }
        })

        val emptyRoot = view.findViewById<RelativeLayout>(R.id.draft_empty_v_root)
        emptyView = EmptyView(activity, R.string.draft_empty_message)
        // Inserted at child index 1 of the root and stretched to fill it.
        emptyRoot.addView(
            emptyView.rootView,
            1,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        emptyView.setActionClickListener { DeferredUnitAction(24).invoke() }
        // The first page loads here. hasMore stays false until it succeeds, so scrolling cannot
        // start a parallel load.
        loadDrafts()
    }

    fun setSelectedCount(selectedCount: Int) {
        // Does nothing when no action mode is active.
        actionMode?.let { actionMode ->
            actionMode.setTitle(
                String.format(activity.getString(R.string.shop_selected_objects_n), selectedCount)
            )
        }
    }

    fun clearSelection() {
        actions.selectedItems.clear()
        adapter.notifyDataSetChanged()
        actionMode?.let {
            it.finish()
            actionMode = null
        }
    }

    fun loadDrafts() {
        // Runs in the fragment's lifecycleScope, so the request is cancelled when the fragment is
        // destroyed.
        fragment.lifecycleScope.launch {
            draftsUseCase.invoke(
                offset = pageIndex * 40,
                limit = 40
            ).onSuccess { result ->
                val entityWarningData = result.warningData

                val masterItems = EntityMasterItems()
                masterItems.totalFound = result.data.totalFound
                masterItems.isShopWasPaid = result.data.hasCard

                masterItems.items = result.data.items.map { newItem ->
                    EntityItem(
                        itemId = newItem.objectId.toLong(),
                        title = newItem.name,
                        itemType = ItemType.fromCode(newItem.exclusive).key,
                        pubDt = newItem.regDate,
                        smallImgUrl = newItem.smallImgUrl,
                        sliderImages = newItem.sliderImages,
                        publish = if (newItem.publish) 1 else 0,
                        isSafeDeal = newItem.safeDeal,
                        oldPrice = newItem.priceBeforeDiscount,
                        discount = newItem.discountPercent,
                        uplistStartTime = newItem.uplistStartTime,
                        uplistEndTime = newItem.uplistEndTime,
                        uplistIconType = newItem.uplistIconType,
                        nativeStatus = newItem.status,
                        isContainsAdultImage = newItem.containsAdultImage,
                    )
                }

                // Only legal master types get these alternative empty messages; other types keep
                // draft_empty_message.
                if (MasterType.isLegal(UserPersisted.getMasterType())) {
                    if (masterItems.isShopWasPaid) {
                        emptyView.setMessageText(R.string.draft_empty_paid_message)
                        emptyView.setActionButtonVisible(true)
                    } else {
                        emptyView.setMessageText(R.string.shop_become_pro_empty_message)
                        emptyView.setActionButtonVisible(false)
                    }
                }

                totalFound = masterItems.totalFound
                onTotalChanged(totalFound)

                // Pages are appended; only reloadDrafts clears the list beforehand.
                adapter.items.addAll(masterItems.getItems())
                adapter.notifyDataSetChanged()

                pageIndex++
                adapter.loading = false
                adapter.notifyDataSetChanged()
                // Only a full page keeps paging on. With 85 drafts, pages of 40, 40 and 5 end with
                // hasMore false. With exactly 80, a third request returns 0 items and ends it.
                hasMore = masterItems.items.size == 40

                if (adapter.items.isEmpty().orFalse()) {
                    emptyView.showMessage(0)
                } else {
                    emptyView.hide()
                }
                // Tells listeners on emptyShopEventKey whether the drafts list is now empty.
                RxBus.postEvent(ShopLoadedEvent(2, adapter.items.size == 0), OwnShopFragment.emptyShopEventKey)
                val userInfo = toEntityNew(result.userInfo)
                // Rebuilt so that null warning data or null fields become zeros before reaching
                // onResponse.
                val warningData = EntityWarningData().apply {
                    this.setDelayedSending(entityWarningData?.delayedSending.orZero())
                    this.setWorkNotEnough(entityWarningData?.workNotEnough.orZero())
                }
                onResponse(userInfo, warningData, ResponseType.NETWORK)
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }.onFailure {
                // Only a scroll-triggered load restores hasMore, so scrolling can retry it. A
                // failure on the initial load or a reload leaves hasMore false.
                if (adapter.loading) {
                    adapter.loading = false
                    hasMore = true
                    adapter.notifyDataSetChanged()
                }
                emptyView.hideAll()
                NoConnectionHolder.updateVisibility(noConnectionHolder)
            }
        }
    }

    fun updateEmptyState() {
        // Only shows the empty message when the list has become empty; it never hides the message.
        if (adapter.items.isEmpty().orFalse()) {
            emptyView.show()
            emptyView.showMessage(0)
        }
    }

    /**
     * Shows a non-cancelable, indeterminate progress dialog before sending the request. The dialog
     * is stored in ProgressHandler, which is handed to both the success and the failure callback.
     */
    fun deleteObjects(shopId: String) {
        val progressHandler = ProgressHandler(activity)
        val context = progressHandler.activity
        val dialog = ProgressDialog(context)
        progressHandler.dialog = dialog
        dialog.setMessage(context.getString(R.string.please_wait))
        dialog.setIndeterminateDrawable(context.getDrawable(R.drawable.progress_indeterminate))
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        dialog.show()
        deleteRequestController.deleteObjectsFromShop(
            shopId,
            { entityNew, warningData -> SwitchLambdaFunction(15, this, progressHandler).invoke(entityNew, warningData) },
            MultiActionLambda2(progressHandler, 13)
        )
    }

    fun reloadDrafts() {
        // Resets paging to the first page and clears the list, then shows the empty view's
        // progress state while the first page loads.
        pageIndex = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        emptyView.show()
        emptyView.showProgress()
        loadDrafts()
    }

    companion object {
        const val initialPage = 0
    }
}
