/*
 * Maps bottom-navigation buttons to int codes: ANIMATED_SEARCH reuses SEARCH's code and NONE uses
 * -1.
 */
package ru.zentevia.nav

enum class BottomNavButton(val type: Int) {
    HOME(1),
    SEARCH(2),
    CART(3),
    MESSAGE(4),
    PROFILE(5),
    FAVORITE(6),
    ANIMATED_SEARCH(SEARCH.type),
    NONE(-1)
}
