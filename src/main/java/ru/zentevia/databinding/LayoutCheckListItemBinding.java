/*
 * Binding for a LinearLayout-rooted list item containing one AppCompatCheckBox.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

public final class LayoutCheckListItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LayoutCheckListItemBinding(LinearLayout rootView, AppCompatCheckBox itemCheckBox) {
        this.rootView = rootView;
    }

    /**
     * Returns the LinearLayout root as a View, the only view this binding holds.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
