package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileAuthView;
import ru.zentevia.presentation.fragment.myprofile.view.screenview.UnauthorizedProfileView$initAuthView$authListener$1;

/**
 * One listener class serves several buttons of the auth view. The variant picks the action, and
 * any value other than 0 to 4 falls through to the help action.
 */
public final class AuthViewClickListener implements View.OnClickListener {
    public final int variant;
    public final MyProfileAuthView authView;

    public AuthViewClickListener(MyProfileAuthView myProfileAuthView, int i) {
        this.variant = i;
        this.authView = myProfileAuthView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        MyProfileAuthView myProfileAuthView = this.authView;
        switch (i) {
            case 0: {
                // Every branch does nothing while the view has no listener or the listener has no
                // actions attached, so a click before wiring is dropped.
                AuthViewListener listener = myProfileAuthView.authListener;
                if (listener != null) {
                    // The cast requires the listener to be the UnauthorizedProfileView one. Any
                    // other AuthViewListener implementation throws ClassCastException on click.
                    ProfileAuthActions actions = ((UnauthorizedProfileView$initAuthView$authListener$1) listener).this$0.authActions;
                    if (actions != null) {
                        actions.onRegistrationClick();
                    }
                }
                return;
            }
            case 1: {
                AuthViewListener listener = myProfileAuthView.authListener;
                if (listener != null) {
                    ProfileAuthActions actions = ((UnauthorizedProfileView$initAuthView$authListener$1) listener).this$0.authActions;
                    if (actions != null) {
                        actions.onForgotPasswordClick();
                    }
                }
                return;
            }
            case 2: {
                AuthViewListener listener = myProfileAuthView.authListener;
                if (listener != null) {
                    ProfileAuthActions actions = ((UnauthorizedProfileView$initAuthView$authListener$1) listener).this$0.authActions;
                    if (actions != null) {
                        ProfileNavigator navigator = actions.this$0.navigator;
                        // The arguments carry is_unauthorized_profile_screen set to true, so the
                        // opened screen can tell where it came from.
                        Bundle bundle = Bundles.ofBoolean("is_unauthorized_profile_screen", true);
                        Fragment fragment = new SelectAuthVariantFragment();
                        fragment.setArguments(bundle);
                        // Unlike the other branches, this one navigates directly instead of
                        // calling a method on the actions object.
                        NavigationEvent.navigateTo(fragment);
                    }
                }
                return;
            }
            case 3: {
                AuthViewListener listener = myProfileAuthView.authListener;
                if (listener != null) {
                    ProfileAuthActions actions = ((UnauthorizedProfileView$initAuthView$authListener$1) listener).this$0.authActions;
                    if (actions != null) {
                        actions.onSubscribeClick();
                    }
                }
                return;
            }
            case 4: {
                AuthViewListener listener = myProfileAuthView.authListener;
                if (listener != null) {
                    ProfileAuthActions actions = ((UnauthorizedProfileView$initAuthView$authListener$1) listener).this$0.authActions;
                    if (actions != null) {
                        actions.onSupportClick();
                    }
                }
                return;
            }
            default: {
                AuthViewListener listener = myProfileAuthView.authListener;
                if (listener != null) {
                    ProfileAuthActions actions = ((UnauthorizedProfileView$initAuthView$authListener$1) listener).this$0.authActions;
                    if (actions != null) {
                        actions.onHelpClick();
                    }
                }
                return;
            }
        }
    }
}
