/*
 * Validates the registration form when the register button is clicked, then either shows per-field
 * errors or starts the view model's next-step coroutine. It walks the fields listed in the view
 * model's registration environment and checks each value from registerAccountData through the
 * validator repository. It also runs a domain check on Russian registrants' email and collects
 * failures in one map keyed by field. Nothing is launched unless that map ends empty.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata;

import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.text.StringsKt;

import ru.zentevia.R;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.domain.inputValidator.Validator;
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail;
import ru.zentevia.domain.entity.registration.RegistrantType;
import ru.zentevia.presentation.fragment.account.models.registration.RegistrationEnvironment;
import ru.zentevia.domain.entity.registration.RegistrationField;

import unnamed.ViewModelScopes;

public final class RegisterButtonClickListener implements View.OnClickListener {
    public final InputDataForAccountFragment fragment;

    public RegisterButtonClickListener(InputDataForAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InputDataForAccountFragment.Companion companion = InputDataForAccountFragment.Companion;
        // All state comes from the view model fetched on this click: validators, form data,
        // environment, analytics and the email handler's allowed list.
        InputDataForAccountViewModel model = this.fragment.getViewModel();
        ValidatorRepository validatorRepository = model.validatorRepository;
        RegisterAccountData registerAccountData = model.registerAccountData;

        model.analytics.getClass();
        // The analytics event is reported on every click, before validation, whether or not the
        // form later passes.
        YandexAnalytics.reportTypedEvent(AppmetricaEventType.NEW_ACCOUNT_CREATION_SCREEN_REGISTRATION_BUTTON_CLICK);
        // LinkedHashMap keeps errors in the order the fields are listed, and a later put for the
        // same field replaces the earlier message.
        LinkedHashMap errors = new LinkedHashMap();
        RegistrationEnvironment registrationEnvironment = model.registrationEnvironment;
        // Only fields listed in the environment are checked; a field absent from that list can
        // never produce an error.
        for (RegistrationField registrationField : (List<RegistrationField>) registrationEnvironment.fields) {
            switch (registrationField) {
                case EMAIL:
                    RegistrationField field = RegistrationField.EMAIL;
                    Validator.ValidateResult result = validatorRepository.validate(field, registerAccountData.getEmail());
                    if (!result.isValid()) {
                        errors.put(field, result.message);
                    }
                    boolean mailOk = false;
                    // mailOk is true only when the email is non-null and both StringsKt.l checks,
                    // with "@" and with ".", pass; otherwise the domain check below is skipped.
                    if (registerAccountData.getEmail() == null || !StringsKt.l(registerAccountData.getEmail(), "@", false) || ((String) registerAccountData.getEmail()) == null || !StringsKt.l(registerAccountData.getEmail(), ".", false)) {
                        mailOk = false;
                    } else {
                        mailOk = true;
                    }
                    // Russian registrants may only use one of the allowed mail domains
                    RegistrantType registrantType = RegistrantType.RUSSIAN;
                    // Non-Russian registrants, and emails that fail mailOk, are left with only the
                    // validator's result.
                    if (registrantType == registrationEnvironment.registrantType && mailOk) {
                        List<AllowedEmail> allowedEmails$presentation_release = model.emailAutoSuggestHandler.allowedEmails;
                        boolean mailValid = allowedEmails$presentation_release.isEmpty();
                        boolean isAllowedDomain = false;
                        if (!mailValid) {
                            Iterator<AllowedEmail> allowedEmails = allowedEmails$presentation_release.iterator();
                            while (true) {
                                if (allowedEmails.hasNext()) {
                                    AllowedEmail allowedEmail = allowedEmails.next();
                                    String str = registerAccountData.getEmail();
                                    if (str.substring(str.lastIndexOf('@') + 1).equalsIgnoreCase(allowedEmail.getAddress())) {
                                        isAllowedDomain = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (!isAllowedDomain) {
                            // This message replaces any validator message already stored for
                            // EMAIL, since the key is the same; it asks for an email usable for
                            // registration in Russia from the dropdown list.
                            errors.put(RegistrationField.EMAIL, "Введите email, доступный для регистрации в России. Подойдёт любая почта из выпадающего списка");
                            break;
                        } else {
                            break;
                        }
                    }
                    break;
                case PASSWORD:
                    RegistrationField PASSWORD = RegistrationField.PASSWORD;
                    Validator.ValidateResult result2 = validatorRepository.validate(PASSWORD, registerAccountData.getPassword());
                    if (!result2.isValid()) {
                        errors.put(PASSWORD, result2.message);
                        break;
                    } else {
                        // A valid password also hands TRUE to navigationLiveData and the
                        // otp_by_sms_callback_message text to otpLiveData, during the loop.
                        model.navigationLiveData.h(Boolean.TRUE);
                        model.otpLiveData.h(model.resources.getString(R.string.otp_by_sms_callback_message));
                        break;
                    }
                case NAME:
                    RegistrationField confirmation = RegistrationField.NAME;
                    Validator.ValidateResult result3 = validatorRepository.validate(confirmation, registerAccountData.getPasswordConfirmation());
                    if (!result3.isValid()) {
                        errors.put(confirmation, result3.message);
                        break;
                    } else {
                        break;
                    }
                case PHONE:
                    RegistrationField PHONE = RegistrationField.PHONE;
                    // The phone field is validated against the login value.
                    Validator.ValidateResult result5 = validatorRepository.validate(PHONE, registerAccountData.getLogin());
                    if (!result5.isValid()) {
                        errors.put(PHONE, result5.message);
                        break;
                    } else {
                        break;
                    }
                case JEWELRY_INN:
                    // Both INN fields are validated only when getRememberMe() is true; otherwise
                    // they add no error.
                    if (!registerAccountData.getRememberMe()) {
                        break;
                    } else {
                        RegistrationField REFERRAL = RegistrationField.JEWELRY_INN;
                        Validator.ValidateResult result4 = validatorRepository.validate(REFERRAL, registerAccountData.getReferralCode());
                        if (!result4.isValid()) {
                            // The failure is recorded even when the validator gives no message, as
                            // an empty string, so the field still counts as an error.
                            String str2 = result4.message;
                            if (str2 == null) {
                                str2 = "";
                            }
                            errors.put(REFERRAL, str2);
                            break;
                        } else {
                            break;
                        }
                    }
                case JEWELRY_INN_OPTIONAL:
                    if (!registerAccountData.getRememberMe()) {
                        break;
                    } else {
                        RegistrationField REFERRAL2 = RegistrationField.JEWELRY_INN_OPTIONAL;
                        Validator.ValidateResult result4 = validatorRepository.validate(REFERRAL2, registerAccountData.getReferralCode());
                        if (!result4.isValid()) {
                            String str2 = result4.message;
                            if (str2 == null) {
                                str2 = "";
                            }
                            errors.put(REFERRAL2, str2);
                            break;
                        } else {
                            break;
                        }
                    }
                // Any other field adds no error.
                default:
                    break;
            }
        }
        // Any recorded error stops here: errors go to the view model's error handler and no
        // coroutine is launched.
        if (!errors.isEmpty()) {
            model.errorFieldsHandler.showErrors(errors);
        } else {
            // With no errors, the next-step coroutine starts in the view model's scope.
            kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InputDataForAccountViewModel$onNextBtnClicked$2(model, null));
        }
    }
}
