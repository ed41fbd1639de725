/*
 * One click listener class serves three buttons on the password login screen, and the variant
 * passed to the constructor picks which one. On each click it reads the fragment's view model,
 * copies the three remember flags, and asks the navigator to move: variant 0 goes to registration,
 * 1 to login change, and any other value to password recovery. Only the recovery path reports an
 * analytics event and passes restore data that carries the current login.
 */
package unnamed;

import android.view.View;

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.presentation.fragment.account.auth.bypassword.AuthByPasswordFragment;
import ru.zentevia.presentation.fragment.account.auth.bypassword.AuthByPasswordViewModel;
import ru.zentevia.presentation.fragment.account.auth.bypassword.ImplScreenNavigator;
import ru.zentevia.presentation.fragment.account.auth.bypassword.Navigator;

public final class AuthByPasswordClickListener implements View.OnClickListener {
   /**
    * Selects the action: 0 opens registration, 1 opens login change, and every other value opens
    * password recovery.
    */
   public final int variant;
   /**
    * The view model is fetched from this fragment on every click, so each click sees its current
    * flags and login.
    */
   public final AuthByPasswordFragment fragment;

   public AuthByPasswordClickListener(AuthByPasswordFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int variant = this.variant;
      AuthByPasswordFragment fragment = this.fragment;
      switch (variant) {
         case 0: {
            AuthByPasswordFragment.Companion companion = AuthByPasswordFragment.Companion;
            AuthByPasswordViewModel model = fragment.getViewModel();
            // The field is typed AuthNavigator, but the navigate call casts it to
            // ImplScreenNavigator, so any other implementation throws ClassCastException.
            AuthNavigator navigator = model.navigator;
            // Registration gets no extra data, only the three remember flags.
            Navigator.Direction direction = Navigator.Direction.REGISTER;
            boolean rememberLogin = model.rememberLogin;
            boolean rememberPhone = model.rememberPhone;
            boolean rememberPassword = model.rememberPassword;
            ((ImplScreenNavigator) navigator).navigate(direction, null, rememberLogin, rememberPhone, rememberPassword);
            return;
         }
         case 1: {
            AuthByPasswordFragment.Companion companion = AuthByPasswordFragment.Companion;
            AuthByPasswordViewModel model = fragment.getViewModel();
            AuthNavigator navigator = model.navigator;
            Navigator.Direction direction = Navigator.Direction.CHANGE_LOGIN;
            boolean rememberLogin = model.rememberLogin;
            boolean rememberPhone = model.rememberPhone;
            boolean rememberPassword = model.rememberPassword;
            ((ImplScreenNavigator) navigator).navigate(direction, null, rememberLogin, rememberPhone, rememberPassword);
            return;
         }
         default: {
            AuthByPasswordFragment.Companion companion = AuthByPasswordFragment.Companion;
            AuthByPasswordViewModel model = fragment.getViewModel();
            YandexAnalytics analytics = model.yandexAnalytics;
            AppmetricaEventType type = AppmetricaEventType.NEW_PASSWORD_SCREEN_FORGET_PASSWORD_BUTTON_CLICK;
            // Calling getClass() throws NullPointerException when the view model holds no
            // analytics object, before the static report call runs.
            analytics.getClass();
            YandexAnalytics.reportTypedEvent(type);
            AuthNavigator navigator = model.navigator;
            Navigator.Direction direction = Navigator.Direction.FORGET_PASSWORD;
            // The restore data is built from model.login as it is at click time. It is the only
            // extra data any of the three paths passes.
            Navigator.RestoreAccountData data = new Navigator.RestoreAccountData(model.login);
            boolean rememberLogin = model.rememberLogin;
            boolean rememberPhone = model.rememberPhone;
            boolean rememberPassword = model.rememberPassword;
            ((ImplScreenNavigator) navigator).navigate(direction, data, rememberLogin, rememberPhone, rememberPassword);
            return;
         }
      }
   }
}
