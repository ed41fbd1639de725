/*
 * Runs the filter and sort controls of the master shop list. The constructor reads the portfolio
 * flag and rubric params from the arguments, wires the filter and sort buttons to one click
 * dispatcher, and creates a FilterHandler with three callbacks. restoreState adds profile data to
 * the bundle and shows the sort dialog. saveState flags the bundle and opens a FilterFragment with
 * it. release rebuilds the request bundle, reloads items from page 0 and refreshes the
 * active-filter badge. buildFilterBundle produces the request parameters, and applyPriceRange
 * copies the price bounds and rate into the filter once.
 */
package ru.zentevia.presentation.fragment.mastershop.handler;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.text.StringsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.core.networking.entities.shop.get.EntityMasterItems;
import ru.zentevia.core.networking.entities.shop.get.EntityMasterItemsData;
import ru.zentevia.core.utils.ExclusiveKeys;
import ru.zentevia.core.utils.FilterKeys;
import ru.zentevia.core.utils.FilterUtils;
import ru.zentevia.core.utils.searchFilter.SortArea;
import ru.zentevia.presentation.fragment.filters.FilterFragment;
import ru.zentevia.presentation.fragment.filters.FilterHandler;
import ru.zentevia.presentation.fragment.filters.entities.Filter;
import ru.zentevia.presentation.fragment.filters.entities.FilterParams;
import ru.zentevia.presentation.fragment.filters.entities.RubricParams;
import ru.zentevia.presentation.fragment.filters.utlis.SelectSortMethods;
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment;
import ru.zentevia.presentation.fragment.mastershop.MasterShopFilterListener;
import ru.zentevia.presentation.fragment.mastershop.SortingDialogCallback;

import unnamed.FilterPanelListener;
import unnamed.StateCallbacks;
import unnamed.ViewClickDispatcher;

public final class MasterShopFilterPanelHandler {
    public final Fragment fragment;
    public final FilterPanelListener listener;
    public final FilterHandler filterHandler;
    public final RubricParams rubricParams;
    public final TextView sortLabelView;
    public final TextView countView;
    public final boolean isPortfolio;
    /**
     * Starts true and is cleared by the release callback.
     */
    public boolean isFirstLoad = true;
    public boolean priceApplied = false;
    public boolean isLoading = false;
    /** When set, restoring saved filters drops the last rubric of the rubric path. */
    public boolean removeLastRubric = false;
    /**
     * Replaced by the rubric params' rubricSorts list when rubric params are present, so both then
     * refer to the same list.
     */
    public ArrayList selectedRubrics = new ArrayList();
    public final ArrayList filterItems = new ArrayList();

    public MasterShopFilterPanelHandler(Fragment fragment, View view, Bundle args, FilterPanelListener listener) {
        // The getClass() calls act as null checks: a null argument throws NullPointerException
        // here rather than later.
        fragment.getClass();
        view.getClass();
        args.getClass();
        listener.getClass();
        this.fragment = fragment;
        this.listener = listener;

        boolean isPortfolio = args.getBoolean(FilterKeys.IS_PORTFOLIO.getId(), false);
        this.isPortfolio = isPortfolio;

        // Null when the arguments hold no rubric_params. buildFilterBundle then throws
        // NullPointerException, so release needs them present.
        Serializable serializedParams = args.getSerializable("rubric_params");
        RubricParams rubricParams = (RubricParams) serializedParams;
        this.rubricParams = rubricParams;

        if (rubricParams != null) {
            ArrayList rubricSorts = rubricParams.rubricSorts;
            rubricSorts.getClass();
            this.selectedRubrics = rubricSorts;
        }

        // All three callbacks cast the listener to MasterShopFilterListener. Any other
        // listener type throws ClassCastException when the callback runs.
        StateCallbacks stateCallbacks = new StateCallbacks() {

            @Override
            public void restoreState(Bundle state) {
                // The bundle must hold a Filter under "filter". A missing entry throws
                // NullPointerException, and any other type throws ClassCastException.
                Object filter1 = state.get("filter");
                filter1.getClass();
                Filter filter = (Filter) filter1;
                // Mutates the Filter inside the bundle so that it carries this handler's rubric
                // params.
                filter.rubricParams = MasterShopFilterPanelHandler.this.rubricParams;
                MasterShopFragment fragment1 = ((MasterShopFilterListener) MasterShopFilterPanelHandler.this.listener).getFragment();
                state.putSerializable("profile_data", fragment1.getProfile());
                Object sortFilter = state.get("filter");
                sortFilter.getClass();
                FilterParams sort = ((Filter) sortFilter).params;
                // The area follows the fragment's isPortfolio(), not this handler's isPortfolio
                // field.
                SortArea area = fragment1.isPortfolio() ? SortArea.PORTFOLIO : SortArea.SHOP;
                SortingDialogCallback onSortSelected = new SortingDialogCallback(state, fragment1);
                SelectSortMethods sortMethods = new SelectSortMethods(sort, area, onSortSelected);
                MainActivity mainActivity = fragment1.getMainActivity();
                // A null activity throws here, before any dialog is shown.
                mainActivity.getClass();
                sortMethods.showSortDialog(mainActivity);
            }

            @Override
            public void saveState(Bundle outState) {
                Object filter1 = outState.get("filter");
                filter1.getClass();
                Filter filter = (Filter) filter1;
                filter.rubricParams = MasterShopFilterPanelHandler.this.rubricParams;
                MasterShopFragment fragment1 = ((MasterShopFilterListener) MasterShopFilterPanelHandler.this.listener).getFragment();
                // Portfolio mode sets two keys; any other mode sets only the master shop key.
                if (fragment1.isPortfolio()) {
                    outState.putBoolean("is_portfolio", true);
                    outState.putBoolean(FilterFragment.IS_PORTFOLIO, true);
                } else {
                    outState.putBoolean(FilterFragment.Companion.getIS_MASTER_SHOP(), true);
                }

                MainActivity mainActivity = fragment1.getMainActivity();
                // Without an activity the filter screen is not opened, and nothing reports it.
                if (mainActivity != null) {
                    mainActivity.addFragment(FilterFragment.Companion.newInstance(outState));
                }

            }

            @Override
            public void release() {
                MasterShopFilterPanelHandler.this.isFirstLoad = false;
                // Built from the current filter before reloading, so the load and the badge count
                // read the same parameters.
                Bundle bundle = MasterShopFilterPanelHandler.this.buildFilterBundle();
                MasterShopFragment shopFragment = ((MasterShopFilterListener) MasterShopFilterPanelHandler.this.listener).getFragment();
                MasterShopUiHandler uiHandler = shopFragment.getUiHandler();
                uiHandler.getClass();
                uiHandler.showInitialState(true);
                MasterShopRequestController requestController = shopFragment.getRequestController();

                // Page 0 is set before loading so the reload starts from the first page. With no
                // controller the load is skipped, but the badge still updates.
                if (requestController != null) {
                    requestController.setPageIndex(0);
                    requestController.loadMasterShopItems(bundle);
                }

                // Added after the load call, so countActiveFilters sees the portfolio flag in the
                // bundle it counts.
                bundle.putBoolean(FilterKeys.IS_PORTFOLIO.getId(), MasterShopFilterPanelHandler.this.isPortfolio);
                int i = FilterUtils.INSTANCE.countActiveFilters(bundle);

                TextView view = MasterShopFilterPanelHandler.this.countView;
                // Zero active filters hides the badge as INVISIBLE, so it keeps its layout
                // space. Any other number shows it with the count.
                if (i == 0) {
                    if (view != null) {
                        view.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    view = MasterShopFilterPanelHandler.this.countView;

                    if (view != null) {
                        view.setText(String.valueOf(i));
                    }
                }
            }
        };

        // 16 with the trailing null leaves the fifth argument at its default
        this.filterHandler = new FilterHandler(fragment, false, isPortfolio, stateCallbacks, false, true);
        // A single dispatcher instance serves both the filter button and the sort button.
        ViewClickDispatcher clickDispatcher = new ViewClickDispatcher(this, 14);
        View filterButton = view.findViewById(R.id.filterButton);
        // A missing view throws NullPointerException, and a view that is not a ConstraintLayout
        // throws ClassCastException.
        filterButton.getClass();
        ((ConstraintLayout) filterButton).setOnClickListener(clickDispatcher);
        View sortButtonView = view.findViewById(R.id.sortButton);
        sortButtonView.getClass();
        View sortButton = (ConstraintLayout) sortButtonView;
        View sortText = sortButton.findViewById(R.id.sortTextView);
        sortText.getClass();
        this.sortLabelView = (TextView) sortText;
        sortButton.setOnClickListener(clickDispatcher);
        // May be null if the layout has no count view; release checks it before each use.
        this.countView = (TextView) view.findViewById(R.id.count);
    }

    /**
     * Builds a new bundle on each call holding user_id, parent_id, the filter fields when written,
     * and always a work type.
     */
    public final Bundle buildFilterBundle() {
        Bundle bundle = new Bundle();
        RubricParams rubricParams = this.rubricParams;
        // Throws NullPointerException when the arguments gave no rubric params.
        rubricParams.getClass();
        bundle.putLong("user_id", rubricParams.additionalParams.getUserId());
        rubricParams.getClass();
        // parent_id takes the rubric params' rubricTimestamp value.
        bundle.putLong("parent_id", rubricParams.rubricTimestamp);
        // Filter fields are written only when hasActiveParams() returns false.
        if (!filterHandler.hasActiveParams()) {
            FilterUtils.INSTANCE.putFilterToBundle(bundle, filterHandler.getFilter());
        }

        int workType = filterHandler.getFilter().params.workType;
        // -1 means no work type was chosen. Example: with -1 and isPortfolio true, the key gets
        // EXAMPLE's id; with -1 and false, it gets WITHOUT_EXAMPLE's id; with 3, it gets 3.
        if (workType != -1) {
            bundle.putInt(FilterKeys.WORK_TYPE.getId(), workType);
        } else if (isPortfolio) {
            bundle.putInt(FilterKeys.WORK_TYPE.getId(), ExclusiveKeys.EXAMPLE.getId());
        } else {
            bundle.putInt(FilterKeys.WORK_TYPE.getId(), ExclusiveKeys.WITHOUT_EXAMPLE.getId());
        }

        return bundle;
    }

    /**
     * Copies the price bounds, currency code and rate from the first data passed in. Once
     * priceApplied is set, every later call does nothing, so later bounds never overwrite the
     * filter.
     */
    public final void applyPriceRange(EntityMasterItemsData data) {
        if (!priceApplied) {
            EntityCurrencyData currencyData = data.getCurrencyData();
            String rate = currencyData.getRate();
            rate.getClass();
            // A comma decimal separator becomes a dot before parsing, so "1,5" gives 1.5f. A
            // non-numeric rate throws NumberFormatException and leaves priceApplied false.
            float rateValue = Float.parseFloat(StringsKt.replace(rate, ",", ".", false));
            EntityMasterItems masterItems = data.getEntityMasterItems();
            int minPrice = masterItems.getMinPrice();
            int maxPrice = masterItems.getMaxPrice();
            String currency = currencyData.getCh();
            FilterParams params = filterHandler.getFilter().params;
            params.minPrice = minPrice;
            params.maxPrice = maxPrice;
            params.currency = currency;
            params.rate = rateValue;
            priceApplied = true;
        }
    }
}
