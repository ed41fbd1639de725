/*
 * Shows the shop's payment and delivery rules as two swipeable tabs, each a ShopRulesFragment told
 * by a boolean argument which one it is. It also answers the host's ToolbarHost queries with fixed
 * values. It drives the child tabs only through RxBus string messages: "RESUME_EVENT" from
 * hideKeyboard and "DESTROY_EVENT" from onDestroy. The error view's reload button rebuilds the
 * pager from scratch.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.presentation.view.ErrorView
import ru.zentevia.presentation.view.tabs.SlidingTabLayout
import ru.zentevia.presentation.view.tabs.TabAdapter
import unnamed.ToolbarHost

class PaymentAndDeliveryFragment : Fragment(), ToolbarHost {
    private var tabLayout: SlidingTabLayout? = null
    private var viewPager: ViewPager? = null
    private var errorView: ErrorView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_payment_and_delivery, container, false)
        // The shared layout's button panel is hidden because this screen offers no actions.
        view.findViewById<View>(R.id.button_panel).visibility = View.GONE
        errorView = view.findViewById(R.id.errorView)
        // Reload calls setupViewPagerAndTabs again with the same root view, so each retry creates
        // two new ShopRulesFragment instances and a new adapter.
        errorView?.onReloadBtnClicked = { setupViewPagerAndTabs(view) }
        setupViewPagerAndTabs(view)
        return view
    }

    /**
     * The fragment list and the title list are built in the same order, so page 0 is payment
     * (PAYMENT_TAB_ARG true) and page 1 is delivery (false).
     */
    fun setupViewPagerAndTabs(view: View) {
        viewPager = view.findViewById(R.id.viewPagerInPaymentAndDelivery)
        val fragments = ArrayList<Fragment>()

        val args = Bundle().apply { putBoolean(ShopRulesFragment.PAYMENT_TAB_ARG, true) }
        fragments.add(ShopRulesFragment().apply { arguments = args })

        val args2 = Bundle().apply { putBoolean(ShopRulesFragment.PAYMENT_TAB_ARG, false) }
        fragments.add(ShopRulesFragment().apply { arguments = args2 })

        // childFragmentManager makes both tabs children of this fragment. The two titles must line
        // up with the two fragments by index.
        val tabAdapter = TabAdapter(
            childFragmentManager,
            fragments,
            arrayOf(getString(R.string.payment_tab_title), getString(R.string.delivery_tab_title)).toList(),
            false
        )
        viewPager?.adapter = tabAdapter

        tabLayout = view.findViewById(R.id.tabsInPaymentAndDelivery)
        // The tab count comes from fragments.size, which is 2 here. The tab strip is bound only
        // after the adapter is set on the pager.
        tabLayout?.setTabCount(fragments.size)
        tabLayout?.setViewPager(viewPager)
    }

    /**
     * Every ToolbarHost override below returns a constant. The toolbar shows a title only, with no
     * back arrow, no search, no filter and an empty subtitle, while bottom navigation stays
     * visible.
     */
    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun resolveTitle(context: Context): String {
        return context.getString(R.string.description_title)
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    /**
     * WORKS is returned even though search is hidden on this screen.
     */
    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun resetToolbar() {
        // do nothing
    }

    override fun clearSelection() {
        // do nothing
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    /**
     * Posts "RESUME_EVENT" on the shared bus; each ShopRulesFragment answers by reloading its
     * rules.
     */
    override fun hideKeyboard() {
        RxBus.subject.onNext("RESUME_EVENT")
    }

    override fun isScrollable(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Each ShopRulesFragment subscribed to "DESTROY_EVENT" answers by disposing its bus
        // session.
        RxBus.subject.onNext("DESTROY_EVENT")
        super.onDestroy()
    }

    companion object {}
}
