/*
 * Holds the ConstraintLayout root of a layout and exposes it through ViewBinding.getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DigitalClockNoBackgroundLayoutBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    private DigitalClockNoBackgroundLayoutBinding(ConstraintLayout rootView, TextView textView)
    {
        // Set once at construction; getRoot returns this view on every call.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
