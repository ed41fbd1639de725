/*
 * Keeps a RelativeLayout root and returns it through the ViewBinding interface.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final
class DrawerMenuUnauthorizedBinding implements ViewBinding {

    public final RelativeLayout root;

    private DrawerMenuUnauthorizedBinding(RelativeLayout root, LinearLayout drawerContainer, ScrollView drawerList, LinearLayout loginContainer) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Returns the same instance on every call, since root is final and assigned only in the
        // constructor.
        return root;
    }

}
