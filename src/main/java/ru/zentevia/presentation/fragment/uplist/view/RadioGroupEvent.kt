package ru.zentevia.presentation.fragment.uplist.view

/**
 * Visible only in this file; code is the event's string key.
 */
private enum class RadioGroupEvent(val code: String) {
    RADIO_BUTTON_CHECK("radio_button_checked");
}
