package ru.zentevia.fragment.uplist.view

/**
 * Each event carries a string code. The enum is visible outside this file.
 */
enum class RadioGroupEvent(val code: String) {
    RADIO_BUTTON_CHECK("radio_button_checked")
}
