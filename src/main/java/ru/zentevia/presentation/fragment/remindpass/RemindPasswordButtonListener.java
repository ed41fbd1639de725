/*
 * Validates the typed login when the submit button is clicked and either hands it to the handler's
 * submit or asks the handler to show an error. Input containing "@" is checked as an email;
 * anything else is checked against plain-login rules.
 */
package ru.zentevia.presentation.fragment.remindpass;

import android.text.TextUtils;
import android.view.View;

import ru.zentevia.core.utils.StringUtils;

public final class RemindPasswordButtonListener implements View.OnClickListener {

    public final RemindPasswordUiHandler handler;

    public RemindPasswordButtonListener(RemindPasswordUiHandler handler) {

        this.handler = handler;

    }

    @Override
    public void onClick(View view) {

        final String login = handler.input.getText();
        if (login.contains("@")) {
            if (StringUtils.isEmailCorrect(login)) {
                handler.submitButton.setEnabled(false);
                handler.progress.setVisibility(View.VISIBLE);
                handler.submit(login);
            } else {
                handler.showInvalidEmail();
            }
        } else {
            // A plain login must be non-empty, free of space characters and 2 to 35 characters
            // long. So "ab" and a 35-character name pass, while "a", "a b" and a 36-character name
            // fail.
            if (TextUtils.isEmpty(login) || login.contains(" ") || login.length() < 2 || login.length() > 35) {
                handler.showInvalidLogin();
            } else {
                handler.submitButton.setEnabled(false);
                handler.progress.setVisibility(View.VISIBLE);
                handler.submit(login);
            }
        }

    }

}
