/*
 * Holds the CardView root of a layout and exposes it through ViewBinding.getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class DeliveryByAgreementAdditionTextBinding implements ViewBinding
{
    @NonNull
    public final CardView rootView;

    private DeliveryByAgreementAdditionTextBinding(CardView rootView, CardView cardView, TextView textView)
    {
        // The CardView passed first becomes the root and cannot change afterwards.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
