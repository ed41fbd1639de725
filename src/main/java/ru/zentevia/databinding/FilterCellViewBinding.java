/*
 * Exposes a LinearLayout as the root of a ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import androidx.viewbinding.ViewBinding;

public final
class FilterCellViewBinding implements ViewBinding {

    public final LinearLayout root;

    private FilterCellViewBinding(LinearLayout root, AppCompatSpinner filterSpinnerText, TextView filterSpinnerText2) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Returns the root stored by the private constructor, unchanged on every call.
        return root;
    }

}
