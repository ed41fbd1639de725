/*
 * Screens that can be chosen after login, each paired with a fixed integer type code.
 */
package ru.zentevia.fragment.main

enum class ShowAfterLogin(val type: Int) {
    NONE(0),
    COLLAGE(1),
    MESSAGE(2),
    FAVORITES(3)
}
