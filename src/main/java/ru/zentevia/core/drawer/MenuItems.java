/*
 * The constructor accepts an activity and a click listener and keeps neither.
 */
package ru.zentevia.core.drawer;

import android.app.Activity;

import unnamed.MenuItemClickListener;

public class MenuItems {
    public MenuItems(Activity context, MenuItemClickListener itemClickListener) {
    }
}
