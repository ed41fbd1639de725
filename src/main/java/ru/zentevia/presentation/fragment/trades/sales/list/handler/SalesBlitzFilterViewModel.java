/*
 * Filter view model for the sales list that starts from the cursor of the ACTIVE sales filter and
 * labels items with the string resource read from the inherited selector's offset.
 */
package ru.zentevia.presentation.fragment.trades.sales.list.handler;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import ru.zentevia.presentation.fragment.deals.filter.FilterViewModel;
import ru.zentevia.presentation.fragment.trades.sales.list.types.SalesFilterType;

import unnamed.ValueFunction;

public final class SalesBlitzFilterViewModel extends FilterViewModel {

    @Override
    public final CharSequence getItemText(Resources resources, int position) {
        // The position argument is not used, so every item gets the same text, taken from the
        // selector's current offset; for a cursor made by SalesFilterType.toFilterItem that offset
        // is the type's title resource.
        String string = resources.getString(selector.getOffset());
        return string;
    }

    public SalesBlitzFilterViewModel(Context context, View view, ValueFunction filterClickListener) {
        super(SalesFilterType.ACTIVE.toFilterItem(), 2130903053, context,
                view, filterClickListener);
    }
}
