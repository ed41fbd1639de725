/*
 * Helper whose constructor accepts a MenuItems and keeps nothing.
 */
package ru.zentevia.core.drawer;

class MenuItems$2 {
    public MenuItems$2(MenuItems menuItems) {
    }
}
