/*
 * Holds a RelativeLayout as the root of a ViewBinding, fixed when the instance is created.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final
class DrawerSimpleItemBinding implements ViewBinding {

    /**
     * A public final reference whose value never changes after construction.
     */
    public final RelativeLayout root;

    private DrawerSimpleItemBinding(RelativeLayout root, TextView adSpinnerText, LinearLayout drawerAdararat, LinearLayout drawerItem, TextView itemText) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
