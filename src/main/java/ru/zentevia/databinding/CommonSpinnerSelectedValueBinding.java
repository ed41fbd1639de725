/*
 * Keeps the LinearLayout root of a layout and returns it from getRoot for code that works with any
 * ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class CommonSpinnerSelectedValueBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout rootView;

    private CommonSpinnerSelectedValueBinding(LinearLayout rootView, TextView textView)
    {
        // Set once, so getRoot never yields a different view afterwards.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
