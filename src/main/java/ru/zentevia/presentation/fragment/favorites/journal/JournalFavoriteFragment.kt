/*
 * Shows the user's favorite topics as a paged list of cards, with a sort panel, multi-select
 * removal and like/comment actions. onActivityCreated builds, in order, a removal handler, a UI
 * handler that reads the removal handler's selected items, a footer handler for likes and
 * comments, a filter-panel handler and a request handler. Callbacks from each reach the others
 * through the fragment's fields: calls through ?. are skipped while a field is still null, and
 * calls through !! throw. Fresh loads reset the request handler's page to 0 and pass the current
 * filterType, and bus subscriptions bring outside changes into the list.
 */
package ru.zentevia.presentation.fragment.favorites.journal

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem
import ru.zentevia.core.networking.entities.main.ResponseMetaData
import ru.zentevia.core.utils.searchFilter.SortArea
import ru.zentevia.core.utils.searchFilter.SortType
import ru.zentevia.data.topicfooter.ActionsFooterRepositoryImpl
import ru.zentevia.presentation.fragment.common.ActionsFooterHandler
import ru.zentevia.presentation.fragment.common.ActionsFooterPresenter
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.favorites.journal.filter.JournalFavoriteFilterType
import ru.zentevia.presentation.fragment.favorites.journal.removal.ObjectFavoriteRemoveHandler
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.filters.utlis.SelectSortMethods
import ru.zentevia.presentation.fragment.topic.TopicPageFragment
import ru.zentevia.presentation.fragment.works.handler.FilterPanelHandler
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.BundleStateHandler
import unnamed.EntityResponseCallbacks
import unnamed.FavoriteTopicListener
import unnamed.JournalFavoriteAction
import unnamed.JournalFavoriteCallback
import unnamed.JournalRequestCallback
import unnamed.JournalUiCallback
import unnamed.SearchSortCallback
import unnamed.ToolbarHost

/**
 * Also acts as a ToolbarHost, so the main activity can ask this fragment how its toolbar and
 * bottom navigation should look.
 */
class JournalFavoriteFragment : Fragment(), ToolbarHost {

    /**
     * Set from the host activity in onActivityCreated; navigation to the topic page and the filter
     * screen goes through it.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Null until onActivityCreated; the callbacks below dereference it with !!, so none of them
     * may fire before that point.
     */
    @JvmField internal var uiHandler: JournalFavoriteUIHandler? = null
    @JvmField internal var requestHandler: JournalFavoriteRequestHandler? = null
    /**
     * Assigned after uiHandler is built, but the UI callbacks only read it when invoked, so the
     * order works as long as no click arrives in between; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var actionsFooterHandler: ActionsFooterHandler
    @JvmField internal var removeHandler: ObjectFavoriteRemoveHandler? = null
    /**
     * Taken from the connectionHolder view by a cast in onActivityCreated.
     */
    internal lateinit var noConnectionHolder: NoConnectionHolder
    internal var filterPanelHandler: FilterPanelHandler? = null
    /**
     * Holds every bus subscription made in onActivityCreated so they can be dropped together.
     */
    private val mBusSession = RxBusSession()
    /**
     * Search text cached from the fragment arguments the first time onActivityCreated runs before
     * the options menu exists.
     */
    private var searchQuery: String? = null
    /**
     * Set once the options menu is created; onActivityCreated then reuses searchQuery instead of
     * reading the arguments again.
     */
    private var optionsMenuCreated = false
    /**
     * The sort label inside the filter panel; clearState rewrites it with the current sort label.
     */
    private var filterLabel: TextView? = null
    /**
     * Starts as the ALL filter and is replaced by the "type" value whenever clearState runs.
     */
    @JvmField internal var filterType = JournalFavoriteFilterType.ALL.type

    /**
     * Does nothing once the fragment is detached, since resources would not be reachable.
     */
    fun onLoadFinished() {
        if (!this.isAdded) return

        val handler = requestHandler!!
        // Counts one result down; with totalFound at 1, this call reaches 0 and the empty view is
        // shown.
        handler.totalFound = handler.totalFound - 1
        if (handler.totalFound == 0) {
            // Marks the filter panel as not loaded when the list has run out of items.
            filterPanelHandler!!.loaded = false

            val ui = uiHandler!!
            val resourceTest = resources.getString(R.string.fragment_favorites_message_empty)
            val emptyView = ui.emptyView!!
            emptyView.titleRes = 0
            emptyView.messageText.text = resourceTest
            ui.emptyView!!.show()
            ui.emptyView!!.showMessage(0)
        }
    }

    /**
     * These overrides give fixed answers: no back button, scrollable content, a plain title,
     * visible bottom navigation with no button selected.
     */
    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun isScrollable(): Boolean {
        return true
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun resolveTitle(context: Context): String {
        // The title is a fixed string and does not depend on the given context.
        return "Избранные топики"
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    /**
     * Left empty, so the host's requests to hide the keyboard, reset the toolbar or clear a
     * selection have no effect here.
     */
    override fun hideKeyboard() {
    }

    override fun resetToolbar() {
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun clearSelection() {
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null activity gives null, but a host that is not a MainActivity makes this cast throw.
        mainActivity = activity as MainActivity?
        val view = this.view!!
        // Replaces the empty view's message with the begin text before any data arrives.
        view.findViewById<View>(R.id.containerFrameLayout).let {
            val emptyView = it as ConstraintLayout
            emptyView.findViewById<TextView>(R.id.messageTextView)?.text = context?.getText(R.string.fragment_favorites_message_begin)
        }

        view.findViewById<View>(R.id.filterPanelView).let { filterPanel ->
            val filterView = filterPanel as ConstraintLayout
            // store order label
            filterLabel = filterView.findViewById<TextView>(R.id.labelTextView)
        }
        // no connection holder
        view.findViewById<View>(R.id.connectionHolder).let {
            // The cast fails if the layout's connectionHolder is not a NoConnectionHolder.
            noConnectionHolder = it as NoConnectionHolder
        }

        // Created first because the UI handler below is given its selectedItems.
        removeHandler = ObjectFavoriteRemoveHandler(this, object : FavoriteTopicListener {
            override fun onLoading() {
                uiHandler!!.adapter!!.notifyDataSetChanged()
            }

            // On failure the items are re-enabled and redrawn.
            override fun onError() {
                uiHandler!!.apply {
                    adapter!!.setItemsDisabled(false)
                    adapter!!.notifyDataSetChanged()
                }
            }

            // On onEmpty the items are disabled and redrawn.
            override fun onEmpty() {
                uiHandler!!.apply {
                    adapter!!.setItemsDisabled(true)
                    adapter!!.notifyDataSetChanged()
                }
            }

            override fun addFavorite(item: EntityFavoriteTopicItem) {
                requestHandler!!.performUpdateFavoriteTopic(item, true)
            }

            // The item leaves the adapter first, then onLoadFinished counts the total down and may
            // show the empty message.
            override fun removeFavorite(item: EntityFavoriteTopicItem) {
                uiHandler!!.apply {
                    adapter!!.removeItem(item.topicId)
                    updateEmptyState()
                }
                onLoadFinished()
            }

            // Opens the topic page for the given topic, passing the page type and topic id as
            // arguments.
            override fun updateCount(pageType: Int, topicId: Long) {
                val fragment = TopicPageFragment().apply {
                    arguments = Bundle().apply {
                        putLong("topic_id", topicId)
                        putInt("topic_page_type", pageType)
                    }
                }
                mainActivity!!.addFragment(fragment)
            }
        })

        // Built after the removal handler so taps and long presses can drive its selection.
        uiHandler = JournalFavoriteUIHandler(mainActivity!!, view, removeHandler!!.selectedItems, object : JournalUiCallback {
            // Pull-to-refresh and the empty view's button reload from page 0, as the
            // "journal_favorites_changed" handler does; scrolling asks for the next page.
            override fun refreshRecentJournal() {
                requestHandler?.apply { page = 0; getJournalFavorite(filterType, true) }
            }

            override fun loadMoreJournal() {
                requestHandler?.getJournalFavorite(filterType, false)
            }

            override fun requestJournal() {
                requestHandler?.apply { page = 0; getJournalFavorite(filterType, true) }
            }

            // Opens comments through the footer handler's first, if it has one.
            override fun onShowCommentsClick(item: EntityFavoriteTopicItem) {
                actionsFooterHandler.first?.openComments(item.topicId)
            }

            // Passes false, while the removal handler's addFavorite passes true for the same call.
            override fun onChangeFavoriteClick(item: EntityFavoriteTopicItem) {
                requestHandler!!.performUpdateFavoriteTopic(item, false)
            }

            override fun onItemClick(item: EntityFavoriteTopicItem) {
                removeHandler!!.toggleSelection(item)
            }

            override fun onLongClick(item: EntityFavoriteTopicItem) {
                removeHandler!!.startSelection(item)
            }

            override fun onLikeClick(item: EntityFavoriteTopicItem) {
                // The item's current liked state is passed so the footer handler can flip it.
                actionsFooterHandler.toggleAction(item.topicId, item.isLiked)
            }
        })

        // Wires likes and comments for the list through a presenter and a repository.
        actionsFooterHandler = ActionsFooterHandler(
                ActionsFooterPresenter(JournalFavoriteAction(this, 0)),
                ActionsFooterRepositoryImpl { JournalFavoriteAction(this, 1).invoke() as Fragment? },
                object : EntityResponseCallbacks {
                    // Both callbacks only redraw the matching topic's like state in the adapter.
                    override fun onItemDeleted(topicId: Long) {
                        uiHandler!!.refreshLikeInAdapter(topicId)
                    }

                    override fun onItemSelected(topicId: Long) {
                        uiHandler!!.refreshDislikeInAdapter(topicId)
                    }

                    // Toggle results are ignored here.
                    override fun onItemToggled(likeCount: Long, selectedState: Boolean) = Unit

                    // Wraps the entity and response type in a ResponseMetaData and posts it under
                    // "common_entities_received" for other screens.
                    override fun onEntityResult(entityNew: EntityNew, responseType: ResponseType) {
                        RxBus.postEvent(ResponseMetaData().apply {
                            this.entityNew = entityNew
                            this.responseType = responseType
                        }, "common_entities_received")
                    }
                })

        // Its callback rebuilds the bundle's filter rubric params before opening the filter screen
        // or the sort dialog.
        filterPanelHandler = FilterPanelHandler(this, false, false, view,
                object : BundleStateHandler {
                    override fun restoreState(bundle: Bundle) {
                        (bundle.get("filter") as Filter).rubricParams = filterPanelHandler?.buildRubricParams()
                        // Marks the filter screen as opened from favorites with the material
                        // filter hidden.
                        bundle.apply {
                            putBoolean(FilterFragment.IS_FAVORITE, true)
                            putBoolean(FilterFragment.HIDE_MATERIAL_FILTER, true)
                        }
                        mainActivity!!.addFragment(FilterFragment.newInstance(bundle))
                    }

                    override fun saveState(bundle: Bundle) {

                        (bundle.get("filter") as Filter).rubricParams = filterPanelHandler?.buildRubricParams()
                        // Shows the sort dialog over the filter's params for the journal area.
                        SelectSortMethods((bundle.get("filter") as Filter).params, SortArea.JOURNAL, object : SearchSortCallback {
                            override fun onSortSelected(sortType: SortType, query: String) {
                                // Hash of the params taken before they are changed, for the
                                // comparison below.
                                val hash = (bundle.get("filter") as Filter).params.hashCode()
                                (bundle.get("filter") as Filter).params.apply {
                                    this.sortType = sortType
                                    this.searchText = query
                                }

                                // the filter is applied only when the sort parameters actually changed
                                if (hash != (bundle.get("filter") as Filter).params.hashCode()) {
                                    (bundle.get("filter") as Filter).params.sortType = sortType
                                    (bundle.get("filter") as Filter).params.searchText = query
                                    (bundle.get("filter") as Filter).params.isInitial = false

                                    // The event carries the changed filter and the bundle's
                                    // "filter_event_id" as its label.
                                    RxBus.postEvent(ApplyFilterAutobusData().apply {
                                        filter = bundle.get("filter") as Filter
                                        label = bundle.getString("filter_event_id")
                                    }, "apply_filter_autobus_key")
                                }
                            }
                        }).showSortDialog(mainActivity!!)
                    }

                    override fun clearState(bundle: Bundle) {
                        // Shows the progress text in the empty view while the reload runs.
                        uiHandler?.showEmptyState(R.string.common_progress)
                        val sortType = bundle.getString("sort_type")
                        filterType = bundle.getInt("type")
                        // getInt returns 0 for a missing "type", which falls back to ALL.
                        if (filterType == 0) {
                            filterType = JournalFavoriteFilterType.ALL.type
                        }
                        filterLabel?.text = filterPanelHandler?.getSortLabel(context)
                        // A missing "sort_type" clears the order to an empty string.
                        requestHandler?.order = sortType ?: ""
                        // Restarts paging at 0 and reloads with the new filter.
                        requestHandler?.apply {
                            this.page = 0
                            getJournalFavorite(filterType, true)
                        }

                    }
                })

        // One section per sort value, with the array index as its id: three values give ids 0, 1
        // and 2.
        val sortTypes = resources.getStringArray(R.array.fragment_favorites_filter_sort_values)
        view.findViewById<View>(R.id.filterPanelView).let { filterPanel ->
            val filterView = filterPanel as ConstraintLayout
            // This overwrites the label stored in filterLabel; clearState sets it again later.
            filterView.findViewById<TextView>(R.id.labelTextView).text = requireContext().getText(R.string.filter_sort)
        }

        filterPanelHandler!!.sections.apply {
            clear()
            addAll(sortTypes.mapIndexed { index, value -> EntityItemSection().apply { id = index.toLong(); title = value; catalogue = value } })
        }
        // Unset so the panel treats its new sections as not yet loaded.
        filterPanelHandler!!.loaded = false

        // Once the menu exists the cached query is used; otherwise the argument is read,
        // defaulting to an empty string, and cached.
        val query = if (optionsMenuCreated) {
            searchQuery
        } else {
            arguments?.getString(FavoriteFragment.SEARCH_QUERY_KEY, "")?.apply { searchQuery = this }
        }
        // isEmpty is true for both null and "", so only a real query shows the empty-search
        // message.
        if (!TextUtils.isEmpty(query)) {
            uiHandler!!.showEmptyState(R.string.fragment_favorites_message_empty_search)
        }

        // Created last; until here the UI callbacks that use requestHandler?. do nothing.
        requestHandler = JournalFavoriteRequestHandler(this, object : JournalRequestCallback {
            override val fragment = this@JournalFavoriteFragment
        })

        // These subscriptions live until the view is destroyed, when the session is disposed.
        mBusSession.apply {
            // Each event is routed to a callback object built with this fragment and its own
            // index.
            subscribeMessage("tab_switched", JournalFavoriteAction(this@JournalFavoriteFragment, 2)::invoke)
            subscribeEvent("like_appended_autobus_key", JournalFavoriteCallback(this@JournalFavoriteFragment, 0))
            subscribeEvent("like_append_error_autobus_key", JournalFavoriteCallback(this@JournalFavoriteFragment, 1))
            subscribeEvent("comment_appended", JournalFavoriteCallback(this@JournalFavoriteFragment, 2))
            subscribeEvent("comment_removed", JournalFavoriteCallback(this@JournalFavoriteFragment, 3))

            subscribeEvent("favorite_removed_autobus_key", JournalFavoriteCallback(this@JournalFavoriteFragment, 4))
            subscribeEvent("journal_favorites_changed", JournalFavoriteCallback(this@JournalFavoriteFragment, 5))

            subscribeMessage("click_on_menu_item", JournalFavoriteAction(this@JournalFavoriteFragment, 3)::invoke)
        }
    }

    /**
     * Only records that the menu exists, which changes how onActivityCreated picks the search
     * query.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        optionsMenuCreated = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout holds the views looked up in onActivityCreated.
        return inflater.inflate(R.layout.fragment_favorites_cards, container, false)
    }

    override fun onDestroyView() {
        mBusSession.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposes the session again when the fragment itself is destroyed.
        mBusSession.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Ends any open selection whenever the fragment leaves the foreground.
        removeHandler?.finishSelection()
    }

    companion object {}
}
