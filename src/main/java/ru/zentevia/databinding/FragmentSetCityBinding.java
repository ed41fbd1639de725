/*
 * Holds a FrameLayout root for the ViewBinding contract; getRoot returns it, and since the
 * constructor is private, only code in this class can create an instance.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentSetCityBinding implements ViewBinding {
    /**
     * Final and set once in the constructor, so it never changes.
     */
    public final FrameLayout rootView;

    private FragmentSetCityBinding(FrameLayout rootView,
            Button btnNext, TextView info, AutoCompleteTextView inputCity,
            TextView label, ProgressPanelLayoutBinding viewProgress) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
