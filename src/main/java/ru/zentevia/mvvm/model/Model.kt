/*
 * Base for models: ViewModel.destroy calls destroy, so subclasses put their teardown there.
 */
package ru.zentevia.mvvm.model

abstract class Model {
    abstract fun destroy()
}
