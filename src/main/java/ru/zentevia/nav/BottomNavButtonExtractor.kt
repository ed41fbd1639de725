/*
 * Converts an integer code into a BottomNavButton.
 */
package ru.zentevia.nav

class BottomNavButtonExtractor {

    fun extract(realPosition: Int): BottomNavButton {
        // Branches are checked in order, so code 2 yields SEARCH and never ANIMATED_SEARCH.
        // Unmatched values such as 0 or -1 fall back to PROFILE, not NONE.
        return when (realPosition) {
            BottomNavButton.HOME.type -> { BottomNavButton.HOME }
            BottomNavButton.SEARCH.type -> { BottomNavButton.SEARCH }
            BottomNavButton.CART.type -> { BottomNavButton.CART }
            BottomNavButton.PROFILE.type -> { BottomNavButton.PROFILE }
            BottomNavButton.MESSAGE.type -> { BottomNavButton.MESSAGE }
            BottomNavButton.FAVORITE.type -> { BottomNavButton.FAVORITE }
            else -> { BottomNavButton.PROFILE }
        }
    }

}
