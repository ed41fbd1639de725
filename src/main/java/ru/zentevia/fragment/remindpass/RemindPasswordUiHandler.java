/*
 * Drives the password-recovery form. The recover button is enabled only while the input field
 * holds text. A click checks the text as an email if it contains "@" and as a login otherwise.
 * Valid input shows the progress panel, disables the button and is passed to
 * onPasswordRecoveryPressed; invalid input goes to the matching error callback. When the request
 * ends, the subclass calls hideProgressAndEnableButton to restore the form. All views are looked
 * up once in the constructor, so the parent must already contain them.
 */
package ru.zentevia.fragment.remindpass;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import ru.zentevia.R;
import ru.zentevia.core.utils.StringUtils;

abstract class RemindPasswordUiHandler {

    private EditText loginEditText;
    private Button acceptRecoverButton;
    private View progress;

    protected RemindPasswordUiHandler(View parent) {
        init(parent);
    }

    private void init(View parent) {
        loginEditText = (EditText)parent.findViewById(R.id.email_recovery);
        acceptRecoverButton = (Button)parent.findViewById(R.id.button_recovery);
        progress = parent.findViewById(R.id.progress_panel);
        // The progress panel gets a transparent white background and starts hidden;
        // showProgressAndDisableButton reveals it.
        progress.setBackgroundResource(R.color.transparent_white);
        progress.setVisibility(View.GONE);

        loginEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // not using
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Enablement tracks only emptiness: one character enables the button and clearing
                // the field disables it.
                if (charSequence.length() != 0) {
                    acceptRecoverButton.setEnabled(true);
                } else {
                    acceptRecoverButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // not using
            }
        });

        acceptRecoverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proceedLoginCorrectChecking();
            }
        });
    }

    private void proceedLoginCorrectChecking() {
        String userData = loginEditText.getText().toString();

        if (userData.contains("@")) {//email
            if (StringUtils.isEmailCorrect(userData)) {
                // The button is disabled before the callback, so further clicks cannot send
                // another request until hideProgressAndEnableButton runs.
                showProgressAndDisableButton();
                onPasswordRecoveryPressed(userData);
            } else {
                onEmailIsNotCorrect();
            }
        } else {
            if (isLoginCorrect(userData)) {
                showProgressAndDisableButton();
                onPasswordRecoveryPressed(userData);
            } else {
                onLoginIsNotCorrect();
            }
        }
    }

    protected boolean isLoginCorrect(String login) {
        // A login must be 2 to 35 characters long with no spaces. For example, "ab" passes, while
        // "a" and "a b" fail.
        return !TextUtils.isEmpty(login) && !login.contains(" ") && login.length() >= 2 && login.length() <= 35;
    }

    private void showProgressAndDisableButton() {
        acceptRecoverButton.setEnabled(false);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Subclasses call this when their recovery request finishes, whether it succeeded or failed.
     */
    protected void hideProgressAndEnableButton() {
        acceptRecoverButton.setEnabled(true);
        progress.setVisibility(View.GONE);
    }

    protected abstract void onPasswordRecoveryPressed(String userData);

    protected abstract void onEmailIsNotCorrect();

    protected abstract void onLoginIsNotCorrect();
}
