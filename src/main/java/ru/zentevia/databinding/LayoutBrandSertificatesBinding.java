/*
 * Binding for a ConstraintLayout-rooted layout with a TextView and a RecyclerView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBrandSertificatesBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The parameter names are used as given. The binding keeps only the root, which getRoot
     * returns.
     */
    private LayoutBrandSertificatesBinding(ConstraintLayout rootView, TextView all_products_btn, RecyclerView recyclerView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
