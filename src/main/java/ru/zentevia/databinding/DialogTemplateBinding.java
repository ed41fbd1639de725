/*
 * Keeps the FrameLayout root of a layout and returns it from getRoot, letting code that accepts
 * any ViewBinding reach the view tree.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogTemplateBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout rootView;

    private DialogTemplateBinding(FrameLayout rootView, ImageButton imageButton, LinearLayout linearLayout,
            ConstraintLayout constraintLayout)
    {
        // Assigned once; the final field keeps this root fixed.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
