/*
 * Wraps a ConstraintLayout as a ViewBinding root; the root passed to the private constructor is
 * kept and returned by getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final
class FilterColorItemBinding implements ViewBinding {

    /**
     * Final, so it cannot be swapped after construction, and typed as ConstraintLayout for direct
     * use.
     */
    public final ConstraintLayout root;

    private FilterColorItemBinding(ConstraintLayout root, TextView filterColor, ImageView filterColorCheckboxIcon, View filterColorInnerSpinner, AppCompatImageView filterColorSpinner, ConstraintLayout parentContainer) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
