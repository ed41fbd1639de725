/*
 * Helper whose constructor accepts a MenuItems and keeps nothing.
 */
package ru.zentevia.core.drawer;

class MenuItems$1 {
    public MenuItems$1(MenuItems menuItems) {
    }
}
