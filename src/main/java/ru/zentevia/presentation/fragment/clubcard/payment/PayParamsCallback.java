package ru.zentevia.presentation.fragment.clubcard.payment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import unnamed.PaymentCallback;

/**
 * Adapts a five-argument payment callback to ClubCardPaymentHandler's pay-params request.
 */
public final class PayParamsCallback implements PaymentCallback {
    public final PaymentCardFragment fragment;

    public PayParamsCallback(PaymentCardFragment paymentCardFragment) {
        this.fragment = paymentCardFragment;
    }

    @Override
    public final Object invoke( Object obj,
             Object obj2,
             Object obj3,
             Object obj4,
             Object obj5) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        ((Integer) obj3).intValue();
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        boolean booleanValue2 = ((Boolean) obj5).booleanValue();
        ClubCardPaymentHandler clubCardPaymentHandler = this.fragment.paymentHandler;
        // Does nothing if the fragment has no payment handler yet.
        if (clubCardPaymentHandler != null) {
            // Passes the values in swapped order: the second int comes before the first, and the
            // second boolean before the first.
            // getPayParams launches the request in the fragment's lifecycle scope.
            clubCardPaymentHandler.getPayParams(intValue2, intValue, booleanValue2, booleanValue);
        }
        return Unit.INSTANCE;
    }
}
