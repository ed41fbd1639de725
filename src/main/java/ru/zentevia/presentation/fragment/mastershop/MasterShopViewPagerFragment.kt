/*
 * Hosts two MasterShopFragment tabs, shop and portfolio, in a ViewPager with a sliding tab strip.
 * Each child receives a copy of this fragment's arguments that differs only in the "is_portfolio"
 * flag, so both share the same rubric, profile and tab arguments. The tab titles are listed in the
 * same order the fragments are added. The toolbar shows only the title and no filter or search.
 */
package ru.zentevia.presentation.fragment.mastershop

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
import ru.zentevia.presentation.view.tabs.SlidingTabLayout
import ru.zentevia.presentation.view.tabs.TabAdapter

import unnamed.MultiplexedCallback2
import unnamed.ToolbarHost

class MasterShopViewPagerFragment : Fragment(), ToolbarHost {

	var viewPager: ViewPager? = null

	var tabLayout: SlidingTabLayout? = null

	override fun isBackEnabled() = false

	override fun getSubtitle() = ""

	override fun isSearchVisible() = false

	override fun isFilterVisible() = false

	override fun resolveTitle(context: Context): String? {
		return context.getString(R.string.master_shop_section)
	}

	override fun resetToolbar() {
		//Not implemented
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		setHasOptionsMenu(true)
		val layout = inflater.inflate(R.layout.fragment_tabbed, container, false)
		viewPager = layout.findViewById(R.id.view_pager)
		val fragments = mutableListOf<Fragment>()

		// Copying the arguments gives each child its own bundle, so setting the flag for one does
		// not change the other. requireArguments throws if this fragment has no arguments.
		val portfolioBundle = Bundle(requireArguments()).apply {
			putBoolean("is_portfolio", true)
		}

		val shopBundle = Bundle(requireArguments()).apply {
			putBoolean("is_portfolio", false)
		}

		// The shop fragment is added first and the portfolio second, matching the title order
		// passed to TabAdapter.
		MasterShopFragment().apply {
			arguments = shopBundle
		}.also { fragments.add(it) }

		MasterShopFragment().apply {
			arguments = portfolioBundle
		}.also { fragments.add(it) }

		viewPager?.adapter =
			TabAdapter(
				childFragmentManager,
				fragments,
				listOf(getString(R.string.shop), getString(R.string.portfolio)),
				false
			)

		// Throws if the inflated layout has no tab_layout view.
		tabLayout = layout.findViewById<SlidingTabLayout>(R.id.tab_layout)!!

		// The tab count is set before the strip is bound to the pager.
		tabLayout?.setTabCount(fragments.size)

		tabLayout?.setViewPager(viewPager)

		tabLayout?.setTabStateChangeListener(MultiplexedCallback2(this, 6))

		return layout
	}

	override fun getToolbarContent() = ToolbarContent.TITLE

	override fun isCollapsed() = false

	override fun getBottomNavButton() = BottomNavButton.NONE

	override fun isBottomNavVisible() = true

	override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

	override fun clearSelection() {
		//Not implemented
	}

	override fun hideKeyboard() {
		//Not implemented
	}

	override fun isScrollable() = true

	companion object {
		const val profileDataKey = "profile_data"
	}
}
