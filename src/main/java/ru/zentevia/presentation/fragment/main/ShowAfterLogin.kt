/*
 * Numbered kinds of follow-up after login, each with a fixed integer type.
 */
package ru.zentevia.presentation.fragment.main

enum class ShowAfterLogin(val type: Int) {
    NONE(0),
    COLLAGE(1),
    MESSAGE(2),
    FAVORITES(3),
    NOTIFICATION_DIALOG(4),
    BASKET(5),
    PAY_FORM(6),
    BLOG(7)
}
