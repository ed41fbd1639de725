/*
 * The constructor builds a MenuItems from the activity and listener, then fetches the layout
 * inflater; it stores neither.
 */
package ru.zentevia.core.drawer;

import android.app.Activity;

import unnamed.MenuItemClickListener;

public class MenuCreator {
    public MenuCreator(Activity context, MenuItemClickListener itemClickListener) {
        new MenuItems(context, itemClickListener);
        context.getLayoutInflater();
    }
}
