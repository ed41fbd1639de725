/*
 * Wraps the CardView root of an item layout and returns it from getRoot, as ViewBinding requires;
 * its constructor depends on the app's TemplateVariantView type.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateVariantView;

import androidx.viewbinding.ViewBinding;

public final class DeliveryByAgreementAdapterItemBinding implements ViewBinding
{
    @NonNull
    public final CardView rootView;

    private DeliveryByAgreementAdapterItemBinding(CardView rootView, TemplateVariantView templateVariantView)
    {
        // Assigned once, because the field is final.
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
