/*
 * Drives the sort and filter buttons above a works list and keeps the rubric navigation state
 * behind them. Clicks go to a FilterHandler, which owns the filter Bundle. Its callbacks are
 * forwarded to the caller's Listener, and an applied filter also redraws the sort label and the
 * count badge. Rubric state (breadcrumbs, sections, parent id, catalogue, category name) is seeded
 * from the fragment's "rubric_params" argument, updated by applyFilterParams as pages of works
 * arrive, and read back through getRubricParams. Sorting and filtering stay disabled until
 * applyFilterParams or enableFilter(true) sets wasInit.
 */
package ru.zentevia.fragment.works.handler;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.filters.FilterHandler;
import ru.zentevia.fragment.filters.entities.RubricParams;
import ru.zentevia.server.entities.EntityCurrencyData;
import ru.zentevia.server.entities.items.EntityItemSection;
import ru.zentevia.server.entities.items.EntityWork;
import ru.zentevia.server.entities.items.EntityWorkData;
import ru.zentevia.utils.searchfilter.SortType;

public class FilterPanelHandler implements View.OnClickListener {

    /**
     * Gates openFilter and openSorting; it stays false until the first load is reported.
     */
    private boolean wasInit;
    /**
     * Set by the first fillPriceForQuery, so price bounds and the currency reach FilterHandler
     * only once per handler.
     */
    private boolean isPriceForQueryFilled;
    /**
     * Starts true and is cleared by any applied filter. After that, removeBreadCrumbIfLastLevel no
     * longer trims breadcrumbs.
     */
    private boolean isNeedRemoveLastRubric = true;
    private String catalogue;
    private String categoryName;
    /**
     * The sections currently shown; refreshSections, applyBundleSection and appendNewSections all
     * refill this list in place.
     */
    private ArrayList<EntityItemSection> sections = new ArrayList<>();
    private ArrayList<EntityItemSection> breadCrumbs = new ArrayList<>();
    private long parentId;
    /**
     * Fallback sections, used when a loaded page brings no sections of its own.
     */
    private List<EntityItemSection> bundleSections = new ArrayList<>();

    private final Fragment mFragment;
    private final TextView sortTypeView;
    private final TextView filtersCountView;
    private final ConstraintLayout sortButton;
    private final ConstraintLayout filtersButton;
    private final FilterHandler filterHandler;
    private TextView filterBadge;

    public FilterPanelHandler(final Fragment fragment,
                              final boolean isLoyalty,
                              final boolean isSaleScreen,
                              View view,
                              final Listener listener) {
        this.mFragment = fragment;

        // The views are looked up once, so the given layout must contain sort_button,
        // filters_button and filter_badge, with each label nested inside its button.
        sortButton = (ConstraintLayout) view.findViewById(R.id.sort_button);
        filtersButton = (ConstraintLayout) view.findViewById(R.id.filters_button);
        sortTypeView = (TextView) sortButton.findViewById(R.id.label_category);
        filtersCountView = (TextView) filtersButton.findViewById(R.id.label_filers);
        filterBadge = (TextView) view.findViewById(R.id.filter_badge);

        sortButton.setOnClickListener(this);
        filtersButton.setOnClickListener(this);

        filterHandler = new FilterHandler(fragment, isLoyalty, new FilterHandler.Listener() {

            @Override
            public void onNeedOpenSortingDialog(Bundle args) {
                listener.onNeedOpenSortingDialog(args);
            }

            @Override
            public void onApplyFilter() {
                // Applying a filter first publishes the bundle and recounts the badge, then
                // redraws the sort label from the same bundle.
                notifyFilterApplied(listener, isSaleScreen, isLoyalty);
                updateSortingButtonText(fragment.getContext());
            }

            @Override
            public void onNeedOpenFilterFragment(Bundle args) {
                listener.onNeedOpenFilterFragment(args);
            }
        });

        // Without a "rubric_params" argument the rubric fields keep their defaults: null strings,
        // parent id 0 and empty lists.
        Bundle args = fragment.getArguments();
        if (args != null) {
            init(args);
        }

        updateSortingButtonText(fragment.getContext());
    }

    public void enableFilter(boolean mWasFirstLoaded) {
        wasInit = mWasFirstLoaded;
    }

    public void hideFilterBar() {
        View view = getFilterBar();
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void showFilterBar() {
        View view = getFilterBar();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private View getFilterBar() {
        View view = null;
        // The bar is looked up on each call because the fragment may have no view yet or any more;
        // show and hide then do nothing.
        if (mFragment != null && mFragment.getView() != null) {
            view = mFragment.getView().findViewById(R.id.filter_bar_inside);
        }
        return view;
    }

    public String getCurrentSortType(Context context) {
        Bundle filterBundle = getFilterHandler().getFilterBundle();
        // A missing "sort_type" falls back to SortType.DEFAULT, and the matched type's string
        // resource id is resolved to the label.
        int currentType = SortType.getByString(filterBundle.getString("sort_type", SortType.DEFAULT.getType())).getStringNameId();
        return context.getString(currentType);
    }

    private void notifyFilterCleared(Fragment fragment, final Listener listener) {
        isNeedRemoveLastRubric = false;
        listener.onFilterStateChanged(filterHandler.getFilterBundle());
    }

    /**
     * Counts active filters for the badge. A set rubric, online-sale or loyalty choice, color,
     * city, discount, price, materials, type or exclusive flag each add one, and each
     * comma-separated id in "filtersIds" adds one more.
     */
    private void notifyFilterApplied(final Listener listener, boolean isSaleScreen, boolean isLoyalty) {
        isNeedRemoveLastRubric = false;
        listener.onFilterStateChanged(filterHandler.getFilterBundle());

        int count = 0;
        Bundle filterBundle = filterHandler.getFilterBundle();
        //see not empty rubric
        if (filterBundle.getLong("catsectionId", 0) != 0) count++;
        //online sale
        if ((!(filterBundle.getInt("filter_online_sale", 0) == 0 || filterBundle.getInt("filter_online_sale", 0) == 3)) || filterBundle.getInt("filter_loyalty", 0) != 0) {
            // Online-sale values 0 and 3 and loyalty 0 count as unset, and this filter is never
            // counted on the sale or loyalty screens.
            if (!isSaleScreen && !isLoyalty) count++;
        }
        //color
        if (filterBundle.getInt("filter_color", 0) != 0) count++;
        //see not empty city id
        if (filterBundle.containsKey("filter_city_id") && !filterBundle.getString("filter_city_id").equals("0")) count++;
        //see not empty discount
        if (filterBundle.getInt("filter_discount", 0) != 0) count++;
        //see not empty price
        if (filterBundle.getInt("filter_maxprice", 0) != 0 || filterBundle.getInt("filter_minprice") != 0) count++;
        //see not empty materials
        if (!filterBundle.getString("filter_materials", "").isEmpty()) count++;
        // Type values 0 and 1 are treated as unset.
        if (filterBundle.getInt("type", 0) != 0 && filterBundle.getInt("type", 0) != 1) count++;

        // -1 is the unset marker for the exclusive flag, so an explicit 0 still counts.
        if (filterBundle.getInt("filter_exclusive", -1) != -1) {
            count++;
        }

        String ids = filterBundle.getString("filtersIds");
        if (ids != null && !ids.trim().isEmpty()) {
            String[] arr = ids.trim().split(",");
            if (arr.length > 0) {
                // Example: " 12, 7,3 " trims and splits into three ids and adds 3; a blank string
                // adds nothing.
                count = count + arr.length;
            }
        }

        // With a count of 0 the badge is hidden rather than showing "0".
        if (count == 0) {
            filterBadge.setVisibility(View.INVISIBLE);
        } else {
            filterBadge.setVisibility(View.VISIBLE);
            filterBadge.setText(count + "");
        }
    }

    private void setRubricParams(RubricParams rubricParams) {
        // A null RubricParams leaves every rubric field unchanged.
        if (rubricParams != null) {
            breadCrumbs = rubricParams.getBreadCrumbs();
            bundleSections = rubricParams.getSections();
            parentId = rubricParams.getParentId();
            catalogue = rubricParams.getCatalogue();
            categoryName = rubricParams.getCategoryName();
        }
    }

    public void refreshSections(ArrayList<EntityItemSection> sections) {
        // The passed list becomes the fallback, while sections receives a copy of its items, so
        // later clears of sections leave the caller's list alone.
        bundleSections = sections;
        this.sections.clear();
        this.sections.addAll(bundleSections);
    }

    private void init(Bundle args) {
        setRubricParams((RubricParams) args.getSerializable("rubric_params"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sort_button:
                openSorting();
                break;
            case R.id.filters_button:
                openFilter();
                break;
        }
    }

    /**
     * For each loaded page, the shown sections come from the page when it has some and from the
     * fallback otherwise. A non-empty page also becomes the new fallback, so a later empty page
     * reuses its sections.
     */
    public void applyFilterParams(EntityWork entityWork, Bundle params) {
        updateSections(entityWork);
        if (!entityWork.getEntityWorkData().getSections().isEmpty()) {
            bundleSections = entityWork.getEntityWorkData().getSections();
        }
        fillPriceForQuery(entityWork);
        // Marks the panel ready; params is not read here.
        wasInit = true;
    }

    private void updateSections(EntityWork entityWork) {
        EntityWorkData entityWorkData = entityWork.getEntityWorkData();
        if (entityWorkData.getSections().isEmpty()) {
            applyBundleSection();
        } else {
            appendNewSections(entityWorkData);
        }
    }

    private void applyBundleSection() {
        sections.clear();
        removeBreadCrumbIfLastLevel();
        sections.addAll(bundleSections);
    }

    private void removeBreadCrumbIfLastLevel() {
        // Trims only while no filter has been applied, and never removes the last crumb: [A, B, C]
        // becomes [A, B], while [A] stays as it is.
        if (!breadCrumbs.isEmpty() && isNeedRemoveLastRubric) {
            if (breadCrumbs.size() > 1) {
                breadCrumbs.remove(breadCrumbs.size() - 1);
            }
        }
    }

    private void appendNewSections(EntityWorkData entityWorkData) {
        sections.clear();
        sections.addAll(entityWorkData.getSections());
    }

    private void fillPriceForQuery(EntityWork entityWork) {
        EntityWorkData entityWorkData = entityWork.getEntityWorkData();
        if (!isPriceForQueryFilled) {
            final EntityCurrencyData entityCurrencyData = entityWork.getCurrencyData();
            // The rate may use a comma as the decimal separator, so "1,5" is parsed as 1.5; a
            // non-numeric rate throws NumberFormatException.
            float rate = Float.parseFloat(entityCurrencyData.getRate().replace(",", "."));
            final int minPriceForQuery = entityWorkData.getMinPriceForQuery();
            final int maxPriceForQuery = entityWorkData.getMaxPriceForQuery();
            filterHandler.updateBaseParams(minPriceForQuery, maxPriceForQuery, entityCurrencyData.getCh(), rate);
            isPriceForQueryFilled = true;
        }
    }

    private void openFilter() {
        // Clicks that come before the first load are ignored.
        if (!wasInit) return;
        filterHandler.openFilter();
    }

    private void openSorting() {
        if (!wasInit) return;
        filterHandler.openSorting();
    }

    private void updateSortingButtonText(Context context) {
        sortTypeView.setText(getCurrentSortType(context));
    }

    public Bundle getFilterParams() {
        return filterHandler.getFilterBundle();
    }

    public void unsubscribe() {
        filterHandler.unsubscribe();
    }

    public RubricParams getRubricParams() {
        // Gathers the current rubric fields into a new RubricParams, the counterpart of
        // setRubricParams. The sections stored are the shown ones, not the fallback.
        RubricParams rubricParams = new RubricParams();
        rubricParams.setParentId(parentId);
        rubricParams.setCatalogue(catalogue);
        rubricParams.setCategoryName(categoryName);
        rubricParams.setBreadCrumbs(breadCrumbs);
        rubricParams.setSections(sections);
        return rubricParams;
    }

    public ArrayList<EntityItemSection> getBreadCrumbs() {
        return breadCrumbs;
    }

    public String getCatalogue() {
        return catalogue;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    protected FilterHandler getFilterHandler() {
        return filterHandler;
    }

    /**
     * Callbacks to the hosting screen; onFilterStateChanged receives FilterHandler's current
     * bundle after every apply.
     */
    public interface Listener {
        void onFilterStateChanged(Bundle params);

        void onNeedOpenSortingDialog(Bundle params);

        void onNeedOpenFilterFragment(Bundle params);
    }
}
