/*
 * Wraps the LinearLayout root of a layout so that ViewBinding callers can get it through getRoot;
 * the private constructor keeps construction inside this class.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentRubricSelectBinding implements ViewBinding {
    public final LinearLayout rootView;

    private FragmentRubricSelectBinding(LinearLayout rootView,
            RecyclerView recycler, TextView tvTitle,
            LinearLayout topContainer) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
