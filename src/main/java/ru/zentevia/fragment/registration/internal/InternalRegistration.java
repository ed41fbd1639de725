/*
 * Runs the form-based registration screen by wiring the create-account button, a clickable rules
 * link and a RegistrationAppender that owns the input fields, and routes results to an
 * InternalRegistrationListener. The appender's field callbacks enable or disable the button as the
 * user types. Pressing the button runs checks in a fixed order and reports the first failure, or
 * else shows progress and sends the collected values. showProgress and hideProgress also disable
 * and re-enable the button together with the panel.
 */
package ru.zentevia.fragment.registration.internal;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.viewmodel.authorization.ErrorType;

public class InternalRegistration {
    private InternalRegistrationListener listener;
    private RegistrationAppender appender;
    private Fragment fragment;
    private View progressPanel;
    private Button registrationButton;
    private View rootView;

    public InternalRegistration(Fragment fragment, View rootView, Bundle savedInstanceState, InternalRegistrationListener listener) {
        this.fragment = fragment;
        this.rootView = rootView;
        this.listener = listener;

        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        progressPanel = rootView.findViewById(R.id.progress_panel);
        progressPanel.setBackgroundResource(R.color.transparent_white);
        progressPanel.setVisibility(View.GONE);

        registrationButton = rootView.findViewById(R.id.button_create_account);
        registrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAllFields();
            }
        });

        // The appender is created after registrationButton is assigned, because its callbacks
        // enable and disable that button.
        setRulesClickable();

        this.appender = new RegistrationAppender(fragment, rootView, savedInstanceState, new RegistrationAppender.RegistrationAppenderListener() {
            @Override
            public void onFieldsIsNotCorrect() {
                registrationButton.setEnabled(false);
            }

            @Override
            public void onFieldsIsCorrect() {
                registrationButton.setEnabled(true);
            }
        });
    }

    private void setRulesClickable() {
        TextView rulesClickableText = rootView.findViewById(R.id.rules_clickable_text);

        String rules = fragment.getString(R.string.button_rules_accept);
        String license = fragment.getString(R.string.license);

        SpannableString spannableString = new SpannableString(rules);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                listener.onNeedOpenRules();
            }
        };

        // The link runs from the first occurrence of the license text to the end of the rules
        // text; for a 30-character text whose license phrase starts at index 18, the span covers
        // 18 up to 30 exclusive, since end is length - 1 and end + 1 is passed.
        int start = rules.indexOf(license);
        int end = rules.length() - 1;

        spannableString.setSpan(clickableSpan, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rulesClickableText.setText(spannableString);

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        rulesClickableText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void checkAllFields() {
        // The checks stop at the first failure, so the listener receives at most one error
        // callback per press.
        if (!appender.isCityCorrect()) {
            listener.cityIsNotCorrect();
            return;
        }

        // The login field accepts either an e-mail, meaning it contains '@', or a value matching
        // the phone pattern; input that is neither is reported here.
        if (!appender.isEmail() && !appender.isPhone()) {
            listener.emailAndPhoneNotCorrect();
            return;
        }

        // Only input containing '@' gets a format check, while a phone-like value passes on
        // without further checks.
        if (appender.isEmail() && !appender.isEmailCorrect()) {
            listener.emailIsNotCorrect();
            return;
        }

        if (!appender.isNameCorrect()) {
            listener.nameIsNotCorrect();
            return;
        }

        ErrorType errorType = new ErrorType();

        // Error type 1 maps to passwordIsNotCorrect(true), and type 2 or an unset type maps to
        // false; because length is checked first, "abc def" (7 chars) reports false.
        if (!appender.isPasswordCorrect(errorType)) {
            // error type 1: password contains spaces
            if (errorType.getErrorType() == 1)
                listener.passwordIsNotCorrect(true); else listener.passwordIsNotCorrect(false);
            return;
        }

        showProgress();
        listener.onRegisterButtonPressed(appender.getEmail(), appender.getPassword(), appender.getName(), appender.getCityId());
    }

    public void disableRegButton() {
        registrationButton.setEnabled(false);
    }

    public void enableRegButton() {
        // allFieldsIsEmpty is true when any one value is empty or the city id is "0", so a single
        // blank field keeps the button off.
        if (appender.allFieldsIsEmpty()) {
            registrationButton.setEnabled(false);
        } else {
            registrationButton.setEnabled(true);
        }
    }

    public void hideProgress() {
        progressPanel.setVisibility(View.GONE);
        // The button is re-enabled here without the allFieldsIsEmpty check that enableRegButton
        // applies.
        registrationButton.setEnabled(true);
    }

    public void showProgress() {
        progressPanel.setVisibility(View.VISIBLE);
        registrationButton.setEnabled(false);
    }

    public interface InternalRegistrationListener {
        void onRegisterButtonPressed(String email, String password, String name, String cityId);

        void onNeedOpenRules();

        void passwordIsNotCorrect(boolean hasSpaces);

        void cityIsNotCorrect();

        void nameIsNotCorrect();

        void emailIsNotCorrect();

        void emailAndPhoneNotCorrect();
    }
}
