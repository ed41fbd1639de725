/*
 * Adds nothing to RuMenuConfiguration and passes the menu items and side menu straight up.
 */
package ru.zentevia.core.configuration.menu;

import android.view.ViewGroup;

import ru.zentevia.core.drawer.MenuItems;

public class ComMenuConfiguration extends RuMenuConfiguration {
    public ComMenuConfiguration(MenuItems menuItems, ViewGroup sideMenu) {
        super(menuItems, sideMenu);
    }
}
