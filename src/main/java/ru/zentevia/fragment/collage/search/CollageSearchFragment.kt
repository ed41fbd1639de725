/*
 * Runs a search screen with a works tab and a masters tab, driven by the activity's toolbar
 * SearchView. Text typed in the toolbar reaches onQueryTextChange, which cuts it to 100 characters
 * and sends it to both child fragments, so each shows live results or its recent requests.
 * Submitting goes to performSearch, which saves the query and publishes a global RxBus event
 * chosen by the selected tab. Subscriptions to the toolbar handler's bus are opened in onResume
 * and disposed in onPause; this fragment's own rxBusSession is set up in onActivityCreated and
 * disposed in onDestroy.
 */
package ru.zentevia.fragment.collage.search

import android.content.Context
import ru.zentevia.presentation.fragment.collage.search.MastersSearchFragment
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import io.reactivex.disposables.Disposable

import ru.zentevia.R
import ru.zentevia.drawer.ToolbarContent
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.ui.view.tabs.SlidingTabLayout
import ru.zentevia.ui.view.tabs.TabAdapter
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.nullsafety.NullSafety

/**
 * Its NamedFragmentCallback answers put this screen under the search bottom tab, with a search-bar
 * toolbar, no toolbar shadow and no root-screen status.
 */
class CollageSearchFragment: Fragment(), SearchView.OnQueryTextListener, NamedFragmentCallback {
    private var pager: ViewPager? = null
    private var toolbarSearch: SearchView? = null
    /**
     * Null checks on this field in getTitlesList, performSearch and onDestroy keep tab titles,
     * publishing and cancellation in line with whether a masters tab exists.
     */
    private var mastersSearch: MastersSearchFragment? = null
    private var worksSearch: WorksSearchFragment? = null

    private val rxBusSession = RxBusSession()

    private var owner: MainActivity? = null

    private var queryView: SearchView.SearchAutoComplete? = null

    private var clearClickDisposable: Disposable? = null
    private var searchFieldSubmitDisposable: Disposable? = null
    private var searchFieldInputDisposable: Disposable? = null

    /**
     * Holds the last non-empty query passed to performSearch; initSearch writes it back into the
     * search bar when the view is rebuilt.
     */
    private var query: String? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Removes every item contributed to the options menu, so this screen shows none.
        menu.clear()
    }

    /**
     * Example: 130 characters of input return the first 100, which are also written back to the
     * SearchView without submitting. Shorter input is returned unchanged and the view is left
     * alone. The !! needs toolbarSearch to be set before overlong text arrives.
     */
    private fun limitSearchLengthIfNeed(str: String, toolbarSearch: SearchView?) : String {
        var query = str
        if (query.length > MAX_SEARCH_LENGTH) {
            query = query.substring(0, MAX_SEARCH_LENGTH)
            toolbarSearch!!.setQuery(query, false)
        }
        return query
    }

    private var closeButton: ImageView? = null

    private fun switchCloseCrossButtonByQuery(query: String?) {
        closeButton?.visibility = if (query.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance and its fields (query, child fragment references) across
        // configuration changes; onCreateView still rebuilds the child fragments each time.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_collage_search, container, false)
        pager = view.findViewById<View>(R.id.tab_pager_collage_search) as ViewPager
        // Must run before getTitlesList, because that method reads mastersSearch, which is set
        // here.
        val fragments: List<Fragment> = getFragmentsList(view)
        pager?.adapter = TabAdapter(childFragmentManager, fragments, getTitlesList(), false)
        val tabs: SlidingTabLayout = view.findViewById(R.id.sliding_tabs_collage_search)
        if (fragments.size == 1) { // прячем вкладки, если список содержит только результаты поиска работ
            tabs.visibility = View.GONE
        }
        tabs.setViewPager(pager)
        // The search bar belongs to the activity layout, so the activity must be attached and
        // contain R.id.search_bar.
        toolbarSearch = activity!!.findViewById<View>(R.id.search_bar) as SearchView
        initSearch(toolbarSearch)
        return view
    }

    override fun onResume() {
        super.onResume()

        // Owner is set in onActivityCreated, which runs before onResume. If it is null, no
        // subscription is made and the disposable stays null. Clearing submits an empty query,
        // which performSearch ignores.
        clearClickDisposable = owner?.toolbarHandler?.rxBusSession?.listenSimple("ON_CLEAR_BUTTON_CLICKED") {
            toolbarSearch?.setQuery("", true)
        }

        searchFieldSubmitDisposable = owner?.toolbarHandler?.rxBusSession?.listenSimple("ON_SEARCH_FIELD_SUBMIT") {
            // Only a Map payload with a "text" entry is acted on; any other payload is dropped.
            if (it is Map<*, *>) {
                it["text"]?.let { value ->
                    onQueryTextSubmit(value.toString())
                }
            }
        }

        searchFieldInputDisposable = owner?.toolbarHandler?.rxBusSession?.listenSimple("ON_SEARCH_FIELD_INPUT") {
            if (it is Map<*, *>) {
                it["text"]?.let { value ->
                    onQueryTextChange(value.toString())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Disposing on pause stops a hidden screen from reacting to toolbar events. onResume
        // subscribes again.
        clearClickDisposable?.let {
            if (!it.isDisposed()) {
                it.dispose()
            }
        }

        searchFieldSubmitDisposable?.let {
            if(!it.isDisposed()) {
                it.dispose()
            }
        }

        searchFieldInputDisposable?.let {
            if(!it.isDisposed()) {
                it.dispose()
            }
        }
    }

    private fun initSearch(toolbarSearch: SearchView?) {
        // Puts the saved query back (null on first creation) without submitting, and expands the
        // view so it is ready for input.
        toolbarSearch?.setQuery(query, false)
        toolbarSearch?.isFocusable = true
        toolbarSearch?.isIconified = false

        queryView = toolbarSearch?.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)

        queryView?.requestFocus()

        queryView?.setTextColor(ContextCompat.getColor(context!!, R.color.black))
        queryView?.hint = "Поиск"
        queryView?.setHintTextColor(ContextCompat.getColor(context!!, R.color.gray))
        queryView?.textSize = 16.0f

        toolbarSearch?.setOnQueryTextFocusChangeListener { _, _ ->
            changeCloseIconStateWithDelay()
        }

        // The close button starts hidden. switchCloseCrossButtonByQuery shows it only while the
        // query is non-empty.
        closeButton = toolbarSearch?.findViewById<View>(R.id.search_close_btn) as ImageView
        closeButton?.visibility = View.GONE
    }

    private fun getFragmentsList(root: View): List<Fragment> {
        val fragments = arrayListOf<Fragment>()
        // The !! requires the layout to contain the overlay, which is shared by both child
        // fragments.
        val noConnectionHolder = root.findViewById<NoConnectionHolder>(R.id.no_connection_overlay)!!
        worksSearch = WorksSearchFragment.newInstance()
        worksSearch?.setNoConnectionHolder(noConnectionHolder)
        // Works is added first, so its index matches WORKS_POSITION, which performSearch compares
        // with pager.currentItem.
        fragments.add(worksSearch!!)
        mastersSearch = MastersSearchFragment.newInstance()
        NullSafety.notNull(mastersSearch, object: NullSafety.OnNotNullListener<MastersSearchFragment> {
            override fun onNotNull(master: MastersSearchFragment) {
                master.setNoConnectionHolder(noConnectionHolder)
                fragments.add(mastersSearch!!)
            }
        })
        return fragments
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each handler casts its payload (Bundle, Bundle, String), so a payload of another type
        // throws ClassCastException.
        owner = activity as MainActivity?
        rxBusSession.listen("master_click_action") { bundle -> onMasterClick(bundle as Bundle) }
            .listen("save_query_action") { bundle -> onSaveQueryClick(bundle as Bundle) }
            .listen("query_request_code") { query -> onNeedPerformSearch(query as String) }
    }

    private fun onMasterClick(master: Bundle) {
        // Forwards the bundle under PROFILE_SEARCH_PRESSED, then leaves this screen through the
        // activity's back handling.
        RxBus.publish(PROFILE_SEARCH_PRESSED, master)
        activity!!.onBackPressed()
    }

    private fun onSaveQueryClick(masterName: Bundle) {
        RxBus.publish(MASTER_SEARCH_PRESSED, masterName)
        activity!!.onBackPressed()
    }

    private fun onNeedPerformSearch(query: String) {
        // The text is put in the field first so the bar shows the query that is searched.
        queryView?.setText(query)
        performSearch(query);
    }

    private fun getTitlesList(): List<String> {
        val list = arrayListOf<String>()
        list.add(getString(R.string.works_by_description))
        if (NullSafety.notNull(mastersSearch)) {
            list.add(getString(R.string.masters_by_names))
        }
        return list
    }

    /**
     * Returning false lets the SearchView run its default submit action after the search has been
     * started.
     */
    override fun onQueryTextSubmit(s: String): Boolean {
        performSearch(limitSearchLengthIfNeed(s, toolbarSearch));
        return false
    }

    override fun notifyBackPressed() {
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    private fun performSearch(query: String?) {
        // A null query throws here. An empty one does nothing, so this.query keeps the last
        // non-empty value.
        if (query!!.isNotEmpty()) {
            this.query = query
            // Index 0 saves to works history and publishes the plain string. Any other index, when
            // masters exists, saves with "" and 0 and publishes a Bundle under "search_name".
            if (pager?.currentItem == WORKS_POSITION) {
                worksSearch?.saveSearchStringDatabase(query)
                RxBus.publish(WORK_SEARCH_PRESSED, query)
            } else if (NullSafety.notNull(mastersSearch)) {
                mastersSearch?.saveSearchStringDatabase(query, "", 0)
                val extras = Bundle()
                extras.putString("search_name", query)
                RxBus.publish(MASTER_SEARCH_PRESSED, extras)
            }
        }
    }

    override fun onQueryTextChange(s: String): Boolean {
        val q = limitSearchLengthIfNeed(s, toolbarSearch)
        // Both tabs get every change, not only the selected one, so switching tabs shows results
        // that already match the current text.
        performWorksSearch(q)
        performMastersSearch(q)
        switchCloseCrossButtonByQuery(q)
        return false
    }

    private fun performMastersSearch(query: String) {
        // Passes true exactly when the query is empty, which is also when recent requests are
        // loaded below.
        mastersSearch?.setDeleteButtonVisibility(query.isEmpty())
        if (query.isNotEmpty()) {
            mastersSearch?.removeHeader()
            mastersSearch?.findMasters(query)
        } else {
            mastersSearch?.getLastRequests()
        }
    }

    private fun performWorksSearch(query: String) {
        if (query.isNotEmpty()) {
            worksSearch?.removeHeader()
            worksSearch?.findWorks(query)
        } else {
            worksSearch?.getLastRequests()
        }
    }

    private fun changeCloseIconStateWithDelay() {
        Handler().post {
            // updates the close button on the next main loop pass, after the focus change is handled
            if (isAdded) {
                // isAdded keeps the posted task from touching views once the fragment has left its
                // activity.
                switchCloseCrossButtonByQuery(toolbarSearch?.query.toString())
            }
        }
    }

    override fun onDestroy() {
        // Stops the child-event listeners, then cancels the children's pending work before the
        // fragment is destroyed.
        rxBusSession.dispose()
        if (NullSafety.notNull(mastersSearch)) {
            mastersSearch?.cancel()
        }
        worksSearch?.cancel()
        super.onDestroy()
    }

    override fun onResumeFragment() {
    }

    override fun needHideKeyboard(): Boolean {
        return false
    }

    override fun getBottomAppBarTab(): BottomNavButton {
        return BottomNavButton.SEARCH
    }

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.collage_search)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.collage_search_from_main)
    }

    override fun getActionBarContent(): ToolbarContent {
        return ToolbarContent.SEARCH_BAR
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    override fun canShowToolbarShadow(): Boolean {
        return false
    }

    companion object {

        /**
         * Must stay equal to the index at which getFragmentsList adds the works fragment.
         */
        const val WORKS_POSITION = 0

        /**
         * Counted in String.length units (UTF-16 chars) by limitSearchLengthIfNeed.
         */
        private const val MAX_SEARCH_LENGTH = 100

        /**
         * Global RxBus keys that performSearch, onMasterClick and onSaveQueryClick publish under.
         */
        const val WORK_SEARCH_PRESSED = "work_search_pressed"
        const val PROFILE_SEARCH_PRESSED = "profile_search_pressed"
        const val MASTER_SEARCH_PRESSED = "master_search_pressed"

        /**
         * Sets the given bundle, null included, as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?): CollageSearchFragment {
            val fragment = CollageSearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
