/*
 * Configures the activity's toolbar for whichever fragment is current, and turns user actions in
 * it into bus events. On construction it looks up the toolbar views in the activity layout and
 * installs the toolbar as the support action bar, so the activity's content view must already be
 * set. For each fragment, setToolbarParametersByCallback stores its name, sets shadow and element
 * visibility from its ToolbarContent value and rewires all click and query listeners. It then
 * clears the subtitle and calls the fragment's onResumeFragment. Search input, submits, clears,
 * filter clicks and panel closes are published on rxBusSession, which dispose releases.
 */
package ru.zentevia.drawer

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import ru.zentevia.R
import ru.zentevia.fragment.collage.search.CollageSearchFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.utils.RxBusSession

class ToolbarHandler(activity: MainActivity) : ToolbarHandlerCallback {
    private val owner: AppCompatActivity = activity
    private var actionBar: ActionBar? = null
    private var toolbar: Toolbar? = null
    private var toolbarContainer: View? = null
    private var searchBar: View? = null
    private var toolbarSearch: SearchView? = null
    private var backButton: ImageButton? = null
    private var searchButton: ImageButton? = null
    private var filtersButton: ImageButton? = null
    private var toolbarShadow: View? = null
    /**
     * Holds the last callback's fragment name, or an empty string when it returns null.
     */
    private var currentScreen = ""
    /**
     * Listeners below publish on this session with an event key and, for query events, a map whose
     * "text" entry carries the query.
     */
    val rxBusSession = RxBusSession()

    companion object {
        const val TOOLBAR_INIT_EVENT = "TOOLBAR_INIT_EVENT"
        const val UPDATE_AVATAR = "DRAWER_HANDLER_UPDATE_AVATAR"
        const val DRAWER_IS_OPENED_AUTOBUS_EVENT_KEY = "drawer_opened"
        const val ON_FILTERS_BUTTON_CLICKED_EVENT = "ON_FILTERS_BUTTON_CLICKED"
        const val ON_SEARCH_FIELD_INPUT_EVENT = "ON_SEARCH_FIELD_INPUT"
        const val ON_SEARCH_FIELD_SUBMIT_EVENT = "ON_SEARCH_FIELD_SUBMIT"
        const val ON_CLEAR_BUTTON_CLICKED = "ON_CLEAR_BUTTON_CLICKED"
        const val ON_SEARCH_PANEL_CLOSED = "ON_SEARCH_PANEL_CLOSED"
    }

    init {
        init()
    }

    /**
     * The explicit casts throw if a view is missing or has another type; the views read without a
     * cast are typed by their fields.
     */
    private fun init() {
        toolbar = owner!!.findViewById(R.id.toolbar) as Toolbar
        toolbarContainer = owner!!.findViewById(R.id.toolbar_container)
        searchBar = owner!!.findViewById(R.id.sv) as View
        toolbarSearch = owner!!.findViewById(R.id.search_bar) as SearchView
        backButton = owner!!.findViewById(R.id.back_button) as ImageButton
        searchButton = owner!!.findViewById(R.id.search_go_button) as ImageButton
        toolbarShadow = owner!!.findViewById(R.id.shadow)
        filtersButton = owner!!.findViewById(R.id.filters_button)

        // Must run before supportActionBar is read, otherwise actionBar stays null and the calls
        // below throw.
        owner!!.setSupportActionBar(toolbar)
        actionBar = owner!!.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(false)
        actionBar!!.setHomeButtonEnabled(false)
    }

    /**
     * A null callback leaves the toolbar untouched. onResumeFragment runs last, so a fragment can
     * override the title or subtitle with the force setters.
     */
    override fun setToolbarParametersByCallback(callback: NamedFragmentCallback?) {
        if (callback == null) {
            return
        }

        saveScreenTitleString(callback)
        setToolbarShadowVisibility(callback)
        setToolbarContent(callback)
        disableSubTitle()

        callback.onResumeFragment()
    }

    private fun saveScreenTitleString(callback: NamedFragmentCallback) {
        callback.getFragmentName(owner!!).run {
            currentScreen = this ?: ""
        }
    }

    private fun setToolbarShadowVisibility(callback: NamedFragmentCallback) {
        toolbarShadow!!.visibility = when (callback.canShowToolbarShadow()) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun showToolbarShadow(isShown: Boolean) {
        toolbarShadow!!.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * Root screens get no up arrow; other screens get the tinted arrow. The name gets its first
     * character upper-cased, e.g. "collages" becomes "Collages". Title display is switched off
     * here, but showElementsByContent switches it back on right after this call.
     */
    private fun setToolbarTitleByScreenType(callback: NamedFragmentCallback) {
        val screenName = callback.getFragmentName(owner!!)

        if (callback.isRootScreen()) {
            setParentScreenTitle()
        } else {
            setChildScreenTitle()
        }

        actionBar!!.title = screenName
            ?.replaceFirstChar {
                // TODO make better
                it.uppercaseChar()
            }
            ?: ""
        actionBar!!.setDisplayShowTitleEnabled(false)
    }

    /**
     * TITLE, WIDGET_SEARCH_BAR, SEARCH_AND_FILTERS_BAR and AFTER_SEARCH_BAR show the toolbar with
     * a title; any other value hides the toolbar. For example, SEARCH_AND_FILTERS_BAR shows the
     * toolbar, search button and filters button, and hides the SearchView, the entry bar and the
     * back button.
     */
    private fun showElementsByContent(callback: NamedFragmentCallback) {
        val content = callback.getActionBarContent()

        val isTitleElm = content == ToolbarContent.TITLE
        val isSearchWidgeted = content == ToolbarContent.WIDGET_SEARCH_BAR
        val isSearchAndFilters = content == ToolbarContent.SEARCH_AND_FILTERS_BAR
        val isSearchAfter = content == ToolbarContent.AFTER_SEARCH_BAR
        when {
            isTitleElm || isSearchAfter || isSearchWidgeted || isSearchAndFilters -> {
                setToolbarTitleByScreenType(callback)
                actionBar!!.setDisplayShowTitleEnabled(true)
                toolbar!!.visibility = View.VISIBLE
            }
            else -> {
                actionBar!!.setDisplayShowTitleEnabled(false)
                toolbar!!.visibility = View.GONE
            }
        }

        toolbarSearch!!.visibility = when (content == ToolbarContent.SEARCH_BAR) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        searchBar!!.visibility = when (content == ToolbarContent.SEARCH_POINT_OF_ENTRY) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        searchButton!!.visibility = when (isSearchWidgeted || isSearchAfter || isSearchAndFilters) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        run {
            if (isSearchAndFilters) {
                filtersButton!!.visibility = View.VISIBLE
            } else {
                filtersButton!!.visibility = View.GONE
            }
        }
        // The back button is shown only for SEARCH_BAR on a non-root screen;
        // onSearchShowPanelRequest can still show it later.
        backButton!!.visibility = if (content == ToolbarContent.SEARCH_BAR && callback.isRootScreen() == false) View.VISIBLE else View.GONE
    }

    /**
     * Each listener captures this call's content value. Every call replaces the listeners, so they
     * always follow the most recent callback.
     */
    private fun setToolbarContent(callback: NamedFragmentCallback) {
        val content = callback.getActionBarContent()

        showElementsByContent(callback)

        // For any other content type this click does nothing.
        searchBar!!.setOnClickListener {
            if (content == ToolbarContent.SEARCH_POINT_OF_ENTRY) {
                (owner as MainActivity).openFragmentForce(CollageSearchFragment())
            }
        }

        // After a search, the button returns to the previous screen; on widget and filter screens,
        // it opens the search panel in place instead.
        searchButton!!.setOnClickListener {
            if (content == ToolbarContent.AFTER_SEARCH_BAR) {
                owner!!.supportFragmentManager.popBackStack();
            }

            if (content == ToolbarContent.WIDGET_SEARCH_BAR || content == ToolbarContent.SEARCH_AND_FILTERS_BAR) {
                onSearchShowPanelRequest()
            }
        }

        // When the panel was opened on a SEARCH_AND_FILTERS_BAR screen, back closes the panel and
        // restores that screen's layout without popping the back stack.
        backButton!!.setOnClickListener {
            toolbarSearch!!.clearFocus()
            if (content == ToolbarContent.SEARCH_AND_FILTERS_BAR && toolbarSearch!!.visibility == View.VISIBLE) {
                rxBusSession.publish(ON_SEARCH_PANEL_CLOSED)
                showElementsByContent(callback)
                return@setOnClickListener
            }

            owner!!.supportFragmentManager.popBackStack();
        }

        // Both callbacks return true, so the SearchView does no default handling of its own.
        // Clearing focus after a submit also hides the keyboard through the focus listener below.
        toolbarSearch?.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                val bh = mapOf(
                    "text" to query
                )

                rxBusSession.publish(ON_SEARCH_FIELD_SUBMIT_EVENT, bh)
                toolbarSearch?.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val bh = mapOf(
                    "text" to newText
                )

                rxBusSession.publish(ON_SEARCH_FIELD_INPUT_EVENT, bh)
                return true
            }
        })

        // Setting the text to empty also reaches onQueryTextChange, so subscribers see an input
        // event with empty text before the clear event.
        toolbarSearch?.findViewById<ImageView>(R.id.search_close_btn)?.setOnClickListener {
            toolbarSearch?.setQuery("", true)
            rxBusSession.publish(ON_CLEAR_BUTTON_CLICKED)
        }

        // The keyboard is hidden whenever the search field loses focus.
        toolbarSearch?.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                ContextCompat.getSystemService(owner, InputMethodManager::class.java)
                    ?.let {
                        it.hideSoftInputFromWindow(v.windowToken, 0);
                    }
            }
        }

        filtersButton?.setOnClickListener {
            rxBusSession.publish(ON_FILTERS_BUTTON_CLICKED_EVENT)
        }
    }

    /**
     * By default only the text-change listener fires; submit=true also triggers the submit path.
     */
    fun setSearchQuery(query: String, submit: Boolean = false) {
        toolbarSearch?.setQuery(query, submit)
    }

    /**
     * This layout stays until the back button restores it or the next
     * setToolbarParametersByCallback call redraws the toolbar.
     */
    private fun onSearchShowPanelRequest() {
        toolbar!!.setVisibility(View.GONE)
        searchButton!!.setVisibility(View.GONE)
        toolbarSearch!!.setVisibility(View.VISIBLE)
        toolbarSearch!!.requestFocus()
        toolbarSearch!!.setFocusable(true)
        toolbarSearch!!.setIconified(false)
        backButton!!.visibility = View.VISIBLE
    }

    private fun setParentScreenTitle() {
        actionBar!!.setDisplayHomeAsUpEnabled(false)
        actionBar!!.setHomeButtonEnabled(false)
    }

    /**
     * The arrow drawable is wrapped before tinting, so the tint goes on the wrapper.
     */
    private fun setChildScreenTitle() {
        val drawable = ResourcesCompat.getDrawable(owner!!.resources, R.drawable.ic_arrow_toolbar, null)
        val wrappedDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(owner!!, R.color.orange_primary))
        actionBar!!.setHomeAsUpIndicator(wrappedDrawable)
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar!!.setHomeButtonEnabled(true)
    }

    private fun disableSubTitle() {
        actionBar!!.subtitle = null
    }

    /**
     * Sets the text without the capitalisation that setToolbarTitleByScreenType applies. The next
     * setToolbarParametersByCallback call rewrites the title for title-showing content and always
     * clears the subtitle.
     */
    override fun setTitleForce(screenName: String?) {
        actionBar!!.title = screenName
    }

    override fun setSubTitleForce(subTitle: String?) {
        actionBar!!.subtitle = subTitle
    }

    /**
     * Call this when the owner is finished; afterwards the listeners still publish on the disposed
     * session.
     */
    fun dispose() {
        rxBusSession.dispose()
    }
}
