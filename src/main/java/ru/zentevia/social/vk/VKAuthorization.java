/*
 * Runs VK login from the vk_button and delivers the signed-in user's profile to a
 * VKAuthorizationListener. If the SDK already has a session, a click fetches the profile at once.
 * Otherwise the click starts VKSdk.login and sets isLoggedIn, and the next onResume reports
 * onLoginStarted and then fetches the profile. The fetch asks users.get for FIELDS and parses the
 * JSON with Gson into EntityVkAuthData. The first entry goes to onUserDataReceived; request errors
 * and parse failures go to onErrorLogin.
 */
package ru.zentevia.social.vk;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import ru.zentevia.R;
import ru.zentevia.social.SocialAuthorization;

public class VKAuthorization implements SocialAuthorization {

	public interface VKAuthorizationListener {

		void onLoginStarted();

		void onUserDataReceived(EntityVkAuthResponse user);

		void onErrorLogin();
	}

	/**
	 * Comma-separated profile fields sent as the "fields" parameter of users.get.
	 */
	private static final String FIELDS = "photo_200, photo_max, city, country, sex, bdate, domain";
	/**
	 * Permission scopes requested from VKSdk.login.
	 */
	private static final String[] USER_ACCESS_SCOPE = new String[]{"photos", "nohttps", "wall", "friends", "groups"};

	/**
	 * True from the moment login is launched until onResume or a request error clears it, so each
	 * launch leads to at most one profile fetch on resume.
	 */
	private boolean isLoggedIn = false;

	private Activity owner;
	private View rootLayout;
	private View button;

	private VKAuthorizationListener listener;

	public VKAuthorization(Activity owner, View root, VKAuthorizationListener listener) {
		this.owner = owner;
		this.rootLayout = root;
		this.listener = listener;
		init();
	}

	private void init() {
		button = rootLayout.findViewById(R.id.vk_button);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (VKSdk.isLoggedIn()) {
					proceedGettingUserData();
				} else {
					// The login result is not read here; the profile fetch for this path runs from
					// onResume when the activity returns.
					VKSdk.login(owner, USER_ACCESS_SCOPE);
					isLoggedIn = true;
				}
			}
		});

		VKSdk.initialize(owner);
	}

	@Override
	public void onResume() {
		if (isLoggedIn) {
			// Cleared before fetching so a later resume does not start a second fetch.
			isLoggedIn = false;
			listener.onLoginStarted();
			proceedGettingUserData();
		}
	}

	private void proceedGettingUserData() {
		final VKRequest request = VKApi.users().get();
		request.addExtraParameters(VKParameters.from("fields", FIELDS));
		request.executeWithListener(new VKRequest.VKRequestListener() {
			@Override
			public void onComplete(VKResponse response) {
				completeAuth(response);
			}

			@Override
			public void onError(VKError error) {
				// Cleared so a following resume does not retry automatically.
				isLoggedIn = false;
				listener.onErrorLogin();
			}
		});
	}

	private void completeAuth(VKResponse vkResponse) {
		try {
			String jsonResponse = vkResponse.responseString;

			Gson gson = new Gson();
			EntityVkAuthData vkAuthData = gson.fromJson(jsonResponse, EntityVkAuthData.class);
			// A null list or an empty list throws here and lands in the catch, so the listener
			// gets onErrorLogin instead of a user.
			EntityVkAuthResponse response = vkAuthData.getResponse().get(0);
			listener.onUserDataReceived(response);

		} catch (Exception e) {
			listener.onErrorLogin();
		}
	}

	@Override
	public void disableButton() {
		button.setEnabled(false);
	}

	@Override
	public void enableButton() {
		button.setEnabled(true);
	}

	@Override
	public void onDestroy() {
	}
}
