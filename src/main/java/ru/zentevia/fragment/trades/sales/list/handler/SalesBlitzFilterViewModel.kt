/*
 * Filter bar for the sales list. It starts on the active sales filter, takes its choices from the
 * filter_types array, and labels the status button with the current filter's title whatever the
 * position.
 */
package ru.zentevia.fragment.trades.sales.list.handler

import android.content.Context
import android.content.res.Resources
import android.view.View

import ru.zentevia.R
import ru.zentevia.fragment.trades.sales.list.types.SalesFilterType
import ru.zentevia.viewmodel.deals.FilterViewModel

class SalesBlitzFilterViewModel(
    owner: Context,
    parent: View,
    onDealsTypeChanged: (String) -> Unit
) : FilterViewModel(
    SalesFilterType.ACTIVE.filterParam,
    R.array.filter_types,
    owner,
    parent,
    onDealsTypeChanged
) {

    override fun getStatusButtonText(resources: Resources, position: Int): CharSequence {
        return resources.getString(filterType.filterTypeTitleId)
    }
}
