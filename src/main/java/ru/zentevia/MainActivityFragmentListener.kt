/*
 * Reacts to each change of the current screen in MainActivity. It sets the bottom navigation's
 * visibility from the screen, refreshes the options menu, lets NamedFragmentCallback screens
 * resume, and updates the toolbar title, search view, content and status bar color. It then picks
 * the selected bottom tab. The activity's isEnabled flag is written first and read later to show
 * or hide the bottom nav. When currentScreen is null, isEnabled keeps its old value and the
 * toolbar and tab steps are skipped.
 */
package ru.zentevia

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.utils.TimeUtils
import ru.zentevia.core.bottomNav.BottomNavButtonExtractor
import ru.zentevia.core.bottomNav.BottomNavHandler
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.OnlineSaleItemNav
import ru.zentevia.core.persisted.EcosystemActivitiesPersisted
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import unnamed.AppUiUtils
import unnamed.FragmentChangeCallback
import unnamed.ToolbarHost

class MainActivityFragmentListener(@JvmField val activity: MainActivity) : FragmentChangeCallback  {

    override fun onFragmentChanged(currentScreen: ToolbarHost?) { with(activity) {
        // Устанавливаем видимость нижней навигации
        if (currentScreen != null) {
            // isEnabled on the activity stores whether this screen wants the bottom nav; the
            // visibility update below reads it.
            isEnabled = currentScreen.isBottomNavVisible()

            // Scrollable screens hide the keyboard from the activity's focused view.
            if (currentScreen.isScrollable()) {
                AppUiUtils.hideKeyboard(this, currentFocus)
            }

            // Only CollageFragment leaves the bottom popup as it is; every other screen resets it.
            if (currentScreen !is CollageFragment) {
                popupHandler?.bottomPopup?.reset()
            }
        }
        
        // Обновляем AppBar
        invalidateOptionsMenu()

        // The screens of the NamedFragmentCallback family load their data when they are shown.
        (currentScreen as? NamedFragmentCallback)?.onResumeFragment()

        // Обновляем нижнюю навигацию
        bottomNavHandler?.bottomNav?.visibility = if (isEnabled) View.VISIBLE else View.GONE

        // Обновляем тулбар в зависимости от фрагмента
        toolbarHandler?.run {
            // Inside toolbarHandler.run, this.activity is the toolbar handler's activity, not the
            // listener's field.
            val toolbarActivity: AppCompatActivity = this.activity
            currentScreen?.let { screen ->
                screen.resolveTitle(toolbarActivity)
                // The secondary view shows only on screens whose search is visible.
                secondaryView?.visibility = if (screen.isSearchVisible()) View.VISIBLE else View.GONE
                setToolbarContent(screen)
                // Any subtitle set for a previous screen is cleared.
                this.actionBar?.subtitle = null

                // The status bar color follows the toolbar content; any other content gets the
                // colored toolbar background. The main screen (search entry) and the catalog (search
                // point of entry) have their own colors.
                val colorAttr = when (screen.getToolbarContent()) {
                    ToolbarContent.SEARCH_POINT_OF_ENTRY_MAIN -> R.color.attr_background
                    ToolbarContent.SEARCH_POINT_OF_ENTRY -> R.color.catalog_price_text
                    else -> R.color.toolbar_colored_background
                }

                toolbarActivity.window.apply {
                    // The window must have FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for statusBarColor to
                    // take effect.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = toolbarActivity.getColor(colorAttr)
                }

                screen.hideKeyboard()
            }
        }

        bottomNavHandler?.let { navHandler: BottomNavHandler ->
            val bottomNav: BottomNav? = navHandler.bottomNav
            val navActivity: MainActivity = navHandler.activity

            // On the catalog rubrics screen, if the bottom nav has any online sale item, the
            // current time in seconds is stored as the last show of the animated catalogue icon
            // and the dynamic items are refreshed; with no such item nothing changes.
            if (currentScreen is CatalogRubricsFragment) {
                bottomNav?.items
                    ?.filterIsInstance<OnlineSaleItemNav>()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        val ecosystemPersisted: EcosystemActivitiesPersisted =
                            navHandler.ecosystemActivitiesPersisted.value
                        ecosystemPersisted.persisted.putLong(
                            TimeUtils.currentTimeSeconds(),
                            "catalogue_animated_icon_last_show"
                        )
                        navHandler.updateDynamicItems()
                    }
            }

            currentScreen?.let { screen ->
                val dynamicButton: BottomNavButton = screen.getBottomNavButton()

                // A null title is compared as an empty string. For a screen titled as a main
                // section, the tab comes from the screen's own bottom nav button; for any other
                // screen it comes from pendingRequestCode.
                if ((screen.resolveTitle(navActivity) ?: "") in listOf(
                        navActivity.getString(R.string.navigation_title_search),
                        navActivity.getString(R.string.navigation_drawer_categories),
                        navActivity.getString(R.string.navigation_title_home),
                        navActivity.getString(R.string.profile_title),
                        navActivity.getString(R.string.bottom_authorization_title),
                        navActivity.getString(R.string.web_view_title),
                    )
                ) {
                    if (dynamicButton == BottomNavButton.NONE) {
                        // A NONE button resets pendingRequestCode to -1 and deactivates all tabs.
                        navActivity.pendingRequestCode = -1
                        // bottomNav must be non-null on this path, or !! throws.
                        bottomNav!!.run {
                            lastCurrentTab = BottomNavButton.NONE
                            deactivateAll()
                        }
                    } else {
                        navHandler.selectTab(dynamicButton)
                    }
                } else {
                    // Other screens select the tab mapped from the activity's pendingRequestCode.
                    BottomNavButtonExtractor.extract(navActivity.pendingRequestCode)
                        .let(navHandler::selectTab)
                }
            }
        }
    }}
}
