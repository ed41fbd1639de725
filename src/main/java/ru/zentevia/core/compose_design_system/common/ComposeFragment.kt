/*
 * Gives Compose screens a Fragment base that also answers the toolbar and bottom-navigation
 * questions of ToolbarHost. onCreateView wraps the subclass's content() in ProvideThemeContent.
 * Most host answers are final fixed values. Search visibility, bottom-nav visibility, the nav
 * button and toolbar content stay overridable, and their defaults pick out StorybookFragment and
 * PurchasePaymentWebViewFragment by type.
 */
package ru.zentevia.core.compose_design_system.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.features.basket.ui.webView.PurchasePaymentWebViewFragment
import ru.zentevia.features.debugger.ui.storybook.StorybookFragment
import unnamed.ProvideThemeContent
import unnamed.ToolbarHost

/** Base Fragment that hosts Compose UI. */
abstract class ComposeFragment : Fragment(), ToolbarHost {

    @Composable
    abstract fun content()

    /**
     * Final, so a subclass gives its UI only through content(). Each call builds a new
     * ComposeView.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent { ProvideThemeContent { content() } }
        return composeView
    }

    final override fun isBackEnabled(): Boolean = false

    final override fun getSubtitle(): String = ""

    /**
     * True only for StorybookFragment unless a subclass overrides it.
     */
    override fun isSearchVisible(): Boolean = this is StorybookFragment

    final override fun isFilterVisible(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    /**
     * The bottom navigation is hidden only on the payment web view screen.
     */
    override fun isBottomNavVisible(): Boolean = this !is PurchasePaymentWebViewFragment

    final override fun isScrollable(): Boolean = true

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    final override fun isCollapsed(): Boolean = false

    final override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    // Unit? keeps the JVM return type kotlin.Unit of ToolbarHost, so Java subclasses see it implemented.
    final override fun clearSelection(): Unit? = Unit

    final override fun resetToolbar() {
    }

    final override fun hideKeyboard() {
    }
}
