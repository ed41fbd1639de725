/*
 * Configures the deal filter control: passes the ALL filter parameter and the deals_filter_type
 * array to FilterViewModel, and maps a button position to that array's label.
 */
package ru.zentevia.fragment.deals.handler

import android.content.Context
import android.content.res.Resources
import android.view.View
import ru.zentevia.R
import ru.zentevia.fragment.deals.types.DealsFilterType
import ru.zentevia.viewmodel.deals.FilterViewModel

class DealsFilterHandler(owner: Context, parent: View, onDealsTypeChanged: (String) -> Unit)
    : FilterViewModel(DealsFilterType.ALL.filterParam, R.array.deals_filter_type, owner, parent, onDealsTypeChanged) {

    override fun getStatusButtonText(resources: Resources, position: Int): CharSequence {
        // position must be a valid index into deals_filter_type; otherwise the array access
        // throws.
        return resources.getTextArray(R.array.deals_filter_type)[position]
    }

}
