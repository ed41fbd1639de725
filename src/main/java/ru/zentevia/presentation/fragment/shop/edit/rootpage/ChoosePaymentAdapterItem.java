/*
 * Wraps one payment variant as a list item; a null variant throws NullPointerException from
 * getClass.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.common.model.paymentVariant.PaymentVariant;

public final class ChoosePaymentAdapterItem {
    public final PaymentVariant paymentVariant;

    public ChoosePaymentAdapterItem(PaymentVariant paymentVariant) {
        paymentVariant.getClass();
        this.paymentVariant = paymentVariant;
    }
}
