package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import unnamed.we3;

/**
 * Binding rooted at a LinearLayout; getRoot returns that layout typed as View.
 */
public final class LayoutCheckListItemBinding implements we3 {
    public final LinearLayout rootView;

    private LayoutCheckListItemBinding(LinearLayout rootView, AppCompatCheckBox itemCheckBox) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
