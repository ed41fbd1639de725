/*
 * Drives the confirmation step of a social sign-up by binding the avatar, name, e-mail field, city
 * field, rules link and register button found in the given root view, and reports outcomes to a
 * SocialConfirmationHandlerListener. The e-mail text watcher and the CityAppender callbacks both
 * keep the email and cityId fields current. They enable the register button only while the e-mail
 * is non-empty and the city id is valid. Pressing the button checks the e-mail format, then the
 * city, and only then shows the progress panel and passes the e-mail, city id and city text to the
 * listener. The listener's owner must call hideProgress to remove the panel.
 */
package ru.zentevia.fragment.registration.confirmation;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.registration.CityAppender;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.imageloader.PhotoUtils;

class SocialConfirmationHandler {

    private ScrollView scrollView;
    private ImageView socialAvatar;
    private TextView userName;
    private EditText emailEditText;
    private Button confirmRegisterButton;
    private TextView rulesTextButton;
    /**
     * Mirrors the e-mail field's text and is set both by setCredentials and by the text watcher.
     */
    private String email;
    /**
     * Holds the id read from CityAppender, or "0" after it reports an invalid city, and stays null
     * until CityAppender reports either way.
     */
    private String cityId;
    private View progressPanel;
    private CityAppender cityAppender;
    private final Fragment fragment;
    private final SocialConfirmationHandlerListener listener;

    /**
     * init runs inside the constructor, so every view field and the CityAppender exist before any
     * other method can be called.
     */
    protected SocialConfirmationHandler(Fragment fragment, View rootView, SocialConfirmationHandlerListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        init(rootView);
    }

    private void init(View rootView) {
        scrollView = rootView.findViewById(R.id.registration_confirmation_scroll_container);
        socialAvatar = rootView.findViewById(R.id.social_avatar);
        userName = rootView.findViewById(R.id.social_name);
        emailEditText = rootView.findViewById(R.id.social_registration_email_confirmation);
        confirmRegisterButton = rootView.findViewById(R.id.button_social_registration);
        rulesTextButton = rootView.findViewById(R.id.social_button_rules);

        progressPanel = rootView.findViewById(R.id.progress_panel);
        // The panel starts hidden, and showProgress and hideProgress only toggle its visibility.
        progressPanel.setBackgroundResource(R.color.transparent_white);
        progressPanel.setVisibility(View.GONE);

        setListeners(rootView);
    }

    private void setListeners(View rootView) {
        cityAppender = new CityAppender(fragment, rootView, scrollView, new CityAppender.CityAppenderListener() {
            @Override
            public void onFieldIsNotCorrect() {
                // An invalid city disables the button whatever the e-mail holds.
                cityId = "0";
                confirmRegisterButton.setEnabled(false);
            }

            @Override
            public void onFieldIsCorrect(String cityName, String cityCode) {
                // The id is read back from the appender rather than taken from cityCode, and the
                // button is enabled only if the e-mail is also non-empty.
                cityId = cityAppender.getCityId();
                boolean registrationIsConfirmed = !TextUtils.isEmpty(email) && cityIsCorrect();
                confirmRegisterButton.setEnabled(registrationIsConfirmed);
            }

            @Override
            public void onCityLengthChanged(int length) {

            }
        });

        // One listener serves both the register and rules views and dispatches by view id.
        View.OnClickListener onClickListener = view -> {
            switch (view.getId()) {
                case R.id.button_social_registration:
                    checkAllFields();
                    break;
                case R.id.social_button_rules:
                    listener.onNeedOpenRules();
                    break;
            }
        };

        confirmRegisterButton.setOnClickListener(onClickListener);
        rulesTextButton.setOnClickListener(onClickListener);
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, including the one caused by setText in setCredentials,
                // so a prefilled e-mail also re-evaluates the button.
                email = s.toString();
                confirmRegisterButton.setEnabled(!TextUtils.isEmpty(email) && cityIsCorrect());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void checkAllFields() {
        if (!emailIsCorrect()) {
            listener.onEmailIsNotCorrect();
            return;
        }
        // The e-mail format is checked first, so when both fields are invalid only
        // onEmailIsNotCorrect fires.
        if (!cityIsCorrect()) {
            listener.onCityIsNotCorrect();
            return;
        }

        // The panel is shown before the callback and stays visible until hideProgress is called.
        showProgress();
        listener.onConfirmButtonIsPressed(email, cityId, cityAppender.getText());
    }

    protected void showProgress() {
        progressPanel.setVisibility(View.VISIBLE);
    }

    protected void hideProgress() {
        progressPanel.setVisibility(View.GONE);
    }

    private boolean emailIsCorrect() {
        return StringUtils.isEmailCorrect(email);
    }

    // "0" marks a city that did not pass validation
    private boolean cityIsCorrect() {
        return cityId != null && !cityId.equals("") && !cityId.equals("0");
    }

    protected void setCredentials(String email, String photo, String name) {
        this.email = email;

        // setText fires the watcher above, which rewrites email with the same text and
        // re-evaluates the button; for example, a prefilled address with no valid city yet leaves
        // the button disabled.
        emailEditText.setText(email);
        PhotoUtils.displayCircleImage(socialAvatar, R.dimen.social_avatar_size,
                R.drawable.no_avatar, R.drawable.no_avatar, photo);
        userName.setText(name);
    }

    public void cancel() {
        // Delegates to the CityAppender created during construction.
        cityAppender.cancel();
    }

    interface SocialConfirmationHandlerListener {
        void onConfirmButtonIsPressed(String email, String cityId, String cityName);

        void onNeedOpenRules();

        void onCityIsNotCorrect();

        void onEmailIsNotCorrect();
    }
}
