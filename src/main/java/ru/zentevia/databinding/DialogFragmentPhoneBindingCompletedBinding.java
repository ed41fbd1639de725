/*
 * Holds the ConstraintLayout root of a layout and returns it from getRoot under the ViewBinding
 * contract.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentPhoneBindingCompletedBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    private DialogFragmentPhoneBindingCompletedBinding(ConstraintLayout rootView, ImageView imageView,
            Button button, TextView textView1, TextView textView2)
    {
        // Fixed at construction; the final field keeps getRoot pointing at this same view.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
