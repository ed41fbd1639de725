/*
 * Manages the settings logout button. The button is shown and clickable only when requested. A
 * click disables it and hands the work to onLogoutClick. loggedOut re-enables the button and also
 * logs out of the Facebook SDK session.
 */
package ru.zentevia.fragment.settings;

import android.view.View;

import com.facebook.login.LoginManager;

import ru.zentevia.R;

abstract class LogoutButtonHandler implements View.OnClickListener {

    private View parent;

    private View logoutButton;

    protected LogoutButtonHandler(View parent, boolean logoutButtonVisible) {
        this.parent = parent;
        init(logoutButtonVisible);
    }

    private void init(boolean logoutButtonVisible) {
        logoutButton = parent.findViewById(R.id.settings_logout_button);
        if (logoutButtonVisible) {
            logoutButton.setVisibility(View.VISIBLE);
            logoutButton.setOnClickListener(this);
        } else {
            logoutButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        logoutButton.setEnabled(false);
        onLogoutClick();
    }

    /**
     * Subclasses must call this once logout completes; until then the button stays disabled.
     */
    protected void loggedOut() {
        logoutButton.setEnabled(true);
        clearFacebookSession();
    }

    private void clearFacebookSession() {
        LoginManager.getInstance().logOut();
    }

    protected abstract void onLogoutClick();
}
