/*
 * Supplies one of three objects for the account confirmation fragment, chosen by kind. Kind 0
 * gives a broadcast receiver for SMS codes that calls back into the fragment. Kind 1 binds the
 * view binding to the fragment's view. Any other kind builds the confirmation view model. It reads
 * the fragment's confirmation content and arguments to pick a code service provider, login action,
 * post-login destination and auth handler, then wires them to helpers built from the host
 * activity. The fragment must be attached to a MainActivity when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.core.broadcast.BroadcastReceiverForSMSCode;
import ru.zentevia.core.broadcast.BroadcastReceiverForSMSCode$createBroadcastReceiver$1;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
import ru.zentevia.databinding.FragmentAccountConfirmationBinding;
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy;
import ru.zentevia.presentation.fragment.account.LoginHandler;
import ru.zentevia.presentation.fragment.account.OtpBlockHandler;
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationFragment;
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationViewModel;
import ru.zentevia.presentation.fragment.account.confirmation.SendSpamCodeBlocker;
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.AuthCodeProducerFactory;
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.ImplAuthorizationCodeServiceProvider;
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.ImplRegisterCodeServiceProvider;
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.ImplRestoreAccountCodeServiceProvider;
import ru.zentevia.presentation.fragment.account.confirmation.authhandler.AuthHandlerFactory;
import ru.zentevia.presentation.fragment.account.confirmation.authhandler.BaseAuthHandler;
import ru.zentevia.presentation.fragment.account.confirmation.authhandler.RestoreAccountHandler;
import ru.zentevia.presentation.fragment.account.confirmation.navigation.ImplScreenNavigator;
import ru.zentevia.presentation.fragment.account.models.auth.UserAuthorizationData;
import ru.zentevia.presentation.fragment.account.models.registration.UserRegistrationData;
import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountData;
import ru.zentevia.presentation.fragment.main.ShowAfterLogin;

public final class AccountConfirmationProvider implements Function0 {
    /**
     * Selects what invoke builds: 0 is the SMS receiver, 1 is the view binding, and every other
     * value is the view model.
     */
    public final int kind;
    public final AccountConfirmationFragment fragment;

    public AccountConfirmationProvider(AccountConfirmationFragment accountConfirmationFragment, int i) {
        this.kind = i;
        this.fragment = accountConfirmationFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AccountConfirmationFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                AccountConfirmationFragment.Companion companion = AccountConfirmationFragment.Companion;
                BroadcastReceiverForSMSCode receiverForSMSCode = BroadcastReceiverForSMSCode.INSTANCE;
                // Kind 2 of the fragment's action is wrapped by the returned receiver, so a
                // received code is routed back into the same fragment.
                AccountConfirmationAction onCodeReceived = new AccountConfirmationAction(fragment, 2);
                receiverForSMSCode.getClass();
                return new BroadcastReceiverForSMSCode$createBroadcastReceiver$1(onCodeReceived);
            }
            case 1: {
                AccountConfirmationFragment.Companion companion = AccountConfirmationFragment.Companion;
                // requireView throws IllegalStateException when the fragment has no view, so this
                // kind can only be invoked after the view exists.
                return FragmentAccountConfirmationBinding.bind(fragment.requireView());
            }
            default: {
                AccountConfirmationFragment.Companion companion = AccountConfirmationFragment.Companion;
                boolean suppressNotifications;
                // True only for registration content whose suppressNotificationDialog flag is set.
                // It goes to LoginHandler and also decides between NOTIFICATION_DIALOG and NONE
                // below.
                if (fragment.getConfirmationContent().getContent() instanceof UserRegistrationData
                        && ((UserRegistrationData) fragment.getConfirmationContent().getContent()).suppressNotificationDialog) {
                    suppressNotifications = true;
                } else {
                    suppressNotifications = false;
                }
                new AuthCodeProducerFactory();
                ContentParcelable confirmationContent = fragment.getConfirmationContent();
                boolean fromBasket = fragment.isFromBasket();
                Object content = confirmationContent.getContent();
                CodeServiceProvider codeServiceProvider;
                // Each content type gets its own code service provider. Only the registration
                // provider is also told whether the flow started from the basket.
                if (content instanceof UserAuthorizationData) {
                    UserAuthorizationData data = (UserAuthorizationData) content;
                    codeServiceProvider = new ImplAuthorizationCodeServiceProvider(data);
                } else if (content instanceof UserRegistrationData) {
                    UserRegistrationData data = (UserRegistrationData) content;
                    codeServiceProvider = new ImplRegisterCodeServiceProvider(data, fromBasket);
                } else {
                    if (!(content instanceof RestoreAccountData)) {
                        // Content of any other type goes to ErrorUtils.fail, and invoke returns
                        // null instead of a view model.
                        ErrorUtils.fail("unknown data");
                        return null;
                    }
                    RestoreAccountData data = (RestoreAccountData) content;
                    codeServiceProvider = new ImplRestoreAccountCodeServiceProvider(data);
                }
                FragmentActivity activity = fragment.requireActivity();
                activity.getClass();
                // The cast throws ClassCastException unless the host is MainActivity. The same
                // holds for the two later casts of requireActivity.
                MainActivity otpActivity = (MainActivity) activity;
                OtpBlockHandler otpBlockHandler = new OtpBlockHandler(otpActivity);
                Context context = fragment.requireContext();
                SendSpamCodeBlocker blocker = new SendSpamCodeBlocker(Objects.requireNonNull(context));
                ImplScreenNavigator navigator = new ImplScreenNavigator();
                FragmentActivity loginFragmentActivity = fragment.requireActivity();
                loginFragmentActivity.getClass();
                MainActivity loginActivity = (MainActivity) loginFragmentActivity;
                FragmentActivity strategyFragmentActivity = fragment.requireActivity();
                strategyFragmentActivity.getClass();
                MainActivity strategyActivity = (MainActivity) strategyFragmentActivity;
                ImplClearBackStackStrategy strategy = new ImplClearBackStackStrategy(strategyActivity);
                // Only registration content maps to REGISTER. Authorization and restore content
                // both use LOGIN.
                LoginHandler.ACTION action = fragment.getConfirmationContent().getContent() instanceof UserRegistrationData
                        ? LoginHandler.ACTION.REGISTER : LoginHandler.ACTION.LOGIN;
                BaseBundle arguments = fragment.getArguments();
                ShowAfterLogin showAfterLogin;
                // Destinations are checked in order: pay form, basket, blog, then the notification
                // dialog unless suppressed, then NONE. For example, IS_NAVIGATE_TO_BLOG true with
                // no pay form flag and not from basket gives BLOG. Registration with
                // suppressNotificationDialog and no flags gives NONE. A missing arguments bundle
                // turns each flag into null before NullableBooleans.isTrue.
                if (NullableBooleans.isTrue(arguments != null
                        ? Boolean.valueOf(arguments.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false)) : null)) {
                    showAfterLogin = ShowAfterLogin.PAY_FORM;
                } else if (fragment.isFromBasket()) {
                    showAfterLogin = ShowAfterLogin.BASKET;
                } else {
                    BaseBundle blogArguments = fragment.getArguments();
                    showAfterLogin = NullableBooleans.isTrue(blogArguments != null
                            ? Boolean.valueOf(blogArguments.getBoolean("IS_NAVIGATE_TO_BLOG", false)) : null)
                            ? ShowAfterLogin.BLOG : !suppressNotifications ? ShowAfterLogin.NOTIFICATION_DIALOG : ShowAfterLogin.NONE;
                }
                LoginHandler loginHandler = new LoginHandler(loginActivity, strategy, fragment, action, suppressNotifications, showAfterLogin);
                AuthHandlerFactory factory = new AuthHandlerFactory(navigator, loginHandler);
                Object handlerContent = fragment.getConfirmationContent().getContent();
                boolean isRestore = handlerContent instanceof RestoreAccountData;
                LoginHandler factoryLoginHandler = factory.loginHandler;
                AuthHandler authHandler;
                // Restore flows get a RestoreAccountHandler that also takes the factory's
                // navigator and the account identifier. Every other flow gets a BaseAuthHandler
                // holding just the login handler.
                if (isRestore) {
                    String identifier = ((RestoreAccountData) handlerContent).identifier;
                    ScreenNavigator screenNavigator = factory.navigator;
                    authHandler = new RestoreAccountHandler(screenNavigator, factoryLoginHandler, identifier);
                } else {
                    authHandler = new BaseAuthHandler(factoryLoginHandler);
                }
                UserPropertiesPersisted userProperties = (UserPropertiesPersisted) fragment.userProperties.getValue();
                boolean isFromBasket = fragment.isFromBasket();
                BaseBundle payFormArguments = fragment.getArguments();
                // These flags are read again and passed raw to the view model, apart from
                // showAfterLogin. When both flags are set, the view model still sees
                // navigateToBlog as true, while showAfterLogin is PAY_FORM.
                boolean navigateToPayForm = NullableBooleans.isTrue(payFormArguments != null
                        ? Boolean.valueOf(payFormArguments.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false)) : null);
                BaseBundle blogArguments = fragment.getArguments();
                boolean navigateToBlog = NullableBooleans.isTrue(blogArguments != null
                        ? Boolean.valueOf(blogArguments.getBoolean("IS_NAVIGATE_TO_BLOG", false)) : null);
                return new AccountConfirmationViewModel(codeServiceProvider, otpBlockHandler, blocker, authHandler, userProperties, isFromBasket, navigateToPayForm, navigateToBlog);
            }
        }
    }
}
