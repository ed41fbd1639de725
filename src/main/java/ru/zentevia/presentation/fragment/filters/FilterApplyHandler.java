package ru.zentevia.presentation.fragment.filters;

import android.view.View;
import android.widget.Button;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.filters.entities.Filter;

/**
 * Wires the apply button to itself. The layout must contain R.id.btn_apply, or the constructor
 * throws.
 */
public abstract class FilterApplyHandler implements View.OnClickListener {
    public final int appliedHash;
    public final Filter filter;

    public FilterApplyHandler(View view, int appliedHash, Filter filter){
        this.appliedHash = appliedHash;
        this.filter = filter;
        Button applyButton = view.findViewById(R.id.btn_apply);
        applyButton.setOnClickListener(this);
    }

    public abstract void onFilterApplied();
    public abstract void onFilterChanged();

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_apply) {
            // appliedHash is taken by the caller. A match at click time counts as already applied; the panels' choices
            // reach filter.params only in onFilterChanged, so the params alone would always match.
            if (appliedHash == filter.hashCode()) {
                onFilterApplied();
            } else {
                // Cleared before onFilterChanged runs, so the subclass already sees a non-initial
                // filter.
                filter.params.isInitial = false;
                onFilterChanged();
            }
        }
    }
}
