package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import unnamed.RootViewHolder;

/**
 * Binding whose root is a LinearLayout. The root is final, so getRoot always returns the same
 * view.
 */
public final class CollectionEndBottomFooterBinding implements RootViewHolder
{
    @NonNull
    public final LinearLayout rootView;

    private CollectionEndBottomFooterBinding(LinearLayout rootView)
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
