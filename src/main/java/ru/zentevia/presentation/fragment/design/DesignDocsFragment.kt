/*
 * Hosts the design-system pages as tabs. onCreateView inflates the layout and builds a fixed list
 * of sixteen child fragments. It asks each page for its title through ToolbarHost.resolveTitle and
 * passes the pages and titles to a TabAdapter on the ViewPager. The TabLayout is then bound to
 * that pager. The fragment also implements ToolbarHost itself and answers every toolbar query with
 * a constant.
 */
package ru.zentevia.presentation.fragment.design

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.presentation.fragment.design.fragments.AvatarsFragment
import ru.zentevia.presentation.fragment.design.fragments.ButtonsFragment
import ru.zentevia.presentation.fragment.design.fragments.CheckboxFragment
import ru.zentevia.presentation.fragment.design.fragments.ChipFragment
import ru.zentevia.presentation.fragment.design.fragments.ColorsFragment
import ru.zentevia.presentation.fragment.design.fragments.FontFragment
import ru.zentevia.presentation.fragment.design.fragments.GridFragment
import ru.zentevia.presentation.fragment.design.fragments.IconFragment
import ru.zentevia.presentation.fragment.design.fragments.InfoFragment
import ru.zentevia.presentation.fragment.design.fragments.InputFragment
import ru.zentevia.presentation.fragment.design.fragments.ModalFragment
import ru.zentevia.presentation.fragment.design.fragments.NavigationFragment
import ru.zentevia.presentation.fragment.design.fragments.ScrollbarFragment
import ru.zentevia.presentation.fragment.design.fragments.SliderFragment
import ru.zentevia.presentation.fragment.design.fragments.TabFragment
import ru.zentevia.presentation.fragment.design.fragments.TooltipFragment
import ru.zentevia.presentation.view.tabs.TabAdapter
import unnamed.ToolbarHost

class DesignDocsFragment: Fragment(), ToolbarHost {

    /**
     * Both views stay null until onCreateView looks them up; the ?. calls below skip their step
     * rather than throw if an ID is absent from the layout.
     */
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_design_docs, container, false)

        tabLayout = view.findViewById(R.id.tabLayout)
        viewPager = view.findViewById(R.id.viewPager)

        // List order is tab order, so index 0 becomes the first tab. Each call to onCreateView
        // creates fresh page instances, so re-creating the view builds a new list.
        val viewModels = ArrayList<Fragment>()
        viewModels.add(ColorsFragment())
        viewModels.add(FontFragment())
        viewModels.add(GridFragment())
        viewModels.add(ButtonsFragment())
        viewModels.add(AvatarsFragment())
        viewModels.add(CheckboxFragment())
        viewModels.add(TabFragment())
        viewModels.add(ScrollbarFragment())
        viewModels.add(InputFragment())
        viewModels.add(SliderFragment())
        viewModels.add(IconFragment())
        viewModels.add(NavigationFragment())
        viewModels.add(ModalFragment())
        viewModels.add(TooltipFragment())
        viewModels.add(ChipFragment())
        viewModels.add(InfoFragment())

        val stringLabels = ArrayList<String>()
        // Titles are collected in the same order as the pages, so label i belongs to page i. The
        // cast throws ClassCastException for any page that does not implement ToolbarHost. A null
        // title becomes an empty label.
        viewModels.forEach { viewModel ->
            stringLabels.add((viewModel as ToolbarHost).resolveTitle(context) ?: "")
        }
        // Using childFragmentManager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        viewPager?.adapter = TabAdapter(childFragmentManager, viewModels, stringLabels, false)
        // This must come after the adapter is set, because setupWithViewPager builds its tabs from
        // the pager's current adapter and keeps tab and page selection in step.
        tabLayout?.setupWithViewPager(viewPager)
        return view
    }

    /**
     * From here on, every ToolbarHost member returns a constant or does nothing. None of them
     * reads fragment state, so they give the same answer at any point in the lifecycle.
     */
    override fun isSearchVisible(): Boolean = false

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isBackEnabled(): Boolean = false

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isFilterVisible(): Boolean = false

    override fun isCollapsed(): Boolean = false

    override fun resetToolbar() {
    }

    override fun isBottomNavVisible(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun clearSelection() {
    }

    /**
     * Returns a fixed string and ignores the context, so a null context is accepted.
     */
    override fun resolveTitle(context: Context?): String {
        return "Дизайн-система"
    }

    override fun getSubtitle(): String = ""

    override fun isScrollable(): Boolean = true

    override fun hideKeyboard() = Unit

    companion object {}
}
