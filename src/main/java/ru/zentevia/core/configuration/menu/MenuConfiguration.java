/*
 * Abstract menu configuration base whose constructor takes menu items and a side menu but stores
 * neither.
 */
package ru.zentevia.core.configuration.menu;

import android.view.ViewGroup;

import ru.zentevia.core.drawer.MenuItems;

public abstract class MenuConfiguration {

    public MenuConfiguration(MenuItems menuItems, ViewGroup sideMenu) {
    }
}
