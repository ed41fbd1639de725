/*
 * Binds a LinearLayout as the root view returned through the ViewBinding interface.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final
class DrawerItemDividerBinding implements ViewBinding {

    public final LinearLayout root;

    private DrawerItemDividerBinding(LinearLayout root, View drawerCatalogDivider) {
        // The root is kept as given, with no null check.
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
