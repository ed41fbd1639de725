/*
 * Shows the user's favorite journal topics as a filterable, sortable list by wiring together three
 * helpers: a UI handler that owns the list, a request handler that loads pages and changes
 * favorite flags on the server, and a removal handler that tracks selection and action mode. User
 * events go from the UI handler's listener to the request or removal handler, and server results
 * come back through the request listener into the UI handler and the filter panel. Everything is
 * built in onActivityCreated, and listener bodies dereference helpers with !!, so callbacks that
 * reach journalFavoriteRequestHandler must not fire before it is assigned near the end of that
 * method. Cross-screen events arrive over RxBus, and mFilterType is the shared state that every
 * list reload passes on.
 */
package ru.zentevia.fragment.favorites.journal

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import java.util.ArrayList

import ru.zentevia.R
import ru.zentevia.configuration.favorites.FavoritesConfiguration
import ru.zentevia.fragment.favorites.FavoriteFragment
import ru.zentevia.fragment.favorites.Filterable
import ru.zentevia.fragment.favorites.journal.filter.JournalFavoriteFilterType
import ru.zentevia.fragment.favorites.journal.removal.ObjectFavoriteRemoveHandler
import ru.zentevia.fragment.filters.FilterFragment
import ru.zentevia.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.fragment.filters.entities.Filter
import ru.zentevia.fragment.filters.utlis.SelectSortMethods
import ru.zentevia.fragment.filters.utlis.SelectSortMethodsCallback
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.topic.TopicPageFragment
import ru.zentevia.fragment.works.handler.FilterPanelHandler
import ru.zentevia.model.main.ResponseMetaData
import ru.zentevia.repository.topicfooter.ActionsFooterRepositoryImpl
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicData
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicItem
import ru.zentevia.server.entities.items.EntityItemSection
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.toastShort
import ru.zentevia.utils.searchfilter.SortArea
import ru.zentevia.utils.searchfilter.SortType
import ru.zentevia.view.topicfooter.ActionsFooterPresenter
import ru.zentevia.viewmodel.topicfooter.ActionsFooterViewModel

import server.ResponseType

/**
 * Implements Filterable through getFilterBundle and NamedFragmentCallback through the naming,
 * toolbar, root-screen and back-press hooks near the end.
 */
class JournalFavoriteFragment : Fragment(), Filterable, NamedFragmentCallback {

    private var journalFavoriteUIHandler: JournalFavoriteUIHandler? = null
    private var journalFavoriteRequestHandler: JournalFavoriteRequestHandler? = null


    private var owner: MainActivity? = null
    private var fIlterPanelHandler: FilterPanelHandler? = null
    private var filtersButton: ConstraintLayout? = null
    private var sortingButtonText: TextView? = null
    private var sortingButton: ConstraintLayout? = null
    private var filtersButtonText: TextView? = null
    /**
     * Starts as the ALL type and is later overwritten from the filter panel's "type" value, where
     * a zero is mapped back to ALL.
     */
    private var mFilterType = JournalFavoriteFilterType.ALL.type

    private var mObjectFavoriteRemoveHandler: ObjectFavoriteRemoveHandler? = null

    private var mNoConnectionHolder: NoConnectionHolder? = null

    private var mActionsFooterViewModel: ActionsFooterViewModel? = null

    /**
     * Collects every listen call from subscribeToRxBus so a single dispose drops them all
     * together.
     */
    private val rxBusSession = RxBusSession()

    private var mQueryString: String? = null
    private var mHandler: Handler? = null

    /**
     * Set by onCreateOptionsMenu; once true, queryString stops reading the arguments and returns
     * the cached mQueryString.
     */
    private var mIsMenuInit = false


    /**
     * Before menu init, reads SEARCH_QUERY from the arguments with an empty default and caches it.
     * With no arguments it returns an empty string without caching, so after menu init the cached
     * value is still null.
     */
    private val queryString: String?
        get() {
            if (mIsMenuInit) {
                return mQueryString
            }
            val args = this.arguments
            var query: String? = ""
            if (args != null) {
                query = args.getString(FavoriteFragment.SEARCH_QUERY, "")
                mQueryString = query
            }
            return query
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        mIsMenuInit = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every later step depends on these assignments in order: owner and view lookups, then the
        // removal handler, UI handler, footer view model, filter panel, filter setup, request
        // handler and RxBus subscriptions.
        owner = activity as MainActivity?
        val root = view!!
        filtersButton = root.findViewById(R.id.filters_button)
        filtersButtonText = filtersButton!!.findViewById<TextView>(R.id.label_filers)
        filtersButtonText?.text = context?.getText(R.string.filters)
        sortingButton = root.findViewById(R.id.sort_button)
        sortingButtonText = sortingButton?.findViewById<TextView>(R.id.label_category)
        mNoConnectionHolder = root.findViewById(R.id.no_connection_overlay)

        // Created before the UI handler because the UI handler's constructor takes its
        // selectedItemsLink, so both work on the same selection state.
        mObjectFavoriteRemoveHandler = ObjectFavoriteRemoveHandler(this, object : ObjectFavoriteRemoveHandler.Listener {
            override fun onNeedNotifyAdapterDataSetChanged() {
                journalFavoriteUIHandler!!.notifyDataSetChanged()
            }

            override fun onNeedPerformUpdateFavoriteTopic(favorite: EntityFavoriteTopicItem) {
                // Passes true here, while a single tap on the favorite icon in onFavoriteClick
                // passes false.
                journalFavoriteRequestHandler!!.performUpdateFavoriteTopic(favorite, true)
            }

            override fun onItemRemoved(item: EntityFavoriteTopicItem) {
                performItemRemovingFromList(item)
            }

            override fun onMoveClick(topicId: Long, type: Int) {
                moveOnTopicPage(topicId, type)
            }

            override fun onStartActionMode() {
                journalFavoriteUIHandler!!.changeActionModeState(true)
            }

            override fun onFinishActionMode() {
                journalFavoriteUIHandler!!.changeActionModeState(false)
            }
        })

        journalFavoriteUIHandler = JournalFavoriteUIHandler(owner!!,
                root,
                mObjectFavoriteRemoveHandler!!.selectedItemsLink,
                object : JournalFavoriteUIHandler.Listener {
                    override fun onNeedUploading() {
                        // Loads the next portion with the current mFilterType.
                        journalFavoriteRequestHandler!!.getJournalFavorite(mFilterType, false)
                    }

                    override fun onJournalFavoriteItemClick(item: EntityFavoriteTopicItem) {
                        // Taps and long taps are routed to the removal handler, which reports back
                        // through the listener above, for example onMoveClick to open a topic
                        // page.
                        mObjectFavoriteRemoveHandler!!.performActionOnClick(item)
                    }

                    override fun onJournalFavoriteItemLongClick(item: EntityFavoriteTopicItem) {
                        mObjectFavoriteRemoveHandler!!.startActionModeIfNeed(item)
                    }

                    override fun onLikeClick(topicId: Long, liked: Boolean) {
                        // The like result comes back through onLikeAppended, or through
                        // onLikeAppendError, which calls removeLike on the UI handler.
                        mActionsFooterViewModel!!.appendLike(topicId, liked)
                    }

                    override fun onCommentClick(topicId: Long) {
                        moveOnCommentPage(topicId)
                    }

                    override fun onFavoriteClick(item: EntityFavoriteTopicItem) {
                        journalFavoriteRequestHandler!!.performUpdateFavoriteTopic(item, false)
                    }

                    override fun onJournalFavoriteItemsNotFound() {
                        // An empty result disables the filter panel until data arrives again.
                        fIlterPanelHandler!!.enableFilter(false)
                    }

                    override fun onRefreshCalled() {
                        journalFavoriteRequestHandler!!.refreshList(mFilterType)
                    }
                })

        // The presenter and repository receive lambdas returning owner and this, so they read
        // those values when invoked rather than at construction.
        mActionsFooterViewModel = ActionsFooterViewModel(ActionsFooterPresenter { owner }, ActionsFooterRepositoryImpl { this },
                object : ActionsFooterViewModel.ActionsFooterListListener {
                    override fun onLikeAppended(objectId: Long) {
                        journalFavoriteUIHandler!!.appendLike(objectId)
                    }

                    override fun onLikeAppendError(objectId: Long) {
                        journalFavoriteUIHandler!!.removeLike(objectId)
                    }

                    override fun onCommonEntitiesReceived(entityNew: EntityNew, type: ResponseType) {
                        notifyEntityNewReceived(entityNew, type)
                    }

                    // Favorite changes reported by the footer view model are not acted on here;
                    // the list learns of favorite changes from the request handler and the RxBus
                    // events instead.
                    override fun onUpdateFavorite(objectId: Long, favorite: Boolean) {

                    }

                })

        fIlterPanelHandler = FilterPanelHandler(this, false, false, root,
                object : FilterPanelHandler.Listener {
                    // Copies the panel's current rubricParams into the Filter stored under
                    // "filter" so the filter screen opens with the panel's state.
                    override fun onNeedOpenFilterFragment(arguments: Bundle) {
                        (arguments.get("filter") as Filter).rubricParams = fIlterPanelHandler?.rubricParams
                        openFilterFragment(arguments)
                    }

                    // Clears the list with the empty-rubrics message before reloading.
                    // Bundle.getInt returns 0 for a missing "type" key, and that 0 falls back to
                    // ALL. setOrder runs before refreshList so the reload uses the new sort.
                    override fun onFilterStateChanged(params: Bundle) {
                        journalFavoriteUIHandler!!.clear(R.string.empty_journal_favorite_rubrics)
                        val sortType = params.getString("sort_type")
                        mFilterType = params.getInt("type")
                        if (mFilterType == 0) {
                            mFilterType = JournalFavoriteFilterType.ALL.type
                        }
                        sortingButtonText?.text = fIlterPanelHandler!!.getCurrentSortType(context)
                        journalFavoriteRequestHandler!!.setOrder(sortType)
                        journalFavoriteRequestHandler!!.refreshList(mFilterType)
                    }

                    // Same rubricParams copy as for the filter screen, then the sorting dialog
                    // opens for the journal sort area.
                    override fun onNeedOpenSortingDialog(arguments: Bundle) {
                        (arguments.get("filter") as Filter).rubricParams = fIlterPanelHandler?.rubricParams
                        openSortingDialog(arguments, SortArea.JOURNAL)
                    }
                })

        // Must follow the FilterPanelHandler assignment, since initFilter dereferences it with !!.
        initFilter(root)
        // A non-empty search query from the arguments sets the UI handler's empty-state text to
        // the search-no-results message.
        if (!TextUtils.isEmpty(queryString)) {
            journalFavoriteUIHandler!!.clear(R.string.journal_favorite_search_null_result)
        }

        journalFavoriteRequestHandler = JournalFavoriteRequestHandler(this, object : JournalFavoriteRequestHandler.JournalFavoriteRequestListener {
            override fun onJournalFavoriteDataReceived(data: EntityFavoriteTopicData,
                                                       filterType: Int,
                                                       responseType: ResponseType,
                                                       needRefreshing: Boolean) {
                // Publishes the response metadata before the list is updated.
                notifyEntityNewReceived(data.entityNew, responseType)
                journalFavoriteUIHandler!!.refreshJournalFavoriteListIfNeed(needRefreshing)
                // The last argument is true whenever a search is applied and otherwise equals
                // isFilterApplied, so a search counts as a filter for the UI handler.
                journalFavoriteUIHandler!!.updateJournalFavoriteList(data, filterType,
                        if (journalFavoriteRequestHandler!!.isSearchApplied) true else journalFavoriteRequestHandler!!.isFilterApplied)
                fIlterPanelHandler!!.enableFilter(true)
                // For an empty page the bar stays only when a theme is selected; for example,
                // workItems == 0 with isThemeSelected false hides it. A null adapter makes the
                // comparison false, so the bar is shown.
                if (journalFavoriteUIHandler!!.adapter?.workItems == 0) {
                    if (journalFavoriteRequestHandler!!.isThemeSelected) {
                        fIlterPanelHandler!!.showFilterBar()
                    } else {
                        fIlterPanelHandler!!.hideFilterBar()
                    }
                } else {
                    fIlterPanelHandler!!.showFilterBar()
                }
                NoConnectionHolder.hideHolder(mNoConnectionHolder)
            }

            override fun onRequestError() {
                journalFavoriteUIHandler!!.proceedRequestError()
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder)
            }

            // A single removal shows a toast and drops the row at once, while multi-removal hands
            // the item back to the removal handler. In both cases JOURNAL_FAVORITES_CHANGED is
            // published with this fragment's string form as the emitter tag.
            override fun onUpdateFavoriteResponse(favorite: EntityFavoriteTopicItem, type: ResponseType, multiRemoving: Boolean) {
                if (!multiRemoving) {
                    owner.toastShort(R.string.removed_journal_favorite_label)
                    performItemRemovingFromList(favorite)
                } else {
                    mObjectFavoriteRemoveHandler!!.updateFavoriteTopic(favorite)
                }
                NoConnectionHolder.hideHolder(mNoConnectionHolder)
                RxBus.publish(JOURNAL_FAVORITES_CHANGED, "" + this@JournalFavoriteFragment)
            }

            override fun onUpdateFavoriteError(favorite: EntityFavoriteTopicItem, multiRemoving: Boolean) {
                // Clears the deleted mark so the item counts as present again before the removal
                // handler is told of the error.
                favorite.markAsDeleted(false)
                mObjectFavoriteRemoveHandler!!.updateFavoriteTopicError()
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder)
            }
        })

        subscribeToRxBus()
    }

    /**
     * Each listen call returns the session, which allows chaining. The topic-id handlers unwrap
     * their Long? with !!, so a null id throws.
     */
    private fun subscribeToRxBus() {
        rxBusSession.listen("drawer_opened",
                { onDrawerOpened() })
                .listen("tab_switched",
                        { onTabSwitched() })
                .listen("like_appended_autobus_key",
                        { topicId: Long? -> onLikeAppended(topicId) })
                .listen("like_append_error_autobus_key",
                        { topicId: Long? -> onLikeAppendError(topicId) })
                .listen("comment_appended",
                        { topicId: Long? -> onCommentAppended(topicId) })
                .listen("comment_removed",
                        { topicId: Long? -> onCommentRemoved(topicId) })
                .listen("favorite_removed_autobus_key",
                        { topicId: Long? -> onFavoriteRemoved(topicId) })
                .listen(JOURNAL_FAVORITES_CHANGED,
                        { emitterAddress: String -> refreshList(emitterAddress) })
    }

    /**
     * Opening the drawer or switching tabs ends any selection action mode.
     */
    private fun onDrawerOpened() {
        finishActionModeIfNeed()
    }

    private fun onTabSwitched() {
        finishActionModeIfNeed()
    }

    private fun onLikeAppended(topicId: Long?) {
        journalFavoriteUIHandler!!.appendLike(topicId!!)
    }

    private fun onLikeAppendError(topicId: Long?) {
        journalFavoriteUIHandler!!.removeLike(topicId!!)
    }

    private fun onCommentAppended(topicId: Long?) {
        journalFavoriteUIHandler!!.notifyCommentAppended(topicId!!)
    }

    private fun onCommentRemoved(topicId: Long?) {
        journalFavoriteUIHandler!!.notifyCommentRemoved(topicId!!)
    }

    /**
     * Removes the row by id, then decrements the total through updateTotalFound.
     */
    private fun onFavoriteRemoved(topicId: Long?) {
        journalFavoriteUIHandler!!.notifyItemRemoved(topicId!!)
        updateTotalFound()
    }

    // Changes published by this fragment itself are already applied locally
    private fun refreshList(emitterAddress: String) {
        if (("" + this) != emitterAddress) {
            if (journalFavoriteRequestHandler != null) {
                journalFavoriteRequestHandler!!.refreshList(mFilterType)
            }
        }
    }

    /**
     * Only inflates the layout; all view lookups and wiring wait for onActivityCreated, which
     * requires this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorite_journal, container, false)
    }

    /**
     * The index maps into JournalFavoriteFilterType.values() in declaration order; an index
     * outside that range throws ArrayIndexOutOfBoundsException.
     */
    private fun getCategoryType(index: Int): Int {
        return JournalFavoriteFilterType.values().get(index).type
    }

    private fun initFilter(root: View) {
        // The resource array's order sets the section ids, because convertSections uses each array
        // index as the id.
        val rubricsJournalFavoriteArray = resources.getStringArray(R.array.journal_favorite_filter_type)
        val sortButton: ConstraintLayout = root.findViewById(R.id.sort_button)
        val categoryButtonText: TextView = sortButton.findViewById(R.id.label_category)
        // Shows the generic sorting label; onFilterStateChanged later replaces it with the panel's
        // current sort name.
        categoryButtonText.text = context!!.getText(R.string.sorting)
        fIlterPanelHandler!!.refreshSections(convertSections(rubricsJournalFavoriteArray))
        // Stays disabled until the first data arrives and onJournalFavoriteDataReceived enables
        // it.
        fIlterPanelHandler!!.enableFilter(false)
    }

    /**
     * Resets the request handler and disables the filter before setting the new query, then clears
     * the list with the search-no-results message and requests with true.
     */
    private fun performSearch(query: String) {
        journalFavoriteRequestHandler!!.clear()
        fIlterPanelHandler!!.enableFilter(false)
        journalFavoriteRequestHandler!!.searchQuery = query
        journalFavoriteUIHandler!!.clear(R.string.journal_favorite_search_null_result)
        journalFavoriteRequestHandler!!.getJournalFavorite(true)
    }

    override fun onResumeFragment() {

    }

    /**
     * Carries only the current rubric type, under FILTER_RUBRIC_TYPE.
     */
    override fun getFilterBundle(): Bundle {
        val filterBundle = Bundle()
        filterBundle.putInt(FILTER_RUBRIC_TYPE, mFilterType)
        return filterBundle
    }

    /**
     * Builds one section per string, with the index as id and the string as both title and
     * catalogue; ["A", "B"] gives ids 0 and 1 titled "A" and "B".
     */
    private fun convertSections(sections: Array<String>): ArrayList<EntityItemSection> {
        val sectionsList = ArrayList<EntityItemSection>()
        for (i in sections.indices) {
            val section = EntityItemSection()
            section.id = i
            section.title = sections[i]
            section.catalogue = sections[i]
            sectionsList.add(section)
        }
        return sectionsList
    }

    private fun openFilterFragment(bundle: Bundle) {
        // Marks the filter screen as opened from favorites and asks it to hide the material
        // filter.
        bundle.putBoolean(FilterFragment.IS_FAVORITE, true)
        bundle.putBoolean(FilterFragment.HIDE_MATERIAL_FILTER, true)
        owner!!.openFragmentForce(FilterFragment.newInstance(bundle))
    }

    /**
     * Sort params are hashed before and after sortType and sortName are assigned, and
     * apply_filter_autobus_key is published only when the hash changes, so choosing the same sort
     * again sends nothing.
     */
    private fun openSortingDialog(arguments: Bundle, sortArea: SortArea) {
        val filterParams = (arguments.get("filter") as Filter).filterParams
        val methods = SelectSortMethods(filterParams, sortArea, object : SelectSortMethodsCallback {
            override fun applySorting(sortType: SortType, sortName: String) {
                val oldHash = (arguments.get("filter") as Filter).filterParams.hashCode()
                val newFilter = arguments.get("filter") as Filter
                newFilter.filterParams.sortType = sortType
                newFilter.filterParams.sortName = sortName
                if (oldHash != newFilter.filterParams.hashCode()) {
                    (arguments.get("filter") as Filter).filterParams.sortType = sortType
                    (arguments.get("filter") as Filter).filterParams.sortName = sortName
                    (arguments.get("filter") as Filter).filterParams.setupFilter()
                    // The event carries the updated Filter together with the filter_event_id from
                    // the same bundle.
                    val data = ApplyFilterAutobusData().apply {
                        params = arguments.get("filter") as Filter
                        filterEventId = arguments.getString("filter_event_id")
                    }
                    RxBus.publish("apply_filter_autobus_key", data)
                }
            }
        })
        methods.showDialog(owner!!)
    }

    /**
     * Removes the row from the UI handler, then decrements the total count.
     */
    private fun performItemRemovingFromList(item: EntityFavoriteTopicItem) {
        journalFavoriteUIHandler!!.removeJournalFavoriteItem(item)
        updateTotalFound()
    }

    /**
     * Returns early while the fragment is not added, because the not-found label needs resources.
     * Each call lowers totalFoundAll by one; going from 1 to 0 disables the filter and shows the
     * not-found text.
     */
    private fun updateTotalFound() {
        if (!isAdded) return
        journalFavoriteRequestHandler!!.updateTotalFoundAll(journalFavoriteRequestHandler!!.totalFoundAll - 1)
        if (journalFavoriteRequestHandler!!.totalFoundAll == 0) {
            fIlterPanelHandler!!.enableFilter(false)
            journalFavoriteUIHandler!!.updateNotFoundLabel(resources.getString(R.string.journal_favorite_items_not_found))
        }
    }

    /**
     * Wraps the entity and response type in ResponseMetaData and publishes it under
     * common_entities_received.
     */
    private fun notifyEntityNewReceived(entityNew: EntityNew?, type: ResponseType) {
        RxBus.publish<ResponseMetaData>("common_entities_received",
                ResponseMetaData().apply {
                    this.entityNew = entityNew
                    this.responseType = type
                })
    }

    private fun moveOnCommentPage(topicId: Long) {
        mActionsFooterViewModel!!.moveOnCommentsPage(topicId)
    }

    /**
     * The topic page reads the id from "topic_id" and the page type from "topic_page_type".
     */
    private fun moveOnTopicPage(topicId: Long, type: Int) {
        val args = Bundle().apply {
            putLong("topic_id", topicId)
            putInt("topic_page_type", type)
        }
        val fragment = TopicPageFragment.newInstance(args)
        owner!!.openFragmentForce(fragment)
    }

    /**
     * Returns quietly when a drawer or tab event arrives before the removal handler exists.
     */
    private fun finishActionModeIfNeed() {
        if (mObjectFavoriteRemoveHandler == null) return
        mObjectFavoriteRemoveHandler!!.finishActionMode()
    }

    override fun onDestroyView() {
        // The subscriptions made in onActivityCreated end with the view, which makes them again.
        rxBusSession.dispose()
        super.onDestroyView()
    }

    /**
     * Disposes the bus session again and cancels pending requests; the !! requires
     * onActivityCreated to have run.
     */
    override fun onDestroy() {
        rxBusSession.dispose()
        journalFavoriteRequestHandler!!.cancel()
        super.onDestroy()
    }

    /**
     * Both name methods return fixed strings and ignore the given context.
     */
    override fun getAnalyticFragmentName(context: Context): String {
        return "\u041f\u043e\u0438\u0441\u043a \u0432 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u044b\u0445 \u0442\u043e\u043f\u0438\u043a\u0430\u0445"
    }

    override fun getFragmentName(context: Context): String {
        return "\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u044b\u0435 \u0442\u043e\u043f\u0438\u043a\u0438"
    }

    override fun canShowToolbarShadow(): Boolean {
        return false
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun notifyBackPressed() {

    }

    companion object {

        /**
         * Prefixed with the class's canonical name so the bundle key stays distinct from other
         * keys.
         */
        val FILTER_RUBRIC_TYPE = JournalFavoriteFragment::class.java.canonicalName + ".FILTER_RUBRIC_TYPE"
        const val JOURNAL_FAVORITES_CHANGED = "journal_favorites_changed"
        const val ITEMS_NOT_FOUND_AUTOBUS_KEY = "journal_items_not_found_autobus_key"

        @JvmStatic
        fun newInstance(): JournalFavoriteFragment {
            // Delegates creation to FavoritesConfiguration; @JvmStatic lets Java call it as a
            // static method.
            return FavoritesConfiguration.newJournalFavoriteFragment()
        }

        fun newInstance(bundle: Bundle): JournalFavoriteFragment {
            // The given bundle becomes the arguments, which queryString reads SEARCH_QUERY from.
            return JournalFavoriteFragment().apply { arguments = bundle }
        }
    }
}
