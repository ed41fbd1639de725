/*
 * Wires the apply-filters button to a change check: the constructor stores a hash snapshot and the
 * filter, then registers itself as the button's listener. On click, an equal current filter
 * hashCode calls onFilterNotChanged, while any difference marks the params as set up and calls
 * onApplyFilter.
 */
package ru.zentevia.fragment.filters;

import android.view.View;
import android.widget.Button;

import ru.zentevia.R;
import ru.zentevia.fragment.filters.entities.Filter;

abstract class FilterApplyHandler implements View.OnClickListener {

    private final int hashCode;
    private final Filter filter;

    public FilterApplyHandler(final View root, final int hashCode, final Filter filter) {
        this.hashCode = hashCode;
        this.filter = filter;
        init(root);
    }

    private void init(final View root) {
        final Button btnApply = (Button) root.findViewById(R.id.apply_filters);
        btnApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.apply_filters) {
            tryApply();
        }
    }

    private void tryApply() {
        final int newHashCode = filter.hashCode();
        if (hashCode == newHashCode) {
            onFilterNotChanged();
        } else {
            // Runs before onApplyFilter, so the subclass already sees isFilterClear() return
            // false.
            filter.getFilterParams().setupFilter();
            onApplyFilter();
        }
    }


    public abstract void onApplyFilter();

    public abstract void onFilterNotChanged();

}
