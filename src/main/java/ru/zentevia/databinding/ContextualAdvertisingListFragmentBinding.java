/*
 * Wraps the ConstraintLayout root of a layout and exposes it through ViewBinding.getRoot. Its
 * constructor takes an LmProgressView from the app's common view package, so this class depends on
 * that type at compile time.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.common.view.LmProgressView;

import androidx.viewbinding.ViewBinding;

public final class ContextualAdvertisingListFragmentBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    private ContextualAdvertisingListFragmentBinding(ConstraintLayout rootView, Button button,
            RecyclerView recyclerView, ImageView imageView, LinearLayout linearLayout,
            LmProgressView progressView)
    {
        // Fixed for the binding's lifetime by the final field.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
