/*
 * Uses an app-defined TemplateVariantView as the root of a layout and exposes it through
 * ViewBinding.getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateVariantView;

import androidx.viewbinding.ViewBinding;

public final class DeliveryByAgreementShopRulesItemBinding implements ViewBinding
{
    @NonNull
    public final TemplateVariantView rootView;

    /**
     * Both parameters share the TemplateVariantView type and the first is stored as root, so
     * swapping them would still compile.
     */
    private DeliveryByAgreementShopRulesItemBinding(TemplateVariantView rootView,
            TemplateVariantView templateVariantView)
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
