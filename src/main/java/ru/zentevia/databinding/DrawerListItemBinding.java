/*
 * Exposes a RelativeLayout as a ViewBinding root, and because the constructor is private,
 * instances are created only inside this class.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final
class DrawerListItemBinding implements ViewBinding {

    public final RelativeLayout root;

    private DrawerListItemBinding(RelativeLayout root, TextView catalogSpinnerText, LinearLayout drawerCatalog, LinearLayout drawerCatalogItem, LinearLayout drawerCatalogTop, ImageView drawerCatalogTopSpinnerIcon, TextView subCatalogSpinnerText, RelativeLayout drawerListView) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Gives back the root as a plain View; callers that need RelativeLayout methods can read
        // the public root field instead of casting.
        return root;
    }

}
