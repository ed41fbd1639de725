/*
 * Adapts a ValueFunction to the ValueConsumer interface: each value it accepts is cast to
 * CountryUIModel and handed to the stored callback.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.router;

import ru.zentevia.presentation.fragment.shop.edit.delivery.model.CountryUIModel;

import unnamed.ValueConsumer;
import unnamed.ValueFunction;

public final class DeliveryByAgreementRouter$chooseCountry$1 implements ValueConsumer {
    public final ValueFunction $callback;

    public DeliveryByAgreementRouter$chooseCountry$1(ValueFunction callback) {
        this.$callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // A value of any other type throws ClassCastException here, so the callback never runs for
        // it.
        CountryUIModel country = (CountryUIModel) value;
        this.$callback.invoke(country);
    }
}
