/*
 * Wires the own-shop screen's filter and sort bars to a FilterHandler built on the parent
 * fragment, and keeps the rubric selection that both state hooks copy into the Filter's rubric
 * params. Construction casts the fragment to ShopFragment and its activity to MainActivity, looks
 * up the bar views, seeds rubric state from a "rubric_params" bundle entry if present, and
 * attaches click listeners. saveState adds a FilterFragment built from the filter bundle, and
 * restoreState shows the sort dialog. release refreshes loading state, the empty view, the
 * indicator and the active-filter count, and updateFilterBarVisibility shows the indicator and
 * posts the bar's visibility on RxBus.
 */
package ru.zentevia.presentation.fragment.shop.shop

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.defaultEntity.EntityCurrencyData
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.FilterUtils
import ru.zentevia.core.utils.searchFilter.SortArea
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.filters.FilterHandler
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.filters.utlis.SelectSortMethods
import unnamed.OwnShopFilterClickListener
import unnamed.ShopCallback
import unnamed.StateCallbacks

/**
 * isPortfolio is only passed to FilterHandler; later portfolio checks read
 * shopFragment.portfolioMode instead.
 */
class OwnShopFilterHandler(
    fragment: Fragment,
    view: View,
    bundle: Bundle?,
    isPortfolio: Boolean = false,
    private val filterCallback: ShopCallback
) {
    /**
     * The nullable cast yields null for a detached fragment but still throws ClassCastException if
     * the activity is not a MainActivity.
     */
    private val mainActivity: MainActivity? = fragment.activity as MainActivity?
    @JvmField internal val shopFragment = fragment as ShopFragment

    /**
     * Assigned in init; the callbacks read it only when invoked, after construction finishes.
     */
    val filterHandler: FilterHandler
    private val filterContainer: ConstraintLayout = view.findViewById(R.id.clFilter)
    private val filterTitle: TextView = filterContainer.findViewById(R.id.filter_text)
    private val sortContainer: ConstraintLayout = view.findViewById(R.id.clSort)
    val sortTitle: TextView = sortContainer.findViewById(R.id.sort_text)
    /**
     * The indicator and count views are optional in the layout, so every use goes through safe
     * calls.
     */
    val filterIndicator: View? = view.findViewById(R.id.vIndicator)
    private val filterCountView: TextView? = view.findViewById(R.id.tvFilterCount)

    var rubricId: Long = 0
    var rubricList = arrayListOf<Any>()
    var rubricChanged = false
    var subrubricList = arrayListOf<Any>()
    var selectedItems = arrayListOf<Any>()
    /**
     * Set to false by the first release call and never set back to true here.
     */
    var isDefaultState = true
    var currency: EntityCurrencyData? = null

    init {
        // Setup filter
        filterHandler = FilterHandler(
            fragment = fragment.requireParentFragment(),
            isMaster = false,
            isPortfolio = isPortfolio,
            callback = object : StateCallbacks {
                // Throws if the bundle has no Filter under "filter". rubricFilters and rubricTags
                // receive the same subrubricList instance, and rubricId is stored as
                // rubricTimestamp.
                override fun saveState(bundle: Bundle) {
                    // Build filter params
                    val args = bundle.get("filter") as Filter
                    args.rubricParams = RubricParams().apply {
                        rubricTimestamp = this@OwnShopFilterHandler.rubricId
                        rubricFilters = subrubricList
                        rubricTags = subrubricList
                        rubricSorts = selectedItems
                    }
                    val fragment =
                        shopFragment

                    bundle.putBoolean(FilterFragment.HIDE_MATERIAL_FILTER, fragment.exclusiveMode)

                    // Portfolio mode
                    if (fragment.portfolioMode) {
                        bundle.putBoolean("is_portfolio", true)
                        bundle.putBoolean(FilterFragment.IS_OWN_SHOP, true)
                    } else bundle.putBoolean(FilterFragment.IS_OWN_SHOP, true)
                    bundle.putBoolean(FilterFragment.BIG_SALE_IS_END, fragment.discountCampaignActive)
                    (fragment.requireActivity() as MainActivity).addFragment(FilterFragment.newInstance(bundle))
                }

                override fun restoreState(bundle: Bundle) {
                    // Update shop filter params
                    val args = bundle.get("filter") as Filter
                    args.rubricParams = RubricParams().apply {
                        rubricTimestamp = this@OwnShopFilterHandler.rubricId
                        rubricFilters = subrubricList
                        rubricTags = subrubricList
                        rubricSorts = selectedItems
                    }
                    val fragment =
                        shopFragment

                    // Reading "filter" again returns the object mutated above. The portfolio mode
                    // picks SortArea.PORTFOLIO, otherwise SortArea.SHOP.
                    SelectSortMethods(
                        (bundle.get("filter") as Filter).params,
                        if (fragment.portfolioMode) SortArea.PORTFOLIO else SortArea.SHOP,
                        SortingDialogCallback(bundle, fragment)
                    ).showSortDialog(fragment.requireActivity() as MainActivity)
                }

                override fun release() {
                    val fragment =
                        shopFragment
                    // Loading is switched on and the empty view hidden first; the empty view comes
                    // back only when the params are default.
                    fragment.setLoadingState(true)
                    fragment.uiHandler!!.setEmptyViewVisible(false)
                    isDefaultState = false

                    // Filter state check
                    if (filterHandler.filter.params.isDefault()) {
                        // INVISIBLE keeps the indicator's layout space, unlike GONE in
                        // updateFilterBarVisibility.
                        fragment.filterHandler!!.filterIndicator?.visibility = View.INVISIBLE
                        fragment.uiHandler!!.setEmptyViewVisible(true)
                    } else {
                        fragment.filterHandler!!.filterIndicator?.visibility = View.VISIBLE
                    }
                    val createdArgs: Bundle = filterHandler.createRequestBundle()
                    // The count comes from the request bundle, so 0 hides the badge and, for
                    // example, 3 shows the text "3".
                    val filterCount = FilterUtils.countActiveFilters(createdArgs)
                    if (filterCount == 0) {
                        filterCountView?.visibility = View.INVISIBLE
                    } else {
                        filterCountView?.visibility = View.VISIBLE
                        filterCountView?.text = filterCount.toString()
                    }
                }
            }
        )

        // Setup rubric params if exist
        val rubricParamsBundle: RubricParams? =
            bundle?.getSerializable("rubric_params") as RubricParams?
        rubricParamsBundle?.let {
            rubricId = rubricParamsBundle.rubricTimestamp
            // rubricSorts goes to rubricList, not selectedItems, so the hooks still write the
            // empty selectedItems as rubricSorts.
            rubricList = rubricParamsBundle.rubricSorts
            subrubricList = rubricParamsBundle.rubricFilters
        }

        // Setup interaction
        filterContainer.setOnClickListener(
            OwnShopFilterClickListener(
                this,
                1
            )
        )
        // Index 1 marks the filter container (the filter screen) and index 0 the sort container
        // (the sort dialog) for the shared listener.
        sortContainer.setOnClickListener(
            OwnShopFilterClickListener(
                this,
                0
            )
        )
    }

    /**
     * With the default false the indicator is always shown and true is posted; with true, default
     * params give GONE and post false.
     */
    fun updateFilterBarVisibility(isVisible: Boolean = false) {
        var _isVisible = true

        // Setup visibility
        if (isVisible) {
            _isVisible = !filterHandler.filter.params.isDefault()
        }

        filterIndicator?.visibility = if (_isVisible) View.VISIBLE else View.GONE
        // Setup filter bar visibility
        RxBus.postEvent(_isVisible, "filter_bar_visibility_changed_autobus_key")
    }
}
