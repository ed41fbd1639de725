/*
 * Shows a two-tab pager whose first page is a FilterFragment and whose second is a RubricFragment,
 * both configured from this fragment's arguments. onCreateView must load the serialized Filter
 * into the filter field before fragmentsList is read, because that getter dereferences filter with
 * !!. Each child page gets its own Bundle carrying flags such as shop, favorite, sale and digital,
 * plus the filter event id. The tab that opens first depends on the filter's isRequestByFilter
 * flag.
 */
package ru.zentevia.fragment.filters

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ru.zentevia.R
import ru.zentevia.fragment.filters.entities.Filter
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.fragment.works.model.SectionFilterItem
import ru.zentevia.ui.view.tabs.SlidingTabLayout
import ru.zentevia.ui.view.tabs.TabAdapter

class FilterSortingFragment : Fragment(), NamedFragmentCallback {

    private var adapter: TabAdapter? = null
    private var filter: Filter? = null
    /**
     * These Boolean getters read the arguments on every access and return false when there are no
     * arguments or the key is absent.
     */
    private val isHideMaterialFilter: Boolean
        get() = arguments != null && arguments!!.getBoolean(HIDE_MATERIAL_FILTER, false)

    private val isOwnShop: Boolean
        get() = arguments != null && arguments!!.getBoolean(IS_OWN_SHOP, false)

    private val isSaleScreen: Boolean
        get() = arguments != null && arguments!!.getBoolean(WorksFragment.IS_SALE_SCREEN, false)

    private val additionalFilterId: Long
        get() {
            // Falls back to 0 when there are no arguments or no stored value.
            return arguments?.getLong(ADDITIONAL_FILTER_ID, 0) ?: 0
        }

    private val isDigital: Boolean
        get() = arguments != null && arguments!!.getBoolean(IS_DIGITAL, false)

    /**
     * Builds new fragment instances on every read, so it is read only once, in onCreateView. It
     * needs non-null arguments and filter, because !! throws otherwise.
     */
    private val fragmentsList: List<Fragment>
        get() {
            val fragmentList = ArrayList<Fragment>()
            val filterBundle = Bundle()

            filterBundle.putBoolean(HIDE_MATERIAL_FILTER, isHideMaterialFilter)
            // getBoolean without a default yields false when the key is missing.
            val isFavorite = arguments!!.getBoolean(IS_FAVORITE)
            filterBundle.putBoolean(FilterFragment.IS_FAVORITE, isFavorite)
            filterBundle.putBoolean("is_shop", filter!!.isShop)
            filterBundle.putBoolean(IS_OWN_SHOP, isOwnShop)
            filterBundle.putBoolean(WorksFragment.IS_SALE_SCREEN, isSaleScreen)
            // The filter page gets the result of makeClone(), while the rubric page below gets the
            // object returned by getRubricParams() itself.
            filterBundle.putSerializable(
                "filter_params",
                filter!!.getFilterParams().makeClone()
            )
            filterBundle.putString(FILTER_EVENT_ID, arguments!!.getString(FILTER_EVENT_ID))
            filterBundle.putLong(FilterFragment.PARENT_ID, filter!!.getRubricParams().parentId)
            filterBundle.putLong(FilterFragment.ADDITIONAL_FILTER_ID, additionalFilterId)
            filterBundle.putBoolean(FilterFragment.IS_DIGITAL, isDigital)
            fragmentList.add(FilterFragment.Companion.newInstance(filterBundle))

            val rubricBundle = Bundle()
            rubricBundle.putBoolean("is_shop", filter!!.isShop)
            rubricBundle.putSerializable(
                "rubric_params",
                filter!!.getRubricParams()
            )
            // Favorite mode disables breadcrumbs here and also relabels the first tab as sorting
            // in titlesList.
            rubricBundle.putBoolean(RubricFragment.DISABLE_BREAD_CRUMBS, isFavorite)
            rubricBundle.putString(FILTER_EVENT_ID, arguments!!.getString(FILTER_EVENT_ID))
            fragmentList.add(RubricFragment.newInstance(rubricBundle))
            return fragmentList
        }

    /**
     * The order must match fragmentsList: index 0 titles the filter page and index 1 the rubric
     * page.
     */
    private val titlesList: List<String>
        get() {
            var isFavorite = false
            var secondTabLabel: String? = null
            arguments?.let {
                isFavorite = it.getBoolean(IS_FAVORITE, false)
                // Because this is a plain let, str may be null; TextUtils.isEmpty treats null and
                // "" alike, so either one keeps the R.string.rubrics fallback.
                it.getString(SECOND_TAB_LABEL).let { str ->
                    if (!TextUtils.isEmpty(str)) {
                        secondTabLabel = str
                    }
                }
            }
            val secondLabel = secondTabLabel ?: getString(R.string.rubrics)

            return ArrayList(
                listOf(
                    getString(if (isFavorite) R.string.sorting else R.string.filters),
                    secondLabel
                )
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this fragment instance across configuration changes.
        retainInstance = true
        val root = inflater.inflate(R.layout.fragment_filters_sorting, container, false)
        // Throws if FILTER is missing or holds a different type. It must run before fragmentsList
        // is evaluated on the next lines.
        filter = arguments!!.getSerializable(FILTER) as Filter
        val tabsPager = root.findViewById<View>(R.id.tab_pager_filters) as ViewPager
        adapter = TabAdapter(childFragmentManager, fragmentsList, titlesList)
        tabsPager.adapter = adapter
        val slidingTabLayout = root.findViewById<View>(R.id.sliding_tabs_filters) as SlidingTabLayout
        // Gives the tab strip the full screen width in pixels.
        slidingTabLayout.setTabsWidth(resources.displayMetrics.widthPixels)
        slidingTabLayout.setViewPager(tabsPager)
        // For example, when isRequestByFilter is true the pager opens at index 0 (filters);
        // otherwise it opens at index 1 (rubrics).
        tabsPager.currentItem =
            if (filter!!.isRequestByFilter) FILTER_POSITION else CATEGORY_POSITION
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Passes the sections to the first adapter page that is a FilterFragment. first throws
     * NoSuchElementException if no page matches, although fragmentsList always places one at index
     * 0.
     */
    private fun addAdditionalFilters(sections: Array<SectionFilterItem>) {
        adapter?.fragments?.first { it is FilterFragment }?.let {
            (it as? FilterFragment)?.setAdditionalFilters(sections)
        }
    }

    override fun onResumeFragment() {
    }

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.filter_sorting_screen_name)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.filter_sorting_analytics_name)
    }

    override fun canShowToolbarShadow(): Boolean {
        return false
    }

    override fun notifyBackPressed() {
    }

    override fun hasNotEndedActions(): Boolean {
        return false;
    }

    override fun isRootScreen(): Boolean {
        return false;
    }

    /**
     * An implementer delivers its sections asynchronously by invoking the supplied lambda with the
     * array.
     */
    interface AdditionalFiltersSource {
        fun additionalFilters(additionalFiltersReceived: (Array<SectionFilterItem>) -> Unit)
    }

    companion object {
        private const val FILTER_POSITION: Int = 0
        /**
         * Holds the pager index of the rubric page, which is the second entry in fragmentsList.
         */
        private var CATEGORY_POSITION = 1
        /**
         * These keys are prefixed with a class's canonical name. SECOND_TAB_LABEL and
         * ADDITIONAL_FILTER_ID use FilterFragment's name rather than this class's.
         */
        val HIDE_MATERIAL_FILTER = FilterSortingFragment::class.java.canonicalName!! + ".HIDE_MATERIAL_FILTER"
        val IS_OWN_SHOP = FilterSortingFragment::class.java.canonicalName!! + ".IS_OWN_SHOP"
        var FILTER = "filter"
            private set
        var FILTER_EVENT_ID = "filter_event_id"
            private set
        val IS_FAVORITE = FilterSortingFragment::class.java.canonicalName!! + ".IS_FAVORITE"
        val SECOND_TAB_LABEL = FilterFragment::class.java.canonicalName!! + ".SECOND_TAB_LABEL"
        val ADDITIONAL_FILTER_ID =
            FilterFragment::class.java.canonicalName!! + ".ADDITIONAL_FILTER_ID"
        val IS_DIGITAL = FilterSortingFragment::class.java.canonicalName!! + ".IS_DIGITAL"

        /**
         * The bundle must contain a Filter under FILTER, or onCreateView fails. Every other key is
         * optional and defaults to false, 0 or null.
         */
        fun newInstance(bundle: Bundle): FilterSortingFragment {
            val fragment = FilterSortingFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
