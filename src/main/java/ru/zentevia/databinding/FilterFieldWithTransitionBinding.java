/*
 * Keeps a LinearLayout root for the ViewBinding interface, set by the private constructor.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final
class FilterFieldWithTransitionBinding implements ViewBinding {

    public final LinearLayout root;

    private FilterFieldWithTransitionBinding(LinearLayout root, ImageView goToSelectIcon, ImageView helpIcon, View line, ImageView toTopBtnIcon, TextView title, TextView valueToCompare) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Returns the stored LinearLayout typed as View; the public root field gives the same
        // object.
        return root;
    }

}
