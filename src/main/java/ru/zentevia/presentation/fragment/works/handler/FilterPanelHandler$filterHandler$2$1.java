/*
 * State callbacks tied to a FilterPanelHandler. Saving and restoring the bundle are passed to the
 * BundleStateHandler. release copies the filter's current settings back into the panel and clears
 * the handler state using the current request bundle. It then refreshes the filter counter and the
 * sort label.
 */
package ru.zentevia.presentation.fragment.works.handler;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.zentevia.core.utils.FilterUtils;
import ru.zentevia.presentation.fragment.filters.entities.RubricParams;

import unnamed.BundleStateHandler;
import unnamed.StateCallbacks;

public final class FilterPanelHandler$filterHandler$2$1 implements StateCallbacks {
    public final BundleStateHandler stateHandler;
    public final FilterPanelHandler handler;
    public final Fragment fragment;

    public FilterPanelHandler$filterHandler$2$1(
            @NonNull BundleStateHandler stateHandler,
            @NonNull FilterPanelHandler handler,
            @NonNull Fragment fragment
    ) {
        super();
        this.stateHandler = stateHandler;
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public void restoreState(@NonNull Bundle outState) {
        this.stateHandler.saveState(outState);
    }

    @Override
    public void saveState(@NonNull Bundle savedInstanceState) {
        this.stateHandler.restoreState(savedInstanceState);
    }

    @Override
    public void release() {
        FilterPanelHandler panelHandler = this.handler;
        // The filter's rubric params are copied into the panel's fields first; a null value leaves
        // those fields unchanged.
        RubricParams params = panelHandler.getFilterHandler().getFilter().rubricParams;
        panelHandler.applyRubricParams(params);

        Bundle filterArguments = panelHandler.getFilterHandler().createRequestBundle();
        this.stateHandler.clearState(filterArguments);

        // A second bundle is built for counting instead of reusing the one given to clearState.
        Bundle filters = panelHandler.getFilterHandler().createRequestBundle();
        int activeFilters = FilterUtils.INSTANCE.countActiveFilters(filters);

        // When no filters are active, INVISIBLE hides the counter but keeps its space in the
        // layout; otherwise the counter shows the number, for example "3".
        if (activeFilters == 0) {
            panelHandler.filterCountView.setVisibility(View.INVISIBLE);
        } else {
            panelHandler.filterCountView.setVisibility(View.VISIBLE);
            panelHandler.filterCountView.setText(String.valueOf(activeFilters));
        }
        Context context = this.fragment.getContext();

        // The label comes from the sort type in a freshly built request bundle.
        TextView sortLabel = panelHandler.sortLabel;
        String label = panelHandler.getSortLabel(context);
        sortLabel.setText(label);
    }
}
