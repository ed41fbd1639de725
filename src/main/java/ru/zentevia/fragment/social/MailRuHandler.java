/*
 * Runs a Mail.Ru login through a dialog fragment and turns three named bus events into calls on a
 * Listener. Building the handler subscribes to login success, login failure and dialog
 * destruction. bindToSocialNetwork then opens the dialog. On success, a JSON list of user records
 * is parsed and the first record goes to the listener with the access token. On failure or on
 * dialog destruction, an error is reported. onDestroy must be called to end the subscriptions.
 */
package ru.zentevia.fragment.social;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.MainActivity;
import ru.zentevia.social.mailru.EntityMailRuAuthData;
import ru.zentevia.social.mailru.MailRuAuthorizationDialog;
import ru.zentevia.social.mailru.MailRuMeta;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.utils.dialog.DialogUtils;

public class MailRuHandler {

    private final Listener listener;
    private MainActivity owner;
    private final RxBusSession rxBusSession = new RxBusSession();

    public interface Listener {
        void onLoginStarted();
        void onUserDataReceived(String accessToken, EntityMailRuAuthData authData);
        void onErrorLogin();
    }

    public MailRuHandler(Activity activity, Listener listener) {
        // The activity must be a MainActivity; any other Activity makes the constructor throw
        // ClassCastException.
        this.owner = (MainActivity) activity;
        this.listener = listener;

        // Subscribing at construction means events are handled even before bindToSocialNetwork is
        // called, until onDestroy disposes the session.
        subscribeToRxBusEvents();
    }

    /**
     * Запускаем авторизацию с помощью диалога (ни как через activityForResult или др.)
     */
    public void bindToSocialNetwork() {
        listener.onLoginStarted();

        MailRuAuthorizationDialog dialog = MailRuAuthorizationDialog.newInstance();
        owner.openDialogFragment(dialog);
    }

    private void subscribeToRxBusEvents() {
        // All three listeners are chained on the same session, so the single dispose in onDestroy
        // ends every subscription.
        rxBusSession.listen("mail_ru_login_success", (MailRuMeta out) -> {
            onAuthCompleted(out);
            return Unit.INSTANCE;
        }).listen("mail_ru_login_fail", () -> {
            onAuthFailed();
            return Unit.INSTANCE;
        }).listen("login_dialog_destroyed", () -> {
            onDialogClosed();
            return Unit.INSTANCE;
        });
    }

    private void onAuthCompleted(MailRuMeta out) {
        listener.onLoginStarted();
        // The payload is a JSON array, so a TypeToken keeps the generic element type for Gson. If
        // the list is empty, get(0) throws IndexOutOfBoundsException, and only the first element
        // is used.
        Type oUserInformation = new TypeToken<List<EntityMailRuAuthData>>() {}.getType();
        List<EntityMailRuAuthData> response = new Gson().fromJson(out.getJson(), oUserInformation);
        listener.onUserDataReceived(out.getAccessToken(), response.get(0));
    }

    private void onAuthFailed() {
        // The error message is shown before the listener is told, and it is built from the owner
        // activity's string resources.
        DialogUtils.INSTANCE.showMessage(owner.getString(R.string.error_try_again), owner);
        listener.onErrorLogin();
    }

    private void onDialogClosed() {
        listener.onErrorLogin();
    }

    public void onDestroy() {
        rxBusSession.dispose();
    }
}
