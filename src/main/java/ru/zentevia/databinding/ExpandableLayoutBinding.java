/*
 * Keeps a root typed as plain View, so any View subclass is accepted, and returns it through
 * ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final
class ExpandableLayoutBinding implements ViewBinding {

    public final View root;

    private ExpandableLayoutBinding(View root, ImageView expandIcon, TextView hideBtnExpTxt, TextView shownText) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Returns root unchanged.
        return root;
    }

}
