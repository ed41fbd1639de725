/*
 * Keeps the FrameLayout root of a layout and returns it from getRoot under the ViewBinding
 * contract.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DimensionItemBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout rootView;

    /**
     * The first FrameLayout argument is the root; a second FrameLayout follows, so order matters.
     */
    private DimensionItemBinding(FrameLayout rootView, ImageView imageView, FrameLayout frameLayout,
            TextView textView)
    {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
