/*
 * Handles the bind-email screen's Next click by checking the entered email against the view
 * model's rules. Only when every check passes does it launch the view model's next-step coroutine.
 * Failures pass a message to the model's errorMessage and return without launching anything.
 */
package ru.zentevia.presentation.fragment.bindemail;

import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.text.StringsKt;

import ru.zentevia.domain.inputValidator.Validator;
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail;
import ru.zentevia.domain.entity.registration.RegistrationField;

import unnamed.ViewModelScopes;

public final class NextButtonClickListener implements View.OnClickListener {
    public final BindEmailFragment fragment;

    public NextButtonClickListener(final BindEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BindEmailFragment.Companion companion = BindEmailFragment.Companion;
        BindEmailViewModel model = this.fragment.getViewModel();
        LiveData errorMessage = model.errorMessage;
        // The validator runs first; on failure its message is shown as is and no further checks
        // run.
        Validator.ValidateResult validate = model.validator.validate(RegistrationField.EMAIL, model.getEmail());
        if (!validate.isValid()) {
            String str = validate.message;
            errorMessage.h(str);
            return;
        }
        // The domain check applies only when the saved state says is_resident is true (a missing
        // value counts as false) and both StringsKt.l checks against "@" and "." pass; otherwise
        // any validated email proceeds.
        boolean flag = StringsKt.l(model.getEmail(), "@", false) && StringsKt.l(model.getEmail(), ".", false);
        Boolean isResident = (Boolean) model.savedStateHandle.get("is_resident");
        if ((isResident != null ? isResident.booleanValue() : false) && flag) {
            List allowedEmails = model.allowedEmails.emails;
            boolean emailIsAvailable = false;
            String email = model.getEmail();
            String emailDomain = email.substring(email.lastIndexOf('@') + 1);
            for (Object item : allowedEmails) {
                final AllowedEmail allowedEmail = (AllowedEmail) item;
                if (emailDomain.equalsIgnoreCase(allowedEmail.getAddress())) {
                    emailIsAvailable = true;
                    break;
                }
            }
            if (!emailIsAvailable) {
                // No allowed domain matched, so a fixed Russian-language message asks for an email
                // usable for registration in Russia and points to the dropdown list.
                errorMessage.h("Введите email, доступный для регистрации в России. Подойдёт любая почта из выпадающего списка");
                return;
            }
        }
        // Reached only after every check passed; the coroutine runs in the view model's scope
        // rather than the fragment's.
        kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.getViewModelScope(model),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new BindEmailViewModel$onNextBtnClicked$1(model, null));
    }
}
