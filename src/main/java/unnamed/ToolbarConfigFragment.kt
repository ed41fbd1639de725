package unnamed

import android.content.Context
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent

/**
 * Stands in for the toolbar settings SetPriceFragment implements; the members are the ones it
 * overrides (the app's code calls none of them).
 */
interface ToolbarConfigFragment {
    val visibleBottomNav: Boolean
    val bottomNavButton: BottomNavButton
    val isSearchAvailable: Boolean
    val isBackAvailable: Boolean
    val isShareAvailable: Boolean
    val toolbarContent: ToolbarContent
    val scrollable: Boolean
    val lastTab: LastSelectedSearchTab
    fun getFilterState(): Boolean
    fun getTitle(context: Context): String
    fun getSubtitle(): String
    fun onSearchClick()
    fun onShareClick()
    fun onBackClick(): Unit?
}
