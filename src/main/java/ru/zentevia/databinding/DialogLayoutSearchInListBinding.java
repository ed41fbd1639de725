/*
 * Wraps the FrameLayout root of a layout and exposes it through ViewBinding.getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogLayoutSearchInListBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout rootView;

    private DialogLayoutSearchInListBinding(FrameLayout rootView, Button button, EditText editText,
            RecyclerView recyclerView, TextView textView)
    {
        // The root is fixed here; because the field is final, getRoot returns this view on every
        // call.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
