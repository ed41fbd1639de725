/*
 * Reacts to each finished edit of a price field. It refreshes the status state and, while the
 * discount switch is on and the standard discount does not allow silent changes, asks whether to
 * drop the discount. It then schedules a debounced discount recalculation through the fragment's
 * shared job field.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.zentevia.R
import ru.zentevia.core.utils.dialog.DialogUtils

import unnamed.isTrue

internal class ItemStatusEditTextWatcher(
    private val fragment: ItemStatusEditFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Nothing
    }

    override fun afterTextChanged(editable: Editable) {
        fragment.updateStatusState()
        if (fragment.discountSwitchOn) {
            val settings = fragment
                .getStandardDiscount()
            // The modal is skipped only when isTrue accepts the flag; otherwise each edit made
            // with the discount switch on shows it again.
            if (!settings?.isDiscountCanChangeWithoutModal.isTrue()) {
                val context = fragment.requireContext()
                DialogUtils.showTwoButtonDialog(
                    context,
                    fragment.getString(R.string.title_discount_modal),
                    fragment.getString(R.string.dialog_item_status_message_can_delete_discount),
                    fragment.getString(R.string.dialog_item_status_positive_button_text),
                    fragment.getString(R.string.dialog_item_status_negative_button_text),
                    { _, _ ->
                        fragment.calculateWithoutDiscount()
                    },
                    { _, _ ->
                        fragment.binding?.price?.text?.clear()
                        // The negative button clears the price text before updating the item price
                        // from this editable.
                        fragment.updateItemPrice(editable)
                    },
                    false
                )
            }
        }
        // Cancelling the previous job first, together with the 300 ms delay in
        // recalculateDiscount, means fast typing of 1, 2, 0 recalculates only for 120. The
        // recalculation runs whatever the dialog answer is.
        fragment.job?.cancel()
        fragment.job = fragment.lifecycleScope.launch {
            fragment.recalculateDiscount(editable)
        }
    }
}
