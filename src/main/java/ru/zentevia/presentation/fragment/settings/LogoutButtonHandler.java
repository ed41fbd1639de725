/*
 * Shows the logout button only for a logged-in user and forwards its click to the subclass.
 */
package ru.zentevia.presentation.fragment.settings;

import android.view.View;

import ru.zentevia.R;

abstract class LogoutButtonHandler implements View.OnClickListener {

    public final View button;

    public LogoutButtonHandler(View view, boolean logged_in) {
        button = view.findViewById(R.id.button_logout);

        if (logged_in) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Disabling the button first blocks a second tap from starting another logout; nothing in
        // this class enables it again.
        button.setEnabled(false);
        onLogoutClicked();
    }

    public abstract void onLogoutClicked();
}
