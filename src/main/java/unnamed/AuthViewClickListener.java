/*
 * Routes clicks from the profile auth view to its listener's action handlers. Each button gets its
 * own listener instance, told apart by an integer variant. On every click it reads the view's
 * current listener, casts it to AuthListener, takes its MyProfileListener and calls the handler
 * for the variant. A missing listener or a missing action set turns the click into a no-op, so
 * clicks that arrive before the view is wired do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileAuthView;

/**
 * One listener class serves several buttons of the auth view. The variant picks the action (0 settings,
 * 1 debugger, 2 login, 3 sign-up card, 4 update), and any value other than 0 to 4 falls through to support.
 */
public final class AuthViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and used only to pick the switch branch in onClick.
     */
    public final int variant;
    /**
     * The view is kept rather than its listener, so a listener that is set or replaced after
     * construction is still the one reached on click.
     */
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
                // Every branch repeats this null-guarded lookup at click time, and none of them
                // caches the result between clicks.
                AuthViewListener listener = myProfileAuthView.getListener();
                if (listener != null) {
                    // The cast requires the listener to be an AuthListener (UnauthorizedProfileView's). Any
                    // other AuthViewListener implementation throws ClassCastException on click.
                    MyProfileListener actions = ((AuthListener) listener).getAuthActions();
                    if (actions != null) {
                        actions.onSettingsClick();
                    }
                }
                return;
            }
            case 1: {
                AuthViewListener listener = myProfileAuthView.getListener();
                if (listener != null) {
                    MyProfileListener actions = ((AuthListener) listener).getAuthActions();
                    if (actions != null) {
                        actions.onDebugClick();
                    }
                }
                return;
            }
            case 2: {
                AuthViewListener listener = myProfileAuthView.getListener();
                if (listener != null) {
                    MyProfileListener actions = ((AuthListener) listener).getAuthActions();
                    if (actions != null) {
                        // Case 2 uses the action set only as a presence check. The navigation
                        // itself goes through NavigationEvent with a fresh
                        // SelectAuthVariantFragment on every click.
                        Bundle bundle = new Bundle();
                        // This boolean, set to true, is the only argument the new fragment
                        // receives.
                        bundle.putBoolean("is_unauthorized_profile_screen", true);
                        Fragment fragment = new SelectAuthVariantFragment();
                        fragment.setArguments(bundle);
                        NavigationEvent.navigateTo(fragment);
                    }
                }
                return;
            }
            // Case 3 calls onCreateShopClick on the action set.
            case 3: {
                AuthViewListener listener = myProfileAuthView.getListener();
                if (listener != null) {
                    MyProfileListener actions = ((AuthListener) listener).getAuthActions();
                    if (actions != null) {
                        actions.onCreateShopClick();
                    }
                }
                return;
            }
            case 4: {
                AuthViewListener listener = myProfileAuthView.getListener();
                if (listener != null) {
                    MyProfileListener actions = ((AuthListener) listener).getAuthActions();
                    if (actions != null) {
                        actions.onAppUpdateClick();
                    }
                }
                return;
            }
            default: {
                AuthViewListener listener = myProfileAuthView.getListener();
                if (listener != null) {
                    MyProfileListener actions = ((AuthListener) listener).getAuthActions();
                    if (actions != null) {
                        actions.onSupportClick();
                    }
                }
                return;
            }
        }
    }
}
