/*
 * Applies a status spinner choice: it sets the work status from the row id, refreshes commission
 * and loyalty visibility, then passes the position on.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.view.View
import android.widget.AdapterView

class ItemStatusSpinnerListener(private val fragment: ItemStatusEditFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only ids 0, 1 and 2 change workStatus; any other id keeps the previous status.
        when (id) {
            0L -> fragment.workStatus = WorkStatuses.ALREADY_COMPLETED_WORK
            1L -> fragment.workStatus = WorkStatuses.TO_ORDER_WORK
            2L -> fragment.workStatus = WorkStatuses.EXAMPLE_WORK
        }
        fragment.updateCommissionVisibility()
        // Without a loyalty_is_visible argument the loyalty view stays hidden; requireArguments
        // throws if the fragment has no arguments.
        fragment.binding?.loyaltyDiscount?.visibility = if (!fragment.requireArguments().getBoolean("loyalty_is_visible", false)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        fragment.onStatusSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Nothing
    }
}
