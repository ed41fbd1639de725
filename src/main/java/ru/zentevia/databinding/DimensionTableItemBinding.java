/*
 * Holds the LinearLayout root of a layout and exposes it through ViewBinding.getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DimensionTableItemBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout rootView;

    /**
     * The first LinearLayout is the root; another LinearLayout sits between two TextViews, so
     * argument order matters.
     */
    private DimensionTableItemBinding(LinearLayout rootView, TextView textView1, LinearLayout linearLayout,
            TextView textView2)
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
