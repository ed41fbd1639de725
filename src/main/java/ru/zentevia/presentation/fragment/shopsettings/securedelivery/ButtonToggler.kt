/*
 * Turns off the city button held by the given SetCityFragment.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

internal class ButtonToggler(private val fragment: SetCityFragment) {
    fun disableButton() {
        fragment.button.isEnabled = false
    }
}
