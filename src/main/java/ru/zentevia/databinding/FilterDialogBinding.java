/*
 * Holds a ConstraintLayout root and returns it through ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final
class FilterDialogBinding implements ViewBinding {

    public final ConstraintLayout root;

    private FilterDialogBinding(ConstraintLayout root, TextView filterViewBtnClose, ImageView imageButton, RecyclerView recyclerListValue, View view, TextView descriptionText) {
        // The root is stored without a null check, and getRoot and the root field both yield this
        // value.
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
