/*
 * Exposes a LinearLayout through the ViewBinding interface as its root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final
class FilterFieldWithSwitchBinding implements ViewBinding {

    /**
     * Assigned once in the constructor and never reassigned, so getRoot always returns the same
     * LinearLayout.
     */
    public final LinearLayout root;

    private FilterFieldWithSwitchBinding(LinearLayout root, View line, ImageView secondHelperButton, ConstraintLayout switchField, LinearLayout switchLayout, TextView switchText, Switch switchView) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
