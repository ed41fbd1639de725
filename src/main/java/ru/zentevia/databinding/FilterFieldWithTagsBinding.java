/*
 * Wraps a LinearLayout as the root of a ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final
class FilterFieldWithTagsBinding implements ViewBinding {

    public final LinearLayout root;

    private FilterFieldWithTagsBinding(LinearLayout root, ImageView helpIcon, View line, TextView label, RecyclerView recyclerView) {
        // The first constructor argument becomes the root, and a null value is stored as is.
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
