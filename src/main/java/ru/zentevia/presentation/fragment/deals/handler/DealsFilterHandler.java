/*
 * Sort control for the deals list whose options depend on the account type:
 * UserPersisted.hasAccountType() picks deals_sorting when true and deals_sorting_client otherwise.
 * The same test runs in the constructor and again in getItemText. Labels therefore match the built
 * dropdown only while that answer stays the same between the two calls.
 */
package ru.zentevia.presentation.fragment.deals.handler;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import ru.zentevia.R;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.fragment.deals.filter.FilterViewModel;
import ru.zentevia.presentation.fragment.deals.types.DealsFilterType;

import unnamed.ValueFunction;

public final class DealsFilterHandler extends FilterViewModel {

    public DealsFilterHandler(Context context, View view, DealsFilterType dealsFilterType, ValueFunction callbacks) {
        super(dealsFilterType.toUiModel(), UserPersisted.hasAccountType() ? R.array.deals_sorting : R.array.deals_sorting_client, context, view, callbacks);
    }

    @Override
    public final CharSequence getItemText(Resources resources, int index) {
        CharSequence charSequence = resources.getTextArray(UserPersisted.hasAccountType() ? R.array.deals_sorting : R.array.deals_sorting_client)[index];
        return charSequence;
    }
}
