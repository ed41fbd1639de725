/*
 * Keeps the Fragment it was built with as the DeliveryNavigation for the delivery-by-agreement
 * template screen; it declares no methods of its own.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.router;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import unnamed.DeliveryNavigation;

public final class DeliveryByAgreementRouter implements DeliveryNavigation {
    @NonNull
    public final Fragment fragment;

    public DeliveryByAgreementRouter(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

}
