package ru.zentevia.presentation.fragment.uplist.view

/**
 * Code is the event's string key.
 */
enum class RadioGroupEvent(val code: String) {
    RADIO_BUTTON_CHECK("radio_button_checked");
}
