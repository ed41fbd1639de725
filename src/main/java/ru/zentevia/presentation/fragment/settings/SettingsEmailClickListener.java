/*
 * Saves the email typed into the personal-data email field when the user confirms it. onClick
 * checks the stored email. When none is stored, it shows progress and launches a saveEmail
 * coroutine on the handler's lifecycle scope. Otherwise it launches saveProfile with an
 * "email"/"password" map, taking the password from the field's additional value. Either way it
 * then collapses the field.
 */
package ru.zentevia.presentation.fragment.settings;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.fragment.settings.view.SettingsEditField;
import ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView;

public final class SettingsEmailClickListener implements View.OnClickListener {
    public final SettingsPersonalDataHandler handler;
    public final SettingsPersonalDataView view;

    public SettingsEmailClickListener(SettingsPersonalDataHandler settingsPersonalDataHandler, SettingsPersonalDataView settingsPersonalDataView) {
        this.handler = settingsPersonalDataHandler;
        this.view = settingsPersonalDataView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsPersonalDataHandler settingsPersonalDataHandler = this.handler;
        LifecycleCoroutineScope scope = settingsPersonalDataHandler.getScope();
        String email = UserPersisted.getEmail2();
        // Throws NullPointerException if no email string came back, before either branch runs.
        email.getClass();
        SettingsPersonalDataView settingsPersonalDataView = this.view;
        if (email.length() == 0) {
            // No email stored yet: save the new one directly
            String newValue = settingsPersonalDataView.getEmailField().getNewValue();
            // A null new value becomes the empty string, which is still sent to saveEmail.
            String newEmail = newValue != null ? newValue : "";
            settingsPersonalDataHandler.setProgressVisible(true);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsPersonalDataHandler$saveEmail$1(settingsPersonalDataHandler, newEmail, null));
        } else {
            // Changing an existing email requires the password
            String newValue2 = settingsPersonalDataView.getEmailField().getNewValue();
            String changedEmail = newValue2 == null ? "" : newValue2;
            Pair pair = new Pair("email", changedEmail);
            String additionalValue = settingsPersonalDataView.getEmailField().getAdditionalValue();
            String password = additionalValue == null ? "" : additionalValue;
            // The keys "email" and "password" go to saveProfile as-is; for field text a and
            // password b the map holds email=a, password=b.
            Map params = MapsKt.mapOf(pair, new Pair("password", password));
            String newValue3 = settingsPersonalDataView.getEmailField().getNewValue();
            String profileEmail = newValue3 != null ? newValue3 : "";
            // The new email is also passed on its own, read from the field a third time.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsPersonalDataHandler$saveProfile$1(settingsPersonalDataHandler, params, profileEmail, null));
        }
        SettingsEditField emailField = settingsPersonalDataView.getEmailField();
        // expandable is cleared before performClick, so the simulated click sees the field as not
        // expandable.
        emailField.expandable = false;
        emailField.performClick();
    }
}
