/*
 * Implements PaymentByAgreementNavigator by keeping the host fragment, which the constructor
 * requires to be non-null.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.router;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import unnamed.PaymentByAgreementNavigator;

public final class PaymentByAgreementRouter
        implements PaymentByAgreementNavigator {

    public final Fragment fragment;

    public PaymentByAgreementRouter(Fragment fragment) {
        this.fragment = Objects.requireNonNull(fragment);
    }
}
