/*
 * Presents a RelativeLayout through ViewBinding, keeping the instance handed to its private
 * constructor as the single root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final
class DrawerListCatalogItemBinding implements ViewBinding {

    /**
     * Public and final, so callers may read it directly instead of calling getRoot, and they get
     * the same object.
     */
    public final RelativeLayout root;

    private DrawerListCatalogItemBinding(RelativeLayout root, TextView catalogSpinnerText, LinearLayout drawerCatalog, LinearLayout drawerCatalogItem, LinearLayout drawerCatalogTop, ImageView drawerCatalogTopSpinnerIcon, TextView subCatalogSpinnerText) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
