package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.RootViewHolder;

/**
 * Binding whose root is a TextView. getRoot always returns that single root view.
 */
public final class DeliveryDigitalCommercialTitleBinding implements RootViewHolder
{
    @NonNull
    public final TextView rootView;

    private DeliveryDigitalCommercialTitleBinding(TextView rootView, TextView textView)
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
