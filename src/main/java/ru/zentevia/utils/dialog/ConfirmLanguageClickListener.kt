/*
 * Forwards a click to the OnLanguageSelected callback, passing the dialog and the chosen language
 * as a string.
 */
package ru.zentevia.utils.dialog

import android.view.View

import androidx.appcompat.app.AlertDialog

internal class ConfirmLanguageClickListener(private val onLanguageSelected: DialogUtils.OnLanguageSelected,
                                            private val alertDialog:AlertDialog, private val selectedLanguage: StringBuilder)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        // The builder is read on each click, not at construction, so later writes into it are seen
        // here.
        onLanguageSelected.onSelected(alertDialog, selectedLanguage.toString())
    }
}
