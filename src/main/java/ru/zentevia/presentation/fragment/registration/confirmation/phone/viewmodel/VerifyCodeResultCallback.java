/*
 * Handles the Boolean result of code verification for the view model. A true result with an empty
 * shopName opens the new-password screen for the model's phone number. A true result with a
 * non-empty shopName starts registerByPhone with view-model callbacks 3 and 4. A false result
 * hides progress and reports an invalid code.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.CodeInvalidState;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.ProgressBarState;

import unnamed.PhoneConfirmationLambda;
import unnamed.ValueFunction;

public final class VerifyCodeResultCallback implements ValueFunction {
    public final PhoneConfirmationViewModel viewModel;

    public VerifyCodeResultCallback(PhoneConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a non-null Boolean; null fails with a NullPointerException when
        // unboxed.
        boolean result = (Boolean) value;
        PhoneConfirmationModel model = this.viewModel.model;
        if (result) {
            // shopName must be non-null, since length() is called on it. For example, "" leads to
            // the new-password screen and any other text leads to registration.
            if (model.shopName.length() == 0) {
                String phoneNumber = model.phoneNumber;
                this.viewModel.router.openNewPasswordScreen(phoneNumber);
            } else {
                PhoneConfirmationLambda onSuccess = new PhoneConfirmationLambda(this.viewModel, 3);
                PhoneConfirmationLambda onFailure = new PhoneConfirmationLambda(this.viewModel, 4);
                model.registerByPhone(onSuccess, onFailure);
            }
        } else {
            // Only this branch hides progress here; neither success branch does. Progress is
            // turned off before the invalid-code state is sent.
            this.viewModel.stateConsumer.invoke(new ProgressBarState(false));
            this.viewModel.stateConsumer.invoke(new CodeInvalidState());
        }

        return Unit.INSTANCE;
    }
}
