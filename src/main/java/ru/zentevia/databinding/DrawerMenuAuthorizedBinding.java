/*
 * Wraps a RelativeLayout so it can be handed around as a ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final
class DrawerMenuAuthorizedBinding implements ViewBinding {

    public final RelativeLayout root;

    private DrawerMenuAuthorizedBinding(RelativeLayout root, LinearLayout drawerContainer, ScrollView drawerList) {
        // Whatever root arrives here, null included, is what getRoot later returns.
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
