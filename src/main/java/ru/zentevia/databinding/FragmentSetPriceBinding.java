/*
 * Holds a FrameLayout root for the ViewBinding contract; getRoot returns that view unchanged, and
 * the private constructor restricts creation to this class.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentSetPriceBinding implements ViewBinding {
    /**
     * Final and set once in the constructor, so getRoot always returns the same object.
     */
    public final FrameLayout rootView;

    private FragmentSetPriceBinding(FrameLayout rootView, Button btnNext,
            TextView info, CheckBox isWholesale,
            TextView isWholesaleInfo, EditText price,
            ProgressPanelLayoutBinding viewProgress) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
