/*
 * Concrete menu configuration that only forwards its menu items and side menu view group to the
 * abstract base.
 */
package ru.zentevia.core.configuration.menu;

import android.view.ViewGroup;

import ru.zentevia.core.drawer.MenuItems;

public class RuMenuConfiguration extends MenuConfiguration {

    public RuMenuConfiguration(MenuItems menuItems, ViewGroup sideMenu) {
        super(menuItems, sideMenu);
    }
}
