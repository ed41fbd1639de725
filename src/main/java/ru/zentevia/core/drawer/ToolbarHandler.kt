/*
 * Drives the activity's shared toolbar area from whichever ToolbarHost currently owns it.
 * Construction resolves the toolbar views by id, installs the Toolbar as the support action bar
 * and, if the last fragment is a ToolbarHost, calls setToolbarContent for it. setToolbarContent
 * runs applyContent, which shows or hides each view and sets the title from the host's
 * ToolbarContent, and then wires click, focus and query listeners. Search text and panel events go
 * out through busSession, and handleBack either closes an open search panel or pops the fragment
 * back stack.
 */
package ru.zentevia.core.drawer

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import unnamed.ClickRouter
import unnamed.FocusChangeListener
import unnamed.ToolbarClickListener
import unnamed.ToolbarClickListener2
import unnamed.ToolbarClickListener3
import unnamed.ToolbarHost
import unnamed.orFalse
import androidx.appcompat.widget.SearchView.OnQueryTextListener

class ToolbarHandler(@JvmField val activity: AppCompatActivity) {

    /**
     * Views are looked up once at construction, so the activity's layout must already be set. The
     * nullable ones may be absent from it, but main_toolbar must exist or the !! throws.
     */
    private val rootLayout: ConstraintLayout? =
        activity.findViewById(R.id.normalToolbar)
    @JvmField val toolbar: Toolbar =
        activity.findViewById(R.id.main_toolbar)!!
    @JvmField internal val leadingButton: ImageButton? =
        activity.findViewById(R.id.toolbar_leading_button)
    @JvmField val filterButton: ImageButton? =
        activity.findViewById(R.id.search_settings_btn)
    @JvmField val searchView: SearchView? =
        activity.findViewById(R.id.search_toolbar)
    private val filtersButton: ImageButton? =
        activity.findViewById(R.id.filters_button)

    val secondaryView: View? =
        activity.findViewById(R.id.search_point_toolbar_container)
    private val searchPointView: View? =
        activity.findViewById(R.id.search_point_toolbar)
    private val menuButton: ImageButton? =
        activity.findViewById(R.id.catalog_toolbar_menu_button)
    private val searchInput: TextView? =
        activity.findViewById(R.id.search_query)
    private val backView: View? =
        activity.findViewById(R.id.back_toolbar)
    private val searchEntryView: View? =
        activity.findViewById(R.id.search_point_of_entry)
    private val searchQueryView: View? =
        activity.findViewById(R.id.search_point_toolbar_with_query)
    @JvmField val busSession = RxBusSession()

    /**
     * Assigned in init right after the Toolbar becomes the support action bar.
     */
    val actionBar: ActionBar?

    fun handleBack(hv: ToolbarHost, content: ToolbarContent) {
        searchView?.clearFocus()
        // Example: with SEARCH_AND_FILTERS_BAR and searchView visible, back posts
        // ON_SEARCH_PANEL_CLOSED and applyContent hides searchView, which is shown only for
        // SEARCH_BAR. The next back finds it gone and pops the back stack. Every other content
        // pops at once.
        if (content == ToolbarContent.SEARCH_AND_FILTERS_BAR) {
            if (searchView?.let { it.visibility == View.VISIBLE }.orFalse()) {
                busSession.post("ON_SEARCH_PANEL_CLOSED")
                applyContent(hv)
            } else {
                activity.supportFragmentManager.popBackStack()
            }
        } else {
            activity.supportFragmentManager.popBackStack()
        }
    }

    fun setToolbarContent(hv: ToolbarHost) {
        // content is read once and captured by the listeners below, so if the host's content
        // changes, this method must run again to refresh them; each call replaces the previous
        // listeners.
        val content = hv.toolbarContent
        applyContent(hv)
        searchQueryView?.setOnClickListener(ToolbarClickListener(content, this, hv))
        searchPointView?.setOnClickListener(ToolbarClickListener(content, hv, this))
        backView?.setOnClickListener(ToolbarClickListener2(content, this, 0))
        filterButton?.setOnClickListener(ToolbarClickListener2(content, this, 1))
        leadingButton?.setOnClickListener(ToolbarClickListener(this, hv, content, 2))
        toolbar.setNavigationOnClickListener(ToolbarClickListener(this, hv, content, 3))
        menuButton?.setOnClickListener(ClickRouter(hv, 11))
        searchView?.setOnQueryTextListener(object : OnQueryTextListener {
            // The query, possibly null, is sent under the "text" key, focus is dropped, and true
            // tells SearchView the submit was handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return query.also {
                    val data = mapOf("text" to it)
                    busSession.registerTarget(data, "ON_SEARCH_FIELD_SUBMIT")
                }.let {
                    searchView?.clearFocus()
                    true
                }
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every text change, including clearing the field, sends the new text under
                // ON_SEARCH_FIELD_INPUT.
                return newText.also {
                    val data = mapOf("text" to it)
                    busSession.registerTarget(data, "ON_SEARCH_FIELD_INPUT")
                }.let { true }
            }
        })
        searchView?.findViewById<ImageView>(R.id.search_close_btn)
            ?.setOnClickListener(ToolbarClickListener3(this, 0))
        searchView?.setOnQueryTextFocusChangeListener(FocusChangeListener(this, 8))
        filtersButton?.setOnClickListener(ToolbarClickListener3(this, 1))
    }

    fun applyContent(hv: ToolbarHost) {
        val content = hv.toolbarContent
        // NONE hides the whole root and returns before touching any child, so child views keep
        // their last visibility.
        if (content == ToolbarContent.NONE) {
            rootLayout?.visibility = View.GONE
            return
        } else {
            rootLayout?.visibility = View.VISIBLE
        }

        if (content == ToolbarContent.TITLE
            || content == ToolbarContent.AFTER_SEARCH_BAR
            || content == ToolbarContent.WIDGET_SEARCH_BAR
            || content == ToolbarContent.SEARCH_AND_FILTERS_BAR
        ) {
            // resolveTitle may give null. For example, "catalog" is shown as "Catalog", while null
            // or "" gives an empty title.
            val resolvedTitle = hv.resolveTitle(activity)
            // Collapsed hosts get no up arrow; the others get a gray-tinted back arrow as the home
            // indicator.
            if (hv.isCollapsed) {
                actionBar?.setDisplayHomeAsUpEnabled(false)
                actionBar?.setHomeButtonEnabled(false)
            } else {
                val drawable =
                    activity.resources.getDrawable(R.drawable.arrow_back_nav_main_toolbar, null)
                drawable?.setTint(activity.getColor(R.color.gray_700))
                actionBar?.setHomeAsUpIndicator(drawable)
                actionBar?.setDisplayHomeAsUpEnabled(true)
                actionBar?.setHomeButtonEnabled(true)
            }
            // Title is shown with its first letter in upper case
            actionBar?.setTitle(
                if (resolvedTitle != null && resolvedTitle.isNotEmpty()) resolvedTitle[0].uppercaseChar()
                    .toString() + resolvedTitle.substring(1) else ""
            )
            actionBar?.setDisplayShowTitleEnabled(false)
            actionBar?.setDisplayShowTitleEnabled(true)
            toolbar.visibility = View.VISIBLE
        } else {
            actionBar?.setDisplayShowTitleEnabled(false)
            toolbar.visibility = View.GONE
        }

        // Each view below is shown for its own set of contents and hidden otherwise, so every call
        // resets all of them. For example, SEARCH_POINT_WITH_QUERY shows searchPointView,
        // searchQueryView and, unless the host is collapsed, leadingButton.
        searchView?.visibility =
            if (content == ToolbarContent.SEARCH_BAR) View.VISIBLE else View.GONE
        searchPointView?.visibility =
            if (content == ToolbarContent.SEARCH_POINT_OF_ENTRY_NEW
                || content == ToolbarContent.SEARCH_POINT_OF_ENTRY
                || content == ToolbarContent.SEARCH_POINT_WITH_QUERY
            ) View.VISIBLE else View.GONE
        searchEntryView?.visibility =
            if (content == ToolbarContent.SEARCH_POINT_OF_ENTRY_MAIN) View.VISIBLE else View.GONE

        filterButton?.visibility = if (
            content == ToolbarContent.AFTER_SEARCH_BAR
            || content == ToolbarContent.WIDGET_SEARCH_BAR
            || content == ToolbarContent.SEARCH_AND_FILTERS_BAR
        ) View.VISIBLE else View.GONE

        // filtersButton appears only for SEARCH_AND_FILTERS_BAR, while filterButton also appears
        // for AFTER_SEARCH_BAR and WIDGET_SEARCH_BAR.
        if (content == ToolbarContent.SEARCH_AND_FILTERS_BAR) {
            filtersButton?.visibility = View.VISIBLE
        } else {
            filtersButton?.visibility = View.GONE
        }


        leadingButton?.visibility = if (
            (content == ToolbarContent.SEARCH_BAR
                    || content == ToolbarContent.SEARCH_POINT_OF_ENTRY_NEW
                    || content == ToolbarContent.SEARCH_POINT_WITH_QUERY) && !hv.isCollapsed
        ) View.VISIBLE else View.GONE

        searchQueryView?.visibility =
            if (content == ToolbarContent.SEARCH_POINT_WITH_QUERY) View.VISIBLE else View.GONE

        // menuButton follows isFilterVisible rather than the content kind.
        menuButton?.visibility = if (hv.isFilterVisible) View.VISIBLE else View.GONE

        searchInput?.hint =
            if (content == ToolbarContent.SEARCH_POINT_OF_ENTRY_NEW) activity.getString(R.string.look_for_products)
            else activity.getString(R.string.look_for)

        // The host's subtitle becomes the search text on every call, replacing anything shown
        // before.
        searchInput?.text = hv.subtitle
    }

    companion object {
        const val FLAGS = 0
    }

    /**
     * Placed after all property initializers, which Kotlin runs in declaration order, so every
     * view is resolved before setToolbarContent uses it; actionBar is also set before that call.
     */
    init {
        activity.delegate.setSupportActionBar(toolbar)
        actionBar = activity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
        actionBar?.setHomeButtonEnabled(false)
        // Only the last fragment in the list is checked. With no fragments, or a last one that is
        // not a ToolbarHost, nothing is applied until setToolbarContent is called.
        if (activity.supportFragmentManager.fragments.isNotEmpty() && activity.supportFragmentManager.fragments.last() is ToolbarHost) {
            setToolbarContent(activity.supportFragmentManager.fragments.last() as ToolbarHost)
        }
    }
}
