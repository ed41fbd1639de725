/*
 * Handles a processing-time choice by re-running the status selection and refreshing the action
 * button for the current work status.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.view.View
import android.widget.AdapterView

internal class ProcessingTimeSpinnerListener(
    private val fragment: ItemStatusEditFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position passed in is ignored; the status spinner's position is read instead, or 0
        // when the binding is gone.
        fragment.onStatusSelected(fragment.binding?.spinner2?.selectedItemPosition ?: 0)
        when(fragment.workStatus) {
            WorkStatuses.ALREADY_COMPLETED_WORK -> fragment.updateSaveButton()
            WorkStatuses.TO_ORDER_WORK -> fragment.updateButtonState()
            // Example work needs no checks, so the button is enabled directly; any other status,
            // null included, falls to updateSaveButton.
            WorkStatuses.EXAMPLE_WORK -> fragment.binding?.actionButton?.isEnabled = true
            else -> fragment.updateSaveButton()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Nothing
    }
}
