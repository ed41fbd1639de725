/*
 * Click listener built from a card item and a menu click listener; its constructor keeps neither
 * of them.
 */
package ru.zentevia.core.drawer.model;

import android.view.View;

import unnamed.MenuItemClickListener;

class FragmentCardItem$1 implements View.OnClickListener {
    public FragmentCardItem$1(FragmentCardItem item, MenuItemClickListener itemClickListener) {
    }

    @Override
    public final void onClick(View v) {
        throw new NullPointerException();
    }
}
