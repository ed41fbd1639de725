/*
 * Builds and drives the screen that lists the user's circle members, with paging, an empty state
 * and multi-selection. The constructor inflates the layout, wires the recycler to the adapter and
 * adds an EmptyView over the page. Each page of results arrives through showCirclesData, which
 * appends items and decides whether scrolling near the end may request another page through the
 * scrolledToEnd callback. A long press opens an action mode whose selection lives in
 * CircleActions. Taps then toggle items until the selection empties or finishActionMode runs.
 * Removals update the adapter, the stored circle count and the published counter caption.
 */
package ru.zentevia.view.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.view.ActionMode
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import ru.zentevia.R
import ru.zentevia.databinding.OwnCirclesBinding
import ru.zentevia.fragment.circle.circles.CircleActions
import ru.zentevia.fragment.circle.circles.CircleAdapter
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.circles.get.EntityCirclesData
import ru.zentevia.core.networking.entities.circles.get.EntityProfile
import ru.zentevia.presentation.view.NoConnectionHolder
import ru.zentevia.ui.view.emptyview.EmptyView
import ru.zentevia.ui.view.list.ListViewDecorator
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.isJournalAppInstalled
import ru.zentevia.utils.ext.openJournalApp
import ru.zentevia.utils.ext.openJournalInMarket
import ru.zentevia.core.utils.ext.scrollListener
import ru.zentevia.viewmodel.circle.SHOW_CONFIRMATION_DIALOG

/**
 * How many items from the end of the list the next page is requested; e.g. with 50 items loaded it
 * fires once the last visible position reaches 40.
 */
private const val UPDATE_POINT = 10

/**
 * The constructor is private, so instances come from inflate in the companion.
 */
class CirclePresenter private constructor(
        private val fragment: Fragment,
        inflater: LayoutInflater,
        container: ViewGroup,
        private val startSupportActionMode: (callback: ActionMode.Callback) -> ActionMode?
) {

    private val layoutManager = LinearLayoutManager(fragment.context)
    /**
     * Confirming the action publishes an RxBus event, and ending it calls back into
     * finishActionMode.
     */
    private val actions = CircleActions({ RxBus.publish(SHOW_CONFIRMATION_DIALOG) }, ::finishActionMode)
    private val adapter = CircleAdapter(actions.items, ::performActionOnClick, ::startActionModeIfNeed)
    /**
     * Property initializers run in declaration order, so layoutManager and adapter must stay
     * declared above this block or the recycler would receive null.
     */
    private val binding = DataBindingUtil.inflate<OwnCirclesBinding>(inflater, R.layout.own_circles, container, false).apply {
        with(circleRecycler) {
            layoutManager = this@CirclePresenter.layoutManager
            addItemDecoration(ListViewDecorator(this@CirclePresenter.fragment.context))
            adapter = this@CirclePresenter.adapter
            scrollListener { checkPosition() }
        }
    }
    private lateinit var empty: EmptyView

    init {
        // fragment.context!! throws if the fragment is not attached when the presenter is built.
        empty = EmptyView(
                fragment.context!!,
                R.string.circles_not_found,
                R.string.go_to_journal,
                R.drawable.empty_circles,
                R.dimen.guideline_one_third_margin
        ).apply {
            onButtonClick {
                // Opens the journal app if installed, otherwise its store page.
                if (view.context.isJournalAppInstalled()) view.context.openJournalApp() else view.context.openJournalInMarket()
            }

            // Inserted at index 1 so it stacks above the first child of the page and below the
            // later ones.
            binding.circlePage.addView(view, 1, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Stays false until a page arrives with continueListeningScrollToEnd set, so no page is
     * requested before the first load.
     */
    private var canUpdate = false

    private inline val isActionModeStarted get() = actionMode != null

    private var actionMode: ActionMode? = null

    val view get() = binding.root

    fun onMoveClick(userId: Long) {
        (fragment.activity as? MainActivity)?.openFragmentForce(ProfileFragment.newInstance(Bundle().apply { putLong("user_id", userId) }))
    }

    fun showCirclesData(data: EntityCirclesData, continueListeningScrollToEnd: Boolean) {
        val circles = data.entityCircles
        val foundBundle = circles.totalFound

        onCirclesCounterChange(fragment.resources.getString(R.string.my_circle_with_count).format(foundBundle))

        adapter.addAll(circles.circles)
        adapter.showBottomProgress(false)

        // Re-arms or stops paging for the next scroll past the threshold.
        canUpdate = continueListeningScrollToEnd

        // An empty adapter after loading keeps the empty view with its progress stopped, so its
        // message shows; otherwise the empty view is hidden.
        if (adapter.isEmpty()) empty.stopProgress() else empty.hide()
    }

    //изменять только счетчик
    fun onCirclesCounterChange(caption: String) {
        RxBus.publish("circle_counter_changed", caption)
    }

    fun stopProgressOnError() {
        empty.stopProgressOnError()
    }

    private fun performActionOnClick(view: View, position: Int) {
        // Outside action mode a tap opens the profile; inside it toggles selection.
        if (!isActionModeStarted) onMoveClick(adapter.getItemByPosition(position).userId) else workInActionMode(view, position)
    }

    private fun workInActionMode(view: View, position: Int) {
        val item = adapter.getItemByPosition(position)

        if (!actions.contains(item)) {
            actions.addItem(item)
            view.setBackgroundResource(R.drawable.button_selected_default_pressing)
        } else {
            actions.removeItem(item)
            view.setBackgroundResource(R.drawable.button_white_default_pressing)
        }

        changeCounter(actions.size())

        // Deselecting the last item closes the action mode.
        if (actions.isEmpty()) finishActionMode()
    }

    private fun changeCounter(count: Int) {
        actionMode?.title = fragment.getString(R.string.counter_selected).format(count)
    }

    private fun startActionModeIfNeed(view: View, position: Int) {
        // A long press during an active action mode is ignored, so the selection is not reset.
        if (isActionModeStarted) return

        actionMode = startSupportActionMode(actions.get())
        // Clears any stale selection before the long-pressed item becomes the only selected one.
        actions.clear()
        actions.addItem(adapter.getItemByPosition(position))

        view.setBackgroundResource(R.drawable.button_selected_default_pressing)

        changeCounter(1)
    }

    //выбранные профили
    val selectedProfiles get() = actions.items

    //уменьшает сохраненный счетчик кружков и убирает пользователя из списка
    fun removeItemWithIdDecreaseCirclesCount(userId: Long?) {
        // Decrements the stored count with no lower bound, then removes the row.
        User.saveCirclesCount(User.getCirclesCount() - 1)

        removeFromList(userId)
    }

    fun removeFromList(userId: Long?) {
        // A null id is passed on as 0L.
        adapter.removeItemWithId(userId ?: 0L)

        stopProgressIfNeed()

        onCirclesCounterChange(fragment.context!!.resources.getString(R.string.my_circle_with_count).format(User.getCirclesCount()))
    }

    //убить окончательно и бесповоротно
    fun killItemForever(profile: EntityProfile) {
        adapter.removeItem(profile)

        stopProgressIfNeed()
    }

    private fun stopProgressIfNeed() {
        if (adapter.isEmpty()) empty.apply {
            show()
            stopProgress()
        }
    }

    private inline fun checkPosition() {
        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - UPDATE_POINT && canUpdate) {
            // Cleared before the callback so further scroll events cannot request the same page
            // twice; showCirclesData sets it again.
            canUpdate = false
            adapter.showBottomProgress(true)

            // Nothing happens here unless listenScrollToEnd has registered a callback.
            scrolledToEnd?.invoke()
        }
    }

    private var scrolledToEnd: (() -> Unit)? = null

    /**
     * Returns the presenter so the call can be chained after inflate.
     */
    fun listenScrollToEnd(scrolledToEnd: () -> Unit) = apply {
        this.scrolledToEnd = scrolledToEnd
    }

    fun finishActionMode() {
        actions.clear()
        // Rebinds every row so the selected backgrounds set in workInActionMode are redrawn from
        // cleared state.
        adapter.notifyDataSetChanged()
        actionMode?.finish()
        actionMode = null
    }

    fun showNoConnectionIfLost() {
        NoConnectionHolder.showHolderIfConnectionLost(binding.noConnectionLayout?.holder)
    }

    fun hideNoConnection() {
        NoConnectionHolder.hideHolder(binding.noConnectionLayout?.holder)
    }

    companion object {
        fun inflate(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup, startSupportActionMode: (callback: ActionMode.Callback) -> ActionMode?): CirclePresenter =
                CirclePresenter(fragment, inflater, container, startSupportActionMode)
    }

}
