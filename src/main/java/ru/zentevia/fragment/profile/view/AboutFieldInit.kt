/*
 * Stores the given EditText on the view as its about field and sends each change, trimmed, to
 * aboutChanged.
 */
package ru.zentevia.fragment.profile.view

import android.widget.EditText
import ru.zentevia.utils.ext.onTextChanged

internal class AboutFieldInit(private val view: ProfileEditingView): (EditText) -> Unit {

    override fun invoke(edit: EditText) {
        view.aboutEditText = edit
        view.aboutEditText.onTextChanged {
            view.aboutChanged(it.trim())
        }
    }

}
