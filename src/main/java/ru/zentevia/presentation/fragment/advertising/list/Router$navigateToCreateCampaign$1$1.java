/*
 * Splits a SelectServiceFragment.CreateResult by its payment status. A true status goes to the
 * success function and a false one to the failure function, and each receives the same result
 * object. The value must be a CreateResult, or the cast throws.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;

import unnamed.ValueFunction;

final class Router$navigateToCreateCampaign$1$1 implements ValueFunction {
    public final ValueFunction onSuccess;
    public final ValueFunction onFailure;

    public Router$navigateToCreateCampaign$1$1(ValueFunction onSuccess, ValueFunction onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object value) {
        SelectServiceFragment.CreateResult result = (SelectServiceFragment.CreateResult) value;
        if (result.getPaymentStatus()) {
            this.onSuccess.invoke(result);
        } else {
            this.onFailure.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
