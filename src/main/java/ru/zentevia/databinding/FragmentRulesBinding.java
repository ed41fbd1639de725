/*
 * Holds a LinearLayout root for the ViewBinding contract; getRoot returns that view, and the
 * private constructor means only code inside this class can create an instance.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentRulesBinding implements ViewBinding {
    public final LinearLayout rootView;

    private FragmentRulesBinding(LinearLayout rootView,
            RelativeLayout link1, RelativeLayout link2,
            RelativeLayout link3, RelativeLayout link4,
            RelativeLayout link5, LinearLayout list) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
