/*
 * Observable base that owns a model and passes destroy through to it.
 */
package ru.zentevia.mvvm.viewmodel

import androidx.databinding.BaseObservable
import ru.zentevia.mvvm.model.Model

abstract class ViewModel<T : Model>(var model: T) : BaseObservable() {

    fun destroy() {
        model.destroy()
    }

}
