package ru.zentevia.presentation.fragment.account.setPassword

import android.content.Context
import com.google.android.material.button.MaterialButton
import ru.zentevia.R

/**
 * While loading, the button is disabled and reads "Loading"; afterwards it shows currentText and
 * is enabled again.
 */
internal fun MaterialButton.showLoader(isLoading: Boolean, context: Context, currentText: String) {
    isEnabled = !isLoading
    text = if (isLoading) context.getString(R.string.loading) else currentText
}

/**
 * The bottom button is enabled only while the form can be saved.
 */
internal fun MaterialButton.setBottomButtonState(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}
