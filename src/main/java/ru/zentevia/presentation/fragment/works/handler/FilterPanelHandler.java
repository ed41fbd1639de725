/*
 * Drives the sort and filter panel of a works list. It creates a FilterHandler lazily and keeps a
 * copy of the rubric state in its own fields. The constructor sets this object as the click
 * listener for both panel layouts and seeds the rubric name and sections from the fragment
 * arguments. bindWork copies the price range and currency into the filter once, then shows or
 * hides the panel. Until the first bindWork, clicks are only reported to analytics.
 * buildRubricParams and applyRubricParams move the same fields to and from a RubricParams.
 */
package ru.zentevia.presentation.fragment.works.handler;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import ru.zentevia.R;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.common.model.itemEntity.EntityWork;
import ru.zentevia.common.model.itemEntity.EntityWorkData;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.utils.searchFilter.SortType;
import ru.zentevia.presentation.fragment.filters.FilterHandler;
import ru.zentevia.presentation.fragment.filters.entities.FilterParams;
import ru.zentevia.presentation.fragment.filters.entities.RubricParams;

import unnamed.AppMetricaReporter;
import unnamed.BundleStateHandler;
import unnamed.FilterHandlerFactory;
import kotlin.Lazy;

public final class FilterPanelHandler implements View.OnClickListener {

    /**
     * Created on the first getFilterHandler call with LazyThreadSafetyMode.NONE, so it has no
     * locking and its first use must come from a single thread; the factory receives this panel.
     */
    public final Lazy filterHandler$delegate;

    /**
     * Weak so the panel does not keep the fragment alive; setPanelVisible does nothing once the
     * reference is cleared.
     */
    public WeakReference<Fragment> fragmentRef;

    public final TextView sortLabel;

    public final TextView filterCountView;

    /**
     * False until the first bindWork; onClick forwards sort and filter clicks to the filter
     * handler only after that.
     */
    public boolean loaded;

    /**
     * Together with filtered and the four lists below, these fields are copied to and from
     * RubricParams under other names; rubricName goes into additionalParams, and applyRubricParams
     * does not restore it.
     */
    public long rubricId;
    public String rubricName;
    public String sectionName;
    public String searchText;
    public String sortValue;

    public boolean filtered;

    /**
     * Guards bindWork so the price range, currency and sections are taken from the first result
     * only.
     */
    public boolean currencyInitialized;

    /** Set by the search results screen when it creates the panel; nothing reads it yet. */
    public boolean switchSettings;

    /**
     * These lists are assigned by reference from RubricParams, so they may be the same objects as
     * a params object's lists.
     */
    public ArrayList sections;

    public ArrayList materials;

    public ArrayList colors;

    public ArrayList tags;

    public FilterPanelHandler(
            @NonNull Fragment fragment,
            boolean isVisible,
            boolean isSaleScreen,
            @NonNull View rootView,
            @NonNull BundleStateHandler stateHandler
    ) {
        super();
        this.sortValue = "";
        this.sections = new ArrayList();
        this.materials = new ArrayList();
        this.colors = new ArrayList();
        this.tags = new ArrayList();
        new ArrayList();
        this.filterHandler$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FilterHandlerFactory(fragment, isVisible, isSaleScreen, stateHandler, this));
        this.fragmentRef = new WeakReference<>(fragment);

        ConstraintLayout sortLayout = (ConstraintLayout) rootView.findViewById(R.id.layout_sort);

        ConstraintLayout filterLayout = (ConstraintLayout) rootView.findViewById(R.id.layout_filter);

        // Both layouts share this listener, and onClick tells them apart by view id.
        sortLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);

        this.sortLabel = (TextView) sortLayout.findViewById(R.id.sort_label);

        this.filterCountView = (TextView) rootView.findViewById(R.id.I_counter_filter);

        // When arguments are present, the "rubric_params" entry sets the rubric name and replaces
        // the sections list.
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            RubricParams rubricParams = (RubricParams) bundle.getSerializable("rubric_params");
            this.rubricName = rubricParams.additionalParams.getSearchName();
            this.sections = rubricParams.rubricSorts;
        }
        // getSortLabel goes through getFilterHandler, so this line creates the filter handler
        // during construction and depends on the lazy delegate assigned above.
        this.sortLabel.setText(getSortLabel(fragment.getContext()));
    }

    public final void bindWork(@NonNull EntityWork result) {

        EntityWorkData workData = result.getEntityWorkData();

        if (!this.currencyInitialized) {
            EntityCurrencyData curr = result.getCurrencyData();
            String rateText = curr.getRate();
            // Rates may use a decimal comma: "92,5" becomes "92.5" and parses to 92.5f, while text
            // that is still not a number makes parseFloat throw NumberFormatException.
            String normalizedRate = StringsKt.replace(rateText, ",", ".", false);
            float rate = Float.parseFloat(normalizedRate);
            int minPrice = workData.getMinPriceForQuery();
            int maxPrice = workData.getMaxPriceForQuery();

            // The list is cleared in place, so a RubricParams that holds this same list also sees
            // the new sections.
            this.sections.clear();
            this.sections.addAll(workData.getSections());

            FilterHandler filterHandler = this.getFilterHandler();
            String currencyCode = curr.getCh();
            FilterParams params = filterHandler.getFilter().params;
            params.minPrice = minPrice;
            params.maxPrice = maxPrice;
            params.currency = currencyCode;
            params.rate = rate;

            this.currencyInitialized = true;
        }

        this.loaded = true;
        // The panel is hidden only when filters are active and nothing matched: active params with
        // zero works give GONE, while zero works with no active params keep it visible.
        this.setPanelVisible(!(this.getFilterHandler().hasActiveParams() && result.getEntityWorkData().getWorkInfoList().isEmpty()));
    }

    public final String getSortLabel(Context context) {
        // Reads "sort_type" from a freshly built request bundle, falling back to the default
        // sort's query value, and turns the matching SortType into its title string.
        String label = context.getString(SortType.fromQueryValue(this.getFilterHandler().createRequestBundle().getString("sort_type", SortType.DEFAULT.queryValue)).titleResId);
        return label;
    }

    public final FilterHandler getFilterHandler() {
        return (FilterHandler) this.filterHandler$delegate.getValue();
    }

    public final Bundle getFilterArguments() {
        return this.getFilterHandler().createRequestBundle();
    }

    /**
     * Builds a new RubricParams on each call, but the lists go in by reference, not as copies.
     */
    public final RubricParams buildRubricParams() {
        RubricParams params = new RubricParams();
        params.rubricTimestamp = this.rubricId;
        params.rubricName = this.searchText;
        params.rubricSlug = this.sectionName;
        params.rubricTags = this.colors;
        params.rubricFilters = this.materials;
        params.rubricSorts = this.sections;
        params.rubricItems = this.tags;
        params.isRubricSelected = this.filtered;
        params.rubricQuery = this.sortValue;
        params.additionalParams.setSearchName(this.rubricName);
        return params;
    }

    public final void setPanelVisible(boolean visible) {
        View fragmentView;
        // Does nothing when the fragment is gone, its view is not created yet, or the view has no
        // panel.
        if (this.fragmentRef == null) {
            fragmentView = null;
        } else {
            Fragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                fragmentView = null;
            } else {
                fragmentView = fragment.getView();
            }
        }
        View panel;
        if (fragmentView == null) {
            panel = null;
        } else {
            panel = fragmentView.findViewById(R.id.layout_panel);
        }

        if (panel != null) {
            if (visible) {
                panel.setVisibility(View.VISIBLE);
            } else {
                panel.setVisibility(View.GONE);
            }
        }
    }

    public final void applyRubricParams(RubricParams rubricParams) {
        if (rubricParams != null) {
            this.rubricId = rubricParams.rubricTimestamp;
            this.searchText = rubricParams.rubricName;
            this.sectionName = rubricParams.rubricSlug;
            this.colors = rubricParams.rubricTags;
            this.materials = rubricParams.rubricFilters;
            this.tags = rubricParams.rubricItems;
            this.sortValue = rubricParams.rubricQuery;
            this.filtered = rubricParams.isRubricSelected;
            this.sections = rubricParams.rubricSorts;
        }
    }

    @Override
    public final void onClick(@NonNull View view) {
        int id = view.getId();
        // An analytics event is sent on every click, even before loading. The sort layout then
        // asks for a filter preview, the filter layout asks for a filter result, and other ids are
        // ignored.
        if (id != R.id.layout_sort) {
            if (id == R.id.layout_filter) {
                AppMetricaEvent filterEvent = new AppMetricaEvent();
                filterEvent.setEvent(AppmetricaEventType.OPEN_FILTER.getEventName());
                AppMetricaReporter.reportEvent(filterEvent);
                if (this.loaded) {
                    this.getFilterHandler().sendFilterResult();
                }
            }
        } else {
            AppMetricaEvent sortEvent = new AppMetricaEvent();
            sortEvent.setEvent(AppmetricaEventType.SORTING_CLICK.getEventName());
            AppMetricaReporter.reportEvent(sortEvent);
            if (this.loaded) {
                this.getFilterHandler().sendFilterPreview();
            }
        }

    }
}
