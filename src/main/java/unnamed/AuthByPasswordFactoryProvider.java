/*
 * Supplies, on demand, one of two objects tied to a password sign-in fragment, with the branch
 * chosen by kind. Kind 0 binds the fragment's existing root view to its view binding. Any other
 * kind builds a view-model factory. That branch reads the fragment's injected use case and
 * analytics, its argument bundle and its host activity. It then wires a navigator, a login handler
 * and a field-error handler and passes them, with three navigation flags, to the factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.BaseBundle;
import android.view.View;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.databinding.FragmentAuthByPasswordBinding;
import ru.zentevia.domain.usecase.authorization.AuthUseCase;
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy;
import ru.zentevia.presentation.fragment.account.LoginHandler;
import ru.zentevia.presentation.fragment.account.auth.ErrorFieldsExceptionHandler;
import ru.zentevia.presentation.fragment.account.auth.bypassword.AuthByPasswordFragment;
import ru.zentevia.presentation.fragment.account.auth.bypassword.AuthByPasswordViewModel;
import ru.zentevia.presentation.fragment.account.auth.bypassword.AuthByPasswordViewModel$Companion$providesFactory$1;
import ru.zentevia.presentation.fragment.account.auth.bypassword.ImplScreenNavigator;
import ru.zentevia.presentation.fragment.account.models.auth.AuthorizationField;
import ru.zentevia.presentation.fragment.main.ShowAfterLogin;

public final class AuthByPasswordFactoryProvider implements Function0 {
    public final int kind;
    public final AuthByPasswordFragment fragment;

    public AuthByPasswordFactoryProvider(AuthByPasswordFragment authByPasswordFragment, int i) {
        this.kind = i;
        this.fragment = authByPasswordFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AuthByPasswordFragment.Companion companion = AuthByPasswordFragment.Companion;
                // requireView throws if the fragment has no view, so kind 0 may only run while the
                // view exists.
                View viewRequireView = this.fragment.requireView();
                return FragmentAuthByPasswordBinding.bind(viewRequireView);

            default:
                AuthByPasswordFragment.Companion companion2 = AuthByPasswordFragment.Companion;
                AuthByPasswordViewModel.Companion companion3 = AuthByPasswordViewModel.Companion;
                AuthUseCase authUseCase = (AuthUseCase) this.fragment.authUseCase.getValue();
                YandexAnalytics yandexAnalytics = (YandexAnalytics) this.fragment.analytics.getValue();
                // requireArguments throws when no bundle is set, while a missing EMAIL key falls
                // back to an empty string rather than null.
                String string = this.fragment.requireArguments().getString("EMAIL");
                if (string == null) {
                    string = "";
                }
                ImplScreenNavigator implScreenNavigator = new ImplScreenNavigator();
                // The activity is cast to MainActivity here and again on the next line, so any
                // other host activity throws ClassCastException.
                MainActivity mainActivity = (MainActivity) this.fragment.requireActivity();
                ImplClearBackStackStrategy implClearBackStackStrategy = new ImplClearBackStackStrategy((MainActivity) this.fragment.requireActivity());
                LoginHandler.ACTION action = LoginHandler.ACTION.LOGIN;
                BaseBundle arguments = this.fragment.getArguments();
                // The flags are tested in a fixed order and the first true one wins. With both
                // basket and blog set, the result is BASKET; with none set, it is
                // NOTIFICATION_DIALOG. When the bundle is null, each flag reaches isTrue as null.
                ShowAfterLogin showAfterLogin = BooleanExtensions.isTrue(arguments != null ? Boolean.valueOf(arguments.getBoolean("IS_NAVIGATE_TO_BASKET", false)) : null) ? ShowAfterLogin.BASKET : BooleanExtensions.isTrue(arguments != null ? Boolean.valueOf(arguments.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false)) : null) ? ShowAfterLogin.PAY_FORM : BooleanExtensions.isTrue(arguments != null ? Boolean.valueOf(arguments.getBoolean("IS_NAVIGATE_TO_BLOG", false)) : null) ? ShowAfterLogin.BLOG : ShowAfterLogin.NOTIFICATION_DIALOG;
                LoginHandler loginHandler = new LoginHandler(mainActivity, implClearBackStackStrategy, this.fragment, action, false, showAfterLogin);
                Pair[] pairArr = new Pair[1];
                // getBinding reads the view binding, so this branch also needs the view to exist.
                // The single map entry pairs the PASSWORD field key with the password input for
                // the error handler.
                pairArr[0] = new Pair(AuthorizationField.PASSWORD, this.fragment.getBinding().passwordEdit);
                LinkedHashMap linkedHashMapH = MapsKt.h(pairArr);
                ErrorFieldsExceptionHandler errorFieldsExceptionHandler = new ErrorFieldsExceptionHandler(linkedHashMapH, this.fragment);
                BaseBundle arguments2 = this.fragment.getArguments();
                // The same flags are read again and passed to the factory on their own. Several
                // may be true here, while showAfterLogin keeps only the first of them.
                boolean navigateToBasket = BooleanExtensions.isTrue(arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("IS_NAVIGATE_TO_BASKET", false)) : null);
                BaseBundle arguments3 = this.fragment.getArguments();
                boolean navigateToPayForm = BooleanExtensions.isTrue(arguments3 != null ? Boolean.valueOf(arguments3.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false)) : null);
                BaseBundle arguments4 = this.fragment.getArguments();
                // Each getClass call throws NullPointerException on a null value, before the
                // factory is built.
                companion3.getClass();
                authUseCase.getClass();
                yandexAnalytics.getClass();
                return new AuthByPasswordViewModel$Companion$providesFactory$1(authUseCase, yandexAnalytics, string, implScreenNavigator, loginHandler, errorFieldsExceptionHandler, navigateToBasket, navigateToPayForm, BooleanExtensions.isTrue(arguments4 != null ? Boolean.valueOf(arguments4.getBoolean("IS_NAVIGATE_TO_BLOG", false)) : null));
        }
    }
}
