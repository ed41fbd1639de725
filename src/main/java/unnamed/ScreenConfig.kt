/*
 * Declares the settings a screen reports to the toolbar and bottom navigation: two read-only
 * flags, getters for each setting, and calls that act on the screen.
 */
package unnamed

import android.content.Context
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent

/**
 * Stands in for the toolbar/bottom-navigation settings WorkFavoriteFragment implements; the members
 * are the ones it overrides.
 */
interface ScreenConfig {
    val searchVisible: Boolean
    val filterVisible: Boolean
    fun isBackEnabled(): Boolean
    fun getSubtitle(): String
    /**
     * Only the title needs a Context, so it can come from string resources.
     */
    fun getTitle(context: Context): String
    fun getLastSearchTab(): LastSelectedSearchTab
    fun getBottomNavButton(): BottomNavButton
    fun getToolbarContent(): ToolbarContent
    fun isBottomNavVisible(): Boolean
    fun resetToolbar()
    fun isScrollable(): Boolean
    fun isCollapsed(): Boolean
    fun clearSelection()
    fun onScreenShown()
}
