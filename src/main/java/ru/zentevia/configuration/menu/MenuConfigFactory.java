/*
 * Picks the menu builder by ecosystem: ComMenuConfiguration when isCom() is true,
 * RuMenuConfiguration otherwise, both bound to the same items and container.
 */
package ru.zentevia.configuration.menu;

import android.view.ViewGroup;

import ru.zentevia.drawer.MenuItems;
import ru.zentevia.utils.EcosystemUtils;

public class MenuConfigFactory {
    public static MenuConfiguration getMenuConfiguration(MenuItems menuItems, ViewGroup menuContainer){
        return EcosystemUtils.isCom() ? new ComMenuConfiguration(menuItems, menuContainer) : new RuMenuConfiguration(menuItems, menuContainer);
    }
}
