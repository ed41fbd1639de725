/*
 * Hosts the favorites screen: a ViewPager of three child fragments for works, journal and
 * collections, a filter RecyclerView with a left-aligned flow layout, and a fixed toolbar and
 * bottom-nav setup reported through ToolbarHost. onCreateView rebuilds the cart handler and views
 * on each call. Because the instance is retained, later calls reuse the same object, so the
 * previous CartHandler's subscriptions are cleared first. Every page scroll-state change is
 * broadcast on RxBus. onActivityCreated subscribes to two bus keys once per instance, and
 * onDestroy disposes that session and the cart handler's subscriptions.
 */
package ru.zentevia.presentation.fragment.favorites

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsFragment
import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteFragment
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment
import ru.zentevia.presentation.view.flowLayoutManager.Alignment
import ru.zentevia.presentation.view.flowLayoutManager.FlowLayoutManager
import ru.zentevia.presentation.view.tabs.SlidingTabLayout
import ru.zentevia.presentation.view.tabs.TabAdapter
import unnamed.ActionClickListener
import unnamed.DefaultValueProvider
import unnamed.LambdaDispatcher
import unnamed.ToolbarHost
import unnamed.AppHelpers

class FavoriteFragment : Fragment(), ToolbarHost {

    lateinit var cartHandler: CartHandler
    private var recyclerView: RecyclerView? = null
    private val rxBusSession = RxBusSession()
    /**
     * Guards onActivityCreated, which can run again on this same retained object after a
     * configuration change.
     */
    private var busListenersAdded = false
    private var viewPager:ViewPager? = null
    lateinit var mainActivity: MainActivity


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this instance across configuration changes, so these fields survive while
        // onCreateView runs again on the same object.
        retainInstance = true
        setHasOptionsMenu(true)
        // This cast throws ClassCastException if the host activity is not MainActivity. The
        // reference supplies the tab title strings below.
        mainActivity = activity as MainActivity
        // On a repeat call, the old handler's subscriptions are released before it is replaced, so
        // both handlers never stay subscribed at once.
        if (::cartHandler.isInitialized) cartHandler.clearSubscriptions()
        // The callback invalidates the options menu. The safe call makes it do nothing once the
        // fragment has no activity.
        cartHandler = CartHandler(
            requireContext()
        ) { activity?.invalidateOptionsMenu() }
        val view = inflater.inflate(R.layout.fragment_favorite, container, false)
        recyclerView = view?.findViewById(R.id.favItemsFilters)
        viewPager = view?.findViewById(R.id.viewPager)
        val tabList : MutableList<Fragment> = ArrayList()
        tabList.add(WorkFavoriteFragment())
        tabList.add(JournalFavoriteFragment())
        tabList.add(FavoriteCollectionsFragment())
        // Pages are child fragments of this fragment, in the order works, journal, collections,
        // matched by position to the three title strings.
        viewPager?.adapter = TabAdapter(childFragmentManager,
            tabList, mutableListOf(mainActivity.getString(R.string.fav_works), mainActivity.getString(R.string.works),
            mainActivity.getString(R.string.actual_offers)), false)

        // The non-null cast throws if the inflated layout has no mainTabLayout.
        val mainTabLayout = view?.findViewById<View>(R.id.mainTabLayout) as SlidingTabLayout
        val flowLayoutManager = FlowLayoutManager()
        // Auto-measure lets the RecyclerView size itself to the wrapped rows of filter items.
        flowLayoutManager.isAutoMeasureEnabled = true
        flowLayoutManager.layoutOptions.alignment = Alignment.LEFT

        recyclerView?.layoutManager = flowLayoutManager
        mainTabLayout.visibility = View.GONE
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                // Runs on every scroll-state change (dragging, settling, idle), so a single swipe
                // publishes both messages several times.
                RxBus.subject.onNext("tab_switched")
                RxBus.postString(FavoriteCollectionsFragment.TAB_CLICK_ACTION)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

        })

        view?.findViewById<TextView>(R.id.tabsTextView)
        view?.findViewById<View>(R.id.tabsBackground)
        view?.findViewById<View>(R.id.tryAgainButton)?.setOnClickListener(
            ActionClickListener(
                this,
                17
            )
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.SEARCH_POINT_OF_ENTRY_NEW
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isScrollable(): Boolean {
        return true
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.FAVORITE
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun resolveTitle(context: Context): String {
        // The title is read through the caller's context, so it does not depend on mainActivity
        // having been set by onCreateView.
        return AppHelpers.getStringResource(context, R.string.fav_blank_title)
    }

    override fun resetToolbar() {

    }

    override fun hideKeyboard() {
        return Unit
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun clearSelection() {

    }

    /**
     * Both subscriptions stay open until onDestroy disposes rxBusSession, so they are made only
     * once.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (busListenersAdded) return
        busListenersAdded = true
        rxBusSession.subscribeMessage("work_items_not_found_autobus_key", DefaultValueProvider(this) as () -> Unit)
        rxBusSession.subscribeEvent("common_entities_received", LambdaDispatcher(this, 17))
    }

    override fun onDestroy() {
        // Disposing the session ends both bus subscriptions made in onActivityCreated.
        rxBusSession.dispose()
        // The check is needed because onCreateView may never have run, leaving cartHandler
        // unassigned.
        if (::cartHandler.isInitialized) cartHandler.clearSubscriptions()
        super.onDestroy()
    }

    companion object {
        /**
         * Prefixed with the canonical class name so the key cannot clash with other classes' keys,
         * e.g. "ru.zentevia.presentation.fragment.favorites.FavoriteFragment.SEARCH_QUERY".
         */
        val SEARCH_QUERY_KEY = FavoriteFragment::class.java.canonicalName + ".SEARCH_QUERY"
    }
}
