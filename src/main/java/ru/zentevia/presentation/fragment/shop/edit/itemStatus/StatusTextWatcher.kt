/*
 * Keeps the status state in step with the text; unlike ItemStatusEditTextWatcher it starts no
 * discount work and shows no dialog.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.text.Editable
import android.text.TextWatcher

internal class StatusTextWatcher(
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
    }
}
