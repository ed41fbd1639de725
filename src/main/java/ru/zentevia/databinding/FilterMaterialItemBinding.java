/*
 * Holds a ConstraintLayout as the ViewBinding root and returns it from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final
class FilterMaterialItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    private FilterMaterialItemBinding(ConstraintLayout root, TextView filterMaterial, ConstraintLayout parentContainer) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // The root is final, so each call returns the instance given at construction.
        return root;
    }

}
