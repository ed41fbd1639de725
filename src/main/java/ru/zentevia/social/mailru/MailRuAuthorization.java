/*
 * Drives Mail.ru login for a button in a MainActivity layout. A click opens
 * MailRuAuthorizationDialog, and the outcome comes back as RxBus events rather than a direct
 * callback. A LOGIN_SUCCESS event carries MailRuMeta whose JSON is parsed as a list of
 * EntityMailRuAuthData, the first entry going to the listener; a LOGIN_ERROR event calls
 * onErrorLogin. Subscriptions start in the constructor and onDestroy disposes them.
 */
package ru.zentevia.social.mailru;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.MainActivity;
import ru.zentevia.social.SocialAuthorization;
import ru.zentevia.common.rxBus.RxBusSession;

public class MailRuAuthorization implements SocialAuthorization {
	private final RxBusSession rxBusSession = new RxBusSession();
	private View rootLayout;
	private View button;
	private final MailRuAuthorizationListener listener;
	private MainActivity owner;

	public MailRuAuthorization(Activity owner, View rootLayout, MailRuAuthorizationListener listener) {
		// The cast throws ClassCastException unless the activity is a MainActivity, which provides
		// openDialogFragment.
		this.owner = (MainActivity) owner;
		this.rootLayout = rootLayout;
		this.listener = listener;
		init();
	}

	private void init(){
		// Listening starts before the button is wired, so no dialog can publish a result before
		// the subscription exists.
		subscribeToRxBusEvents();
		button = rootLayout.findViewById(R.id.mail_ru_button);
		button.setOnClickListener(v -> proceedAuthorization());
	}

	@Override
	public void disableButton() {
		button.setEnabled(false);
	}

	@Override
	public void enableButton() {
		button.setEnabled(true);
	}

	private void proceedAuthorization() {
		MailRuAuthorizationDialog authDialog = MailRuAuthorizationDialog.newInstance();
		owner.openDialogFragment(authDialog);
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onDestroy() {
		rxBusSession.dispose();
	}

	private void subscribeToRxBusEvents() {
		rxBusSession.
				listen(MailRuAuthorizationDialog.LOGIN_SUCCESS, (MailRuMeta metaData) -> {
					onAuthCompleted(metaData);
					return Unit.INSTANCE;
				})
				.listen(MailRuAuthorizationDialog.LOGIN_ERROR, () -> {
					onAuthError();
					return Unit.INSTANCE;
				});

	}
	
	private void onAuthCompleted(MailRuMeta metaData){
		Gson gson = new Gson();

		// The TypeToken keeps the List element type, which a plain class literal would lose to
		// generic erasure.
		Type userData = new TypeToken<List<EntityMailRuAuthData>>(){}.getType();
		List<EntityMailRuAuthData> users = gson.fromJson(metaData.getJson(), userData);
		// Only the first user in the list is passed on; an empty JSON array makes get(0) throw
		// IndexOutOfBoundsException inside the bus callback.
		EntityMailRuAuthData currentUser = users.get(0);

		listener.onUserDataReceived(currentUser);
	}

	private void onAuthError() {
		listener.onErrorLogin();
	}

	public interface MailRuAuthorizationListener {
		void onUserDataReceived(EntityMailRuAuthData user);
		void onErrorLogin();
	}
}
