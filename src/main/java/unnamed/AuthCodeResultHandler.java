/*
 * Applies an AuthCodeServiceProvider result to the account confirmation view model. Mode 0 handles
 * the result of checking a code; any other mode handles the result of sending one. Both branches
 * publish outcomes through the view model's LiveData fields and clear the loading flag last. The
 * checking branch adds each failure to the shared spam blocker's counter, and a successful send
 * resets that counter and re-enables sending. Together they disable code sending after repeated
 * failed checks until a send succeeds.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.presentation.fragment.account.OtpBlockHandler;
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationViewModel;
import ru.zentevia.presentation.fragment.account.confirmation.SendSpamCodeBlocker;
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.AuthCodeServiceProvider;

public final class AuthCodeResultHandler implements ValueFunction {
    public final int mode;
    public final AccountConfirmationViewModel viewModel;

    public AuthCodeResultHandler(AccountConfirmationViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be an AuthCodeServiceProvider.Result, or a ClassCastException is
        // thrown.
        AuthCodeServiceProvider.Result result = (AuthCodeServiceProvider.Result) it;
        switch (mode) {
            case 0: {
                // Result of confirming the registration code
                AuthCodeServiceProvider.ResultCode resultCode = result.resultCode;
                String message = result.getMessage();

                switch (resultCode) {
                    case OTP_BLOCKED:
                        viewModel.trackEvent(AppmetricaEventType.NEW_REGISTRATION_FAILED);
                        OtpBlockHandler otpHandler = viewModel.otpHandler;
                        // An OTP-block result must carry a message. A null message throws
                        // NullPointerException here, after the failure event has already been
                        // tracked.
                        Objects.requireNonNull(message);
                        otpHandler.showMessage(message);
                        break;
                    case ERROR_FIELD:
                        viewModel.trackEvent(AppmetricaEventType.NEW_REGISTRATION_FAILED);
                        // A null message is published as the empty string, so observers never
                        // receive null.
                        viewModel.errorMessageLiveData.h(message != null ? message : "");
                        break;
                    case SUCCESS:
                        // Every successful check sets the basket bonus banner flag in preferences.
                        viewModel.userProperties.preferences.putBoolean("bonus_banner_basket", true);
                        // Exactly one of two things happens. If any of the three flags is set, the
                        // loyalty grade screen is skipped once; otherwise a registration popup
                        // event is posted on the bus.
                        if (viewModel.allowResend || viewModel.isResendEnabled || viewModel.isPhoneBinding) {
                            SettingsPersisted.setSkipLoyaltyGradeOnce(true);
                        } else {
                            RxBus.instance.postEvent("registration", "SHOW_POPUP_USER_EVENT");
                        }

                        viewModel.trackEvent(AppmetricaEventType.NEW_REGISTRATION_SUCCESSFUL);
                        viewModel.authHandler.onRegistrationSuccess();
                        break;
                    // Any result code other than the three above is tracked as a failure and sent
                    // to the binding error LiveData.
                    default:
                        viewModel.trackEvent(AppmetricaEventType.NEW_REGISTRATION_FAILED);
                        viewModel.bindingErrorLiveData.h(message != null ? message : "");
                }

                if (result.resultCode != AuthCodeServiceProvider.ResultCode.SUCCESS) {
                    SendSpamCodeBlocker spamCodeBlocker = viewModel.spamCodeBlocker;
                    // Sending codes is blocked after five failed attempts
                    if (++spamCodeBlocker.attemptCount >= 5) {
                        Object blockListener = spamCodeBlocker.blockListener;
                        // Without a block listener the count still rises, but nothing is published
                        // and sending stays enabled.
                        if (blockListener != null) {
                            // The block message is a string resource looked up through the
                            // blocker's context.
                            String blockedMessage = spamCodeBlocker.getContext().getString(2131952085);
                            viewModel.spamBlockMessageLiveData.h(blockedMessage);
                            viewModel.isSendCodeEnabledLiveData.h(Boolean.FALSE);
                        }
                    }
                }

                // Loading is cleared for every outcome, including success and blocked states.
                viewModel.isLoadingLiveData.h(false);
                return Unit.INSTANCE;
            }
            default: {
                // Result of sending the confirmation code
                AuthCodeServiceProvider.ResultCode resultCode = result.resultCode;
                String message = result.getMessage();

                switch (resultCode) {
                    case SUCCESS:
                        // A successful send zeroes the failure count and re-enables sending, which
                        // undoes a block set by the checking branch.
                        viewModel.spamCodeBlocker.attemptCount = 0;
                        viewModel.isSendCodeEnabledLiveData.h(Boolean.TRUE);
                        viewModel.spamBlockMessageLiveData.h("");
                        break;
                    case ERROR_FIELD:
                        viewModel.errorMessageLiveData.h(message != null ? message : "");
                        break;
                    default:
                        viewModel.bindingErrorLiveData.h(message != null ? message : "");
                        break;
                }

                Number retryDelay = result.retryDelay;
                // The timeout is updated only when the result carries a delay. For example, a
                // delay of 60 is published as 60L; with no delay the previous timeout stays.
                if (retryDelay != null) {
                    long delay = retryDelay.longValue();
                    viewModel.resendTimeoutLiveData.h(delay);
                }

                // As in the checking branch, loading is cleared after all outcomes.
                viewModel.isLoadingLiveData.h(false);
                return Unit.INSTANCE;
            }
        }
    }
}
