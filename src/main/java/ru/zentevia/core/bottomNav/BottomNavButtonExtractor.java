/*
 * Maps a one-based tab number to a BottomNavButton: 1 to 6 give HOME, SEARCH, CART, MESSAGE,
 * PROFILE and FAVORITE in that order, and any other number, including 0 or a negative, gives NONE,
 * so the result is never null.
 */
package ru.zentevia.core.bottomNav;

import ru.zentevia.common.fragmentCallback.BottomNavButton;

public final class BottomNavButtonExtractor {

    public static BottomNavButton extract(int index) {
        BottomNavButton tab = null;
        switch (index) {
            case 1: tab = BottomNavButton.HOME; break;
            case 2: tab = BottomNavButton.SEARCH; break;
            case 3: tab = BottomNavButton.CART; break;
            case 4: tab = BottomNavButton.MESSAGE; break;
            case 5: tab = BottomNavButton.PROFILE; break;
            case 6: tab = BottomNavButton.FAVORITE; break;
        }
        if (tab == null) tab = BottomNavButton.NONE;
        return tab;
    }
}
