/*
 * Debug screen with a swipe-refreshable list and an options menu. onCreateView inflates the
 * layout, turns on the options menu and routes swipe refreshes through a LoadListAction that wraps
 * a RefreshingDebugListHandler, which stops the spinner once the list has loaded. The menu opens a
 * dialog with the last stored crash text or navigates to DebugOptionsFragment. The remaining
 * methods answer toolbar and navigation queries with fixed values.
 */
package ru.zentevia.presentation.fragment.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.dialog.DialogUtils

import unnamed.AppHelpers
import unnamed.DialogAction
import unnamed.DialogClickListener3
import unnamed.DisplayUtils
import unnamed.ToolbarHost

class DebugFragment : Fragment(), ToolbarHost {

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.fragment_debug, group, false)
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        val listSwipeRefresh: SwipeRefreshLayout = inflate.findViewById(R.id.list_swipe)

        // The handler is given the swipe layout so that it can clear the refreshing indicator when
        // loading ends.
        val listHandler = RefreshingDebugListHandler(this, inflate, listSwipeRefresh)

        listSwipeRefresh.setOnRefreshListener(LoadListAction(listHandler))

        return inflate
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_debug_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.debug_action_crashlytics -> {
                // An empty or absent "last_crash" value makes this item do nothing; the value is
                // read again below for display.
                if (SettingsPersisted.persisted.getString("last_crash", "").isNotEmpty()) {
                    val debugCrash = SettingsPersisted.persisted.getString("last_crash", "")
                    val context = requireContext()
                    val copyListener = DialogClickListener3(this@DebugFragment, 1)
                    val builder = MaterialAlertDialogBuilder(context)
                    // The text sits in a ScrollView so that a long crash report can scroll inside
                    // the dialog.
                    val scrollView = ScrollView(context)
                    val textView = TextView(context)
                    // Newlines become <br /> because HTML parsing collapses plain line breaks;
                    // flag 0 selects the legacy parsing mode.
                    textView.text = HtmlCompat.fromHtml(debugCrash.replace("\n", "<br />"), 0)
                    val padding = DisplayUtils.dpToPx(16)
                    textView.setPadding(padding, padding, padding, padding)
                    scrollView.addView(textView)
                    builder.setPositiveButton(context.getText(R.string.text_close), DialogAction(6))
                    builder.setNeutralButton("Скопировать crash", copyListener)
                    builder.setView(scrollView)
                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                    // Styling runs after show(), since an AlertDialog's buttons exist only once it
                    // has been shown.
                    DialogUtils.styleDialog(dialog)
                    DialogUtils.setButtonsTextColor(dialog, context.getColor(R.color.black))
                }
            }
            R.id.debug_action_insight -> {
                NavigationEvent.push(DebugOptionsFragment())
            }
        }
        // Both handled items still return the superclass result.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The title comes from a string resource, while the subtitle stays empty and search and filter
     * stay hidden.
     */
    override fun resolveTitle(context: Context): String = AppHelpers.getStringResource(context, R.string.text_debug_title)

    override fun isSearchVisible(): Boolean = false

    override fun getSubtitle(): String = ""

    fun isToolbarTransparent(): Boolean = false

    fun isFullScreen(): Boolean = false

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    fun onShown() {}

    fun isToolbarVisible(): Boolean = true

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    /**
     * The bottom navigation stays visible, with BottomNavButton.NONE reported as its button.
     */
    override fun isBottomNavVisible(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    fun onNavigationClick(): Unit? = Unit

    fun onHidden() {}

    override fun isBackEnabled(): Boolean = true

    override fun isScrollable(): Boolean = false

    override fun isCollapsed(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun resetToolbar() {}

    override fun clearSelection() {}

    override fun hideKeyboard() {}

    companion object {}
}
