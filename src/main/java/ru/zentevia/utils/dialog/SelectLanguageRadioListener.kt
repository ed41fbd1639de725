/*
 * On a radio selection, replaces the builder's contents with the language at the selected index,
 * so the builder holds one value.
 */
package ru.zentevia.utils.dialog

import android.view.View

import ru.zentevia.ui.view.radioicon.OnRadioIconSelectedListener

internal class SelectLanguageRadioListener(
        private val selectedLanguage: StringBuilder,
        private val languages: Array<String>)
    : OnRadioIconSelectedListener {

    override fun onSelected(v: View?, index: Int) {
        selectedLanguage.setLength(0)
        selectedLanguage.append(languages[index])
    }
}
