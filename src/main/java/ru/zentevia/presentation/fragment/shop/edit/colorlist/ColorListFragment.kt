/*
 * Shows the screen for choosing an item colour, and answers the toolbar host's questions with
 * fixed values. Each time a view is created, onViewCreated inflates fragment_color_list and stores
 * its progress view. It then builds a ColorListHandler from the fragment's lifecycleScope,
 * activity, arguments, view and a ViewCreatedCallback. The handler does the screen's work from
 * there, and the fragment keeps no reference to it.
 */
package ru.zentevia.presentation.fragment.shop.edit.colorlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.view.LmProgressViewLayout
import unnamed.AppHelpers
import unnamed.ColorListCallback
import unnamed.ToolbarHost

class ColorListFragment() : Fragment(), ToolbarHost {
    companion object {}

    /** What ColorListHandler is handed: it reaches the fragment's progress view through it. */
    class ViewCreatedCallback(val fragment: ColorListFragment) : ColorListCallback

    /**
     * Null until onViewCreated looks it up, and replaced each time a new view is created.
     */
    var progressView: LmProgressViewLayout? = null;

    /**
     * The toolbar title comes from a string resource, so it follows the context's locale.
     */
    override fun resolveTitle(context: Context): String {
        return AppHelpers.getStringResource(context, R.string.edit_shop_choose_item_color);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_color_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The id must exist in fragment_color_list; otherwise findViewById returns null and
        // progressView stays null.
        progressView = view.findViewById(R.id.edit_delivery_progress_view)

        // The handler is built again for each new view. It gets the fragment's lifecycleScope, so
        // coroutines it launches are cancelled once the fragment is destroyed. It reaches the
        // progress view through the callback.
        ColorListHandler(
            lifecycleScope,
            requireActivity(),
            requireArguments(),
            view,
            ViewCreatedCallback(this)
        )
    }

    /**
     * This and the following overrides return constants. The screen is scrollable, shows search
     * and bottom navigation, and has no back button, filter, subtitle or bottom-nav button.
     */
    override fun isScrollable(): Boolean {
        return true
    }

    /**
     * Keyboard hiding, selection clearing and toolbar reset are no-ops here.
     */
    override fun hideKeyboard() {}

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE;
    }

    override fun isBackEnabled(): Boolean {
        return false;
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isSearchVisible(): Boolean {
        return true;
    }

    override fun isFilterVisible(): Boolean {
        return false;
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE;
    }

    override fun clearSelection() {}

    override fun isBottomNavVisible(): Boolean {
        return true;
    }

    override fun resetToolbar() {
    }
}
