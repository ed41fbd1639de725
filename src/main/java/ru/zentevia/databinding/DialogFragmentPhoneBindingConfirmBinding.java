/*
 * Wraps the FrameLayout root of a layout and exposes it through ViewBinding.getRoot. The
 * constructor uses a Material TextInputLayout, an AppCompatEditText and a nested
 * ProgressPanelLayoutBinding, so those types must be available to compile it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentPhoneBindingConfirmBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout rootView;

    private DialogFragmentPhoneBindingConfirmBinding(FrameLayout rootView, ImageView imageView, Button button,
            TextView textView1, ProgressPanelLayoutBinding progressPanel, AppCompatEditText editText,
            TextInputLayout textInputLayout, TextView textView2)
    {
        // Set once from the first argument; the final field keeps it for the binding's lifetime.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
