/*
 * Drives the first cart step: a vertical RecyclerView of cart items backed by CartMasterAdapter, a
 * SwipeRefreshLayout, and a RemoveHandler for selecting and deleting works. Most adapter and
 * removal events are forwarded to the Listener. The public update and notify methods let the host
 * push results back into the adapter and the remove handler. init builds the remove handler before
 * the adapter, because the adapter takes removeHandler.selectedItemsLink. Subclasses can react to
 * local removals by overriding onItemsRemoved.
 */
package ru.zentevia.fragment.cart.first.handler

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.CartItem
import ru.zentevia.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.fragment.cart.first.master.adapter.CartMasterAdapter
import ru.zentevia.fragment.cart.first.remove.RemoveHandler
import ru.zentevia.fragment.faq.FaqPageFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.utils.ext.from

/**
 * mIsBlitz is only handed to the adapter. The fragment must already be attached to a MainActivity
 * when this object is built.
 */
open class UIHandler(private val fragment: Fragment,
                     private val root: View,
                     private val mIsBlitz: Boolean,
                     private val listener: Listener) {

    /**
     * Assigned in initSwipeRefreshLayout during init, so it is non-null once construction
     * finishes.
     */
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Evaluated at construction: a null activity or one that is not a MainActivity throws here.
     */
    private val owner: MainActivity = fragment.activity as MainActivity
    private val removeHandler: RemoveHandler
    private val adapter: CartMasterAdapter

    interface Listener {

        fun onNeedCheckCartState(items: List<CartItem>)

        fun onRefreshRequest()

        fun onNeedMoveSecondCartStep(settings: ItemPurchaseSettings, masterWorks: List<ItemCartWork>)

        fun onNeedRemoveRequest(works: String)

        fun onProfileClick(userId: Long)

        fun onNeedCartCalculate(position: Int, itemPurchaseSettings: ItemPurchaseSettings, itemCartWorks: List<ItemCartWork>)

        fun onNeedDecrementUserCounter()

        fun onNeedShowSettingsProgress()

        fun onNeedHideSettingsProgress()

        fun onWorkPageMovingClick(position: Int, masterWorks: List<ItemCartWork>)

    }

    private fun setListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                toggleImageLoaderMode(newState)
            }
        })
    }

    /**
     * Image loading pauses only while a fling settles; idle and dragging both resume it, so slow
     * finger scrolls still load images.
     */
    private fun toggleImageLoaderMode(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            adapter.setPauseLoadingImages()
        } else {
            adapter.setResumeLoadingImages()
        }
    }

    init {
        val recyclerView = from<RecyclerView>(R.id.cart_master_recycler, root)
        recyclerView.layoutManager = LinearLayoutManager(owner)
        setListener(recyclerView)
        // Order matters: initAdapter reads removeHandler.selectedItemsLink, so removeHandler must
        // exist first. The RemoveHandler callbacks touch adapter only when they fire, after init
        // has assigned it.
        removeHandler = initRemoveHandler()
        adapter = initAdapter()
        recyclerView.adapter = adapter
        initSwipeRefreshLayout()
    }

    private fun initRemoveHandler(): RemoveHandler {
        return RemoveHandler(owner, object : RemoveHandler.Listener {
            override fun onFinishActionMode() {
                // Redraws every row once action mode ends, not only the rows that changed.
                adapter.notifyDataSetChanged()
            }

            override fun onMoveClick(masterId: Long, work: ItemCartWork) {
                val list = adapter.getMasterWorks(masterId)
                // If the work is not in that master's list, indexOf gives -1, and that value is
                // passed on unchanged.
                val position = list.indexOf(work)
                listener.onWorkPageMovingClick(position, list)
            }

            override fun onNeedNotifyItemChanged(position: Int) {
                adapter.notifyItemChanged(position)
            }

            override fun onRemoveItemsClick(works: String) {
                listener.onNeedRemoveRequest(works)
            }

            override fun onItemsRemoved(works: Map<Long, ArrayList<ItemCartWork>>) {
                // Removes the works locally first, so the host checks the already updated items,
                // and then the subclass hook learns whether more than one work remains.
                adapter.removeItems(works)
                listener.onNeedCheckCartState(adapter.items)
                this@UIHandler.onItemsRemoved(adapter.hasMoreThenOneWork())
            }
        })
    }

    private fun initAdapter(): CartMasterAdapter {
        return CartMasterAdapter(mIsBlitz, fragment, removeHandler.selectedItemsLink,
                object : CartMasterAdapter.Listener {
                    override fun onSafeDealInfoClick(position: Int) {
                        val bundle = Bundle()
                        bundle.putString(FaqPageFragment.ID, "1424")
                        bundle.putString(FaqPageFragment.TITLE, owner.getString(R.string.safe_deal_contract))
                        owner.openFragmentForce(FaqPageFragment.newInstance(bundle))
                    }

                    override fun onMasterClick(position: Int) {
                        // Maps the row position to the master's profile and reports only its
                        // userId.
                        val info = adapter.getProfileInfoByPosition(position)
                        listener.onProfileClick(info.userId)
                    }

                    override fun onRemoveItemsClick(position: Int) {
                        // Select every work that follows the master's header item
                        var i = position
                        // The pre-increment skips the header row itself. Example: a header at 4,
                        // works at 5 and 6, and a non-work item at 7 add works 5 and 6, then stop.
                        while (adapter.items[++i] is ItemCartWork) {
                            val work = adapter.items[i] as ItemCartWork
                            removeHandler.actions.addItem(work.idForMaster, work)
                        }
                        // The works are only queued for removal here; nothing is removed until the
                        // dialog is confirmed.
                        removeHandler.showConfirmationDialog()
                    }

                    override fun onButtonPerformPurchaseClick(settings: ItemPurchaseSettings, masterWorks: List<ItemCartWork>) {
                        listener.onNeedMoveSecondCartStep(settings, masterWorks)
                    }

                    override fun onWorkClick(position: Int, masterId: Long, work: ItemCartWork) {
                        // Short and long clicks both go to removeHandler with the row position and
                        // the master id, which decides what each does.
                        removeHandler.performActionOnClick(position, masterId, work)
                    }

                    override fun onWorkLongClick(position: Int, masterId: Long, work: ItemCartWork) {
                        removeHandler.startActionModeIfNeed(position, masterId, work)
                    }

                    override fun onNeedCartCalculate(position: Int, itemPurchaseSettings: ItemPurchaseSettings, itemCartWorks: List<ItemCartWork>) {
                        listener.onNeedCartCalculate(position, itemPurchaseSettings, itemCartWorks)
                    }

                    override fun onNeedDecrementUserCounter() {
                        listener.onNeedDecrementUserCounter()
                    }

                    override fun onNeedStartProgress() {
                        listener.onNeedShowSettingsProgress()
                    }

                    override fun onNeedStopProgress() {
                        listener.onNeedHideSettingsProgress()
                    }
                })
    }

    /**
     * Hook called after each local removal with adapter.hasMoreThenOneWork(); it does nothing
     * here.
     */
    open fun onItemsRemoved(hasMoreThenOneWork: Boolean) { }

    private fun initSwipeRefreshLayout() {
        // The cast throws if the view is missing or of another type, even though the field is
        // nullable.
        refreshLayout = root.findViewById<View>(R.id.cart_refresh_layout) as SwipeRefreshLayout
        refreshLayout?.setColorSchemeResources(R.color.orange_primary)
        refreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                listener.onRefreshRequest()
            }
        })
    }

    fun updateCartList(cartItems: List<CartItem>) {
        adapter.updateList(cartItems)
    }

    fun stopRefreshing() {
        // Ending a refresh also clears the adapter, so the list stays empty until updateCartList
        // supplies items.
        refreshLayout?.isRefreshing = false
        adapter.clear()
    }

    fun notifyWorksRemoved() {
        // Tells removeHandler that the removal request succeeded.
        removeHandler.canRemoveWorks()
    }

    fun notifyRemoveError() {
        // Counterpart of notifyWorksRemoved for a failed removal request.
        removeHandler.requestError()
    }

    /**
     * Replaces the data of one master's block only, found by masterId.
     */
    fun updateMasterItem(masterId: Long, cartItems: List<CartItem>) {
        adapter.updateMasterItem(masterId, cartItems)
    }

    fun destroy() {
        // Only the adapter is released; the listeners and removeHandler are left as they are.
        adapter.destroy()
    }

}
