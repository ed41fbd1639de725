/*
 * Keeps the LinearLayout root of a layout and returns it from getRoot, as ViewBinding requires.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class CurrencySpinnerSelectedValueBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout rootView;

    private CurrencySpinnerSelectedValueBinding(LinearLayout rootView, LinearLayout linearLayout,
            TextView textView)
    {
        // Stored once; getRoot then always returns this instance.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
