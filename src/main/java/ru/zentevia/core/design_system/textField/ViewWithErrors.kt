/*
 * Contract for a view that shows or clears an error text, optionally taking focus.
 */
package ru.zentevia.core.design_system.textField

interface ViewWithErrors {
    fun removeError()
    fun setError(errorText: String, giveFocus: Boolean)
}
