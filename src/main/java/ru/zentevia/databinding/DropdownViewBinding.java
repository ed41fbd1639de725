/*
 * Exposes a LinearLayout through ViewBinding as its root view.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final
class DropdownViewBinding implements ViewBinding {

    public final LinearLayout root;

    private DropdownViewBinding(LinearLayout root, LinearLayout dropdown, TextView discountInfoText, TextView dropdownTitle) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Returns the LinearLayout widened to View and changes no state.
        return root;
    }

}
