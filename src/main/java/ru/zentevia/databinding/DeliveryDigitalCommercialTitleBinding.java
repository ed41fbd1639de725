/*
 * Wraps a layout whose root is a single TextView and returns it from getRoot under the ViewBinding
 * contract.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DeliveryDigitalCommercialTitleBinding implements ViewBinding
{
    @NonNull
    public final TextView rootView;

    private DeliveryDigitalCommercialTitleBinding(TextView rootView, TextView textView)
    {
        // The root is set once and never reassigned.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
