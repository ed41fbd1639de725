/*
 * Runs a search screen with two tabs, works and masters, both driven by the activity's toolbar
 * SearchView instead of a field of its own. Each text change goes to both child lists: non-empty
 * text starts a search, and empty text brings back their history. Submitting on the works tab
 * saves a suggestion, reports an analytics event, closes this screen and opens works results; on
 * the masters tab it saves masters history and opens masters results. Bus events can fill in or
 * submit the query from outside. The lifecycle order matters: onViewCreated finds the SearchView,
 * onStart sets mainActivity, and onResume then attaches the clear subscription and the text
 * listener to them.
 */
package ru.zentevia.presentation.fragment.collage.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.LambdaObserver
import org.json.JSONObject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.databinding.FragmentCollageSearchBinding
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.masters.MastersAfterSearchFragment
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment
import ru.zentevia.presentation.view.tabs.TabAdapter
import unnamed.AppMetricaReporter
import unnamed.ToolbarHost
import unnamed.AppHelpers

class CollageSearchFragment : Fragment(), ToolbarHost {

    /**
     * Set from the arguments in onViewCreated and replaced on each non-empty submit; getSubtitle
     * returns it, or an empty string when it is null.
     */
    var query: String? = null
    var binding: FragmentCollageSearchBinding? = null
    var searchAutoComplete: SearchView.SearchAutoComplete? = null
    var searchView: SearchView? = null
    var clearButton: ImageView? = null
    /**
     * Assigned in onStart; until then onResume cannot subscribe to the clear-button message.
     */
    var mainActivity: MainActivity? = null
    /**
     * Lives only from onResume to onPause, so each resumed period gets a fresh subscription.
     */
    var queryObserver: LambdaObserver<*>? = null

    companion object {
        const val ON_USER_SEARCH_QUERY_KEY = "ON_USER_SEARCH_QUERY_KEY"
        const val SELECTED_VIEW_PAGER_TAB_KEY = "SELECTED_VIEW_PAGER_TAB_KEY"
        const val ON_CLEAR_BUTTON_CLICKED_KEY = "ON_CLEAR_BUTTON_CLICKED"
    }

    /**
     * Created on first access and then reused; with retainInstance the same child fragments
     * survive a configuration change.
     */
    private val worksLazy = lazy(LazyThreadSafetyMode.NONE) {
        WorksSearchFragment()
    }
    val worksSearchFragment by worksLazy
    private val mastersLazy = lazy(LazyThreadSafetyMode.NONE) {
        MastersSearchFragment()
    }
    val mastersSearchFragment by mastersLazy
    /**
     * Read from the current binding on every access, so a recreated view's pager is used.
     */
    val viewPager get() = binding?.collectionsViewPager

    private val rxBusSession = RxBusSession()
    /**
     * onStart runs on every return to the screen, so this flag keeps the two bus subscriptions
     * from being added again; the session is disposed in onDestroy.
     */
    private var busSubscribed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the child fragments and bus session, across
        // configuration changes.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Drops every item from the toolbar menu while this screen is shown.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCollageSearchBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        rxBusSession.dispose()
        // The children's references to this screen's binding are cleared together with the binding
        // itself.
        mastersSearchFragment.collageBinding = null
        worksSearchFragment.collageBinding = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Ends the clear-button subscription while paused; onResume creates a new one.
        queryObserver?.let { DisposableHelper.dispose(it) }
    }

    override fun onResume() {
        super.onResume()
        // When no activity is known, no subscription is made and the field stays null, so onPause
        // skips it.
        queryObserver =
            if (mainActivity != null) mainActivity?.toolbarHandler?.busSession?.subscribeMessageForResult(
                ON_CLEAR_BUTTON_CLICKED_KEY
            ) {
                // Empties both the text widget and the SearchView query, then hides the clear
                // button, since there is no longer text to clear.
                searchAutoComplete?.text = Editable.Factory.getInstance().newEditable("")
                searchView?.setQuery("", false)
                clearButton?.visibility = View.GONE
            } else null

        // The listener is set again on every resume, replacing the earlier one on the same view.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(queryText: String?): Boolean {
                // A null text counts as empty, so it takes the history branches below.
                var tappedQueryText = queryText.orEmpty()
                val editText = searchView
                // the query is limited to 100 characters
                if (tappedQueryText.length > 100) {
                    // For example, a 130-character paste is cut to its first 100; setQuery without
                    // submit writes that back, which fires onQueryTextChange again with the
                    // shortened text.
                    tappedQueryText = tappedQueryText.substring(0, 100)
                    editText!!.setQuery(tappedQueryText, false)
                }

                if (tappedQueryText.isNotEmpty()) {
                    worksSearchFragment.historyHeaderBinding?.contentLayout?.setVisibility(View.GONE)
                    worksSearchFragment.findWorks(tappedQueryText, false)
                } else {
                    worksSearchFragment.loadSearchHistory()
                }

                val mastersAdapter = mastersSearchFragment.adapter
                // Masters rows show delete buttons only when the text is empty, that is, while
                // history is listed; notifyDataSetChanged redraws them.
                mastersAdapter?.showDeleteButton = tappedQueryText.isEmpty()
                mastersAdapter?.notifyDataSetChanged()

                if (tappedQueryText.isNotEmpty()) {
                    mastersSearchFragment.removeHeader()
                    mastersSearchFragment.findMasters(tappedQueryText)
                } else {
                    mastersSearchFragment.getLastRequests()
                }

                // The clear button is visible exactly when there is text to clear.
                clearButton?.visibility =
                    if (tappedQueryText.isNotEmpty()) View.VISIBLE else View.GONE
                // Returning false leaves the SearchView's own handling in place.
                return false
            }

            override fun onQueryTextSubmit(queryText: String?): Boolean {
                var tappedQueryText = queryText.orEmpty()
                val editText = searchView
                // Submitted text is cut to 100 characters the same way as typed text.
                if (tappedQueryText.length > 100) {
                    tappedQueryText = tappedQueryText.substring(0, 100)
                    editText!!.setQuery(tappedQueryText, false)
                }

                if (tappedQueryText.isNotEmpty()) {
                    query = tappedQueryText

                    // Index 0 is the works tab, as set by the order of the fragments list in
                    // onViewCreated.
                    if (viewPager?.currentItem == 0) {
                        performSearch(tappedQueryText)
                    } else {
                        // Stores the query in masters history with an empty avatar and id 0L.
                        mastersSearchFragment.saveSearchStringDatabase(tappedQueryText, "", 0L)

                        // The masters results screen receives the text under "search_name".
                        val bundle = Bundle().apply { putString("search_name", tappedQueryText) }
                        NavigationEvent.navigateTo(MastersAfterSearchFragment.newInstance(bundle))
                    }
                }

                return false
            }
        })
    }

    override fun onStart() {
        super.onStart()

        mainActivity = activity as MainActivity?

        if (!busSubscribed) {
            busSubscribed = true
            // A master click fills in the text without submitting, which runs onQueryTextChange;
            // query_request_code also submits, which runs onQueryTextSubmit.
            rxBusSession.subscribeEvent<String>("master_click_action") {
                searchView?.setQuery(it, false)
            }
            rxBusSession.subscribeEvent<String>("query_request_code") {
                searchView?.setQuery(it, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This order fixes the tab indexes: 0 works, 1 masters, matching the title list.
        val fragments = listOf<Fragment>(worksSearchFragment, mastersSearchFragment)
        // Both lists show a failed request in this screen's holder
        worksSearchFragment.noConnectionHolder = binding?.holderNoConnection
        mastersSearchFragment.setNoConnectionHolder(binding?.holderNoConnection)

        viewPager?.adapter = TabAdapter(
            childFragmentManager,
            fragments,
            listOf(getString(R.string.fragment_works), getString(R.string.fragment_masters)),
            false
        )

        binding?.pagerTabStripView?.apply {
            // The strip is hidden only when there is a single tab; with the two listed here it
            // stays visible.
            if (fragments.size == 1) visibility = View.GONE
            setViewPager(this@CollageSearchFragment.viewPager)
            setTabStateChangeListener { }
        }

        viewPager?.apply {
            // Bundle.getInt gives 0 when the key is missing, so the works tab is the default
            // either way.
            currentItem = arguments?.getInt(SELECTED_VIEW_PAGER_TAB_KEY) ?: 0
        }
        query = arguments?.getString(ON_USER_SEARCH_QUERY_KEY)

        searchView =
            requireActivity().findViewById(R.id.search_view)
        searchView?.apply {
            // it stands inside the toolbar's search view, whose collapsed icon row would take the whole width
            (parent as? SearchView)?.findViewById<View>(R.id.search_bar)?.visibility = View.GONE
            setQuery(query, false)
            isFocusable = true
            // Not iconified, so the field opens expanded with the query ready to edit.
            isIconified = false
            setOnQueryTextFocusChangeListener { _: View, queryHasFocus: Boolean ->
                if (queryHasFocus) {
                    // The bottom navigation is hidden while the field has focus and shown again
                    // when focus leaves it.
                    mainActivity?.bottomNavHandler?.setHidden(true)
                } else {
                    mainActivity?.bottomNavHandler?.setHidden(false)
                }
            }
        }

        searchAutoComplete =
            searchView?.findViewById(R.id.search_src_text)
        searchAutoComplete?.apply {
            requestFocus()
            setTextColor(requireContext().getColor(R.color.LM_dark1))
            setHintTextColor(requireContext().getColor(R.color.LM_Gray_600))
            textSize = 16f
            hint = getString(R.string.hint_query_error)
        }

        // The integer resources are applied as pixel values by setPadding.
        val paddingRight = resources.getInteger(R.integer.w16dp)
        val paddingLeft = resources.getInteger(R.integer.w4dp)
        searchAutoComplete?.setPadding(paddingLeft, 0, paddingRight, 0)

        searchView?.setOnQueryTextFocusChangeListener { _: View, queryHasFocus: Boolean ->
            if (queryHasFocus) {
                mainActivity?.bottomNavHandler?.setHidden(true)
            } else {
                mainActivity?.bottomNavHandler?.setHidden(false)
            }
        }

        clearButton =
            searchView?.findViewById<View>(R.id.search_close_btn) as ImageView
        clearButton?.apply {
            // The clear button gets the same paddings with the sides swapped, so the larger one
            // falls between it and the text.
            setPadding(paddingRight, 0, paddingLeft, 0)
            // It starts hidden; onQueryTextChange shows it once text is entered.
            visibility = View.GONE
        }
    }

    /**
     * This and the overrides below tell the toolbar host how to present this screen: search bar
     * content, no back arrow, not collapsed or scrollable, bottom nav visible with the search
     * button selected.
     */
    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun resolveTitle(context: Context): String {
        return AppHelpers.getStringResource(context, R.string.toolbar_search_collage_search_fragment)
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.SEARCH_BAR
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isScrollable(): Boolean {
        return false
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.SEARCH
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    /**
     * Clearing a selection, resetting the toolbar and hiding the keyboard do nothing on this
     * screen.
     */
    override fun clearSelection() {}

    override fun resetToolbar() {}

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun hideKeyboard() {
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    override fun getSubtitle(): String {
        return query.orEmpty()
    }

    fun performSearch(tappedQueryText: String?) {
        // Blank input ends here, so the isNotEmpty check further down always passes.
        if (tappedQueryText.isNullOrEmpty()) return

        // The suggestion is stored with the current time in milliseconds.
        AutoSuggestItemsDatabase.addSuggestItem(
            System.currentTimeMillis(),
            tappedQueryText
        )

        // clear the search input and detach from it
        searchView?.setQuery("", false)
        // After this, listener callbacks and bus events no longer reach the toolbar view through
        // this fragment until onViewCreated looks it up again.
        searchView = null

        //set rubric params and send search event analytics
        val bundle = Bundle()
        val rubricParams = RubricParams()
        // The query travels to the works results screen as the search name inside the rubric
        // params.
        rubricParams.additionalParams.run { searchName = tappedQueryText }
        bundle.putSerializable("rubric_params", rubricParams)

        if (tappedQueryText.isNotEmpty()) {
            AppMetricaReporter.reportEvent(
                AppMetricaEvent().apply {
                    event = AppmetricaEventType.CATALOGUE_SEARCH_CLICK.eventName
                    // The event's params are a JSON object holding the query under "text".
                    params = JSONObject().put("text", tappedQueryText).toString()
                }
            )
        }

        // Closes this search screen before the works results fragment is opened.
        mainActivity?.onBackPressed()
        NavigationEvent.navigateTo(
            WorksAfterSearchFragment().apply { arguments = bundle }
        )
    }
}
