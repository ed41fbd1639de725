/*
 * Shows one contact's deals as two swipeable pages, purchases first and sales second, with a tab
 * strip bound to the pager. Both pages are DealsFragment instances that differ only in the filter
 * type in their arguments. The contact id is read from this fragment's arguments and copied into
 * each page's arguments. As a ToolbarHost, it reports a fixed toolbar: a title from resources, the
 * MESSAGE bottom button, a visible bottom bar, and no back, search or filter.
 */
package ru.zentevia.presentation.fragment.deals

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
import ru.zentevia.presentation.fragment.deals.types.DealsFilterType
import ru.zentevia.presentation.view.tabs.SlidingTabLayout
import ru.zentevia.presentation.view.tabs.TabAdapter
import unnamed.ToolbarHost
import unnamed.getStringResource

class TabDealsListFragment : Fragment(), ToolbarHost {
    private var contactId: Long = 0

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.MESSAGE

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isScrollable(): Boolean = true

    override fun isBackEnabled(): Boolean = false

    override fun isCollapsed(): Boolean = false

    override fun isBottomNavVisible(): Boolean = true

    override fun isSearchVisible(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun getSubtitle(): String = ""

    override fun resolveTitle(context: Context): String {
        return context.getStringResource(R.string.deals_fragment_title)
    }

    /**
     * Always reports WORKS, whichever page is showing.
     */
    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    /**
     * The toolbar hooks below are deliberately empty, because this screen has no toolbar state,
     * selection or input of its own.
     */
    override fun resetToolbar() {
    }

    override fun clearSelection() {
    }

    override fun hideKeyboard() {
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // requireArguments throws if the fragment was created without arguments; a bundle without
        // the key yields contact id 0.
        contactId = requireArguments().getLong(CONTACT_ID_ARG, 0)

        retainInstance = true
        val rootView = inflater
            .inflate(R.layout.fragment_tab_deals_list, container, false)

        val pager = rootView.findViewById<ViewPager>(R.id.viewpager_deals)!!

        // Page order must match the titles list below, which is also purchases then sales.
        val fragments = arrayListOf<Fragment>().apply {
            add(DealsFragment().apply {
                arguments = Bundle().apply {
                    putLong(CONTACT_ID_ARG, contactId)
                    putInt("bottom_bar_active_tab", 4)
                    // The filter type is the only argument that differs between the two pages.
                    putString(DealsFragment.FILTER_TYPE_KEY, DealsFilterType.PURCHASES.key)
                }
            })
            add(DealsFragment().apply {
                arguments = Bundle().apply {
                    putLong(CONTACT_ID_ARG, contactId)
                    putInt("bottom_bar_active_tab", 4)
                    putString(DealsFragment.FILTER_TYPE_KEY, DealsFilterType.SALES.key)
                }
            })
        }

        val titles = arrayListOf(getString(R.string.label_purchases), getString(R.string.label_sales))
        // childFragmentManager is used because the pages are nested inside this fragment.
        pager.adapter = TabAdapter(childFragmentManager, fragments, titles, false)

        // The strip is attached after the adapter is set, so the pager it receives already has its
        // pages.
        rootView.findViewById<SlidingTabLayout>(R.id.layout_tab)!!.setViewPager(pager)


        return rootView
    }

    companion object {
        /**
         * The same key is read from this fragment's arguments and written into each page's
         * arguments.
         */
        const val CONTACT_ID_ARG = "contact_id"
    }
}
