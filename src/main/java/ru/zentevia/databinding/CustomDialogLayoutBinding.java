/*
 * Wraps the ConstraintLayout root of a layout and returns it from getRoot, so code that handles
 * any ViewBinding can reach it. The constructor refers to PicassoImageView, an app view type, so
 * this class depends on it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.view.PicassoImageView;

import androidx.viewbinding.ViewBinding;

public final class CustomDialogLayoutBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    private CustomDialogLayoutBinding(ConstraintLayout rootView, ImageButton imageButton, TextView textView1,
            PicassoImageView picassoImageView, LinearLayout linearLayout, ConstraintLayout constraintLayout,
            TextView textView2)
    {
        // Set once and never reassigned.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
