/*
 * Carries the LinearLayout root of a layout and hands it out through ViewBinding.getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class CollectionEndBottomFooterBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout rootView;

    private CollectionEndBottomFooterBinding(LinearLayout rootView)
    {
        // Assigned once; the final field keeps getRoot returning this exact instance.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
