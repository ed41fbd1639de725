/*
 * Exposes four model strings to data binding and forwards the screen's close action to the
 * navigator. The values are copied once in init, so later changes to the model do not show up
 * here.
 */
package ru.zentevia.mvvm.viewmodel

import androidx.databinding.Bindable
import ru.zentevia.mvvm.model.ObsoletePasswordModel
import ru.zentevia.mvvm.view.ObsoletePasswordNavigator

class ObsoletePasswordViewModel(
    private val navigator: ObsoletePasswordNavigator,
    model: ObsoletePasswordModel
) : ViewModel<ObsoletePasswordModel>(model) {

    @get:Bindable
    var title: String = ""
        set(title) {
            // The value is stored before notifying, with this property's own numeric id, so bound
            // views read the new value.
            field = title
            notifyPropertyChanged(9)
        }

    @get:Bindable
    var subtitle: String = ""
        set(subtitle) {
            field = subtitle
            notifyPropertyChanged(7)
        }

    @get:Bindable
    var email: String = ""
        set(email) {
            field = email
            notifyPropertyChanged(2)
        }

    @get:Bindable
    var text: String = ""
        set(text) {
            field = text
            notifyPropertyChanged(8)
        }

    init {
        // Null model fields become empty strings, so a null title shows as blank.
        title = model.title ?: ""
        subtitle = model.subtitle ?: ""
        email = model.email ?: ""
        text = model.text ?: ""
    }

    fun closeObsoletePasswordScreen() {
        navigator.closeObsoletePasswordScreen()
    }

}
