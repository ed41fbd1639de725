/*
 * Turns a single code value into a model.authorize call. The phone, password and success and
 * failure callbacks are fixed at construction. The value given to invoke becomes the code
 * argument.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel;

import kotlin.Unit;

import unnamed.PhoneConfirmationLambda;
import unnamed.ValueFunction;

public final class PhoneAuthorizeCallback implements ValueFunction {
    public final PhoneConfirmationModel model;
    public final String phone;
    public final String password;
    public final PhoneConfirmationLambda onSuccess;
    public final PhoneConfirmationLambda onFailure;

    public PhoneAuthorizeCallback(PhoneConfirmationModel model, String phone, String password, PhoneConfirmationLambda onSuccess, PhoneConfirmationLambda onFailure) {
        this.model = model;
        this.phone = phone;
        this.password = password;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a String; anything else fails here before the model is called.
        String code = (String) value;
        this.model.authorize(this.phone, this.password, code, this.onSuccess, this.onFailure);
        // Returning Unit lets this object be passed where a Kotlin Function1 returning Unit is
        // expected.
        return Unit.INSTANCE;
    }
}
