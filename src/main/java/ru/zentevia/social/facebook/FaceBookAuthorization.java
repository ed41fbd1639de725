/*
 * Drives Facebook login for a button in a MainActivity layout. A click starts LoginManager with
 * read permissions; on each onResume, if the activity's socials handler reports a login, it asks
 * the Graph API for the profile with that handler's access token. The JSON reply is logged out of,
 * parsed with Gson into EntityFaceBookAuthResponse and handed to the listener, while a null reply
 * is reported through onError.
 */
package ru.zentevia.social.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.MainActivity;
import ru.zentevia.fragment.main.SocialsHandlerCallback;
import ru.zentevia.social.SocialAuthorization;

public class FaceBookAuthorization implements SocialAuthorization {

	private final List<String> PERMISSIONS = Arrays.asList("email", "contact_email", "public_profile");
	private final FaceBookAuthorizationListener listener;
	private MainActivity owner;
	private View rootLayout;
	private View button;

	public FaceBookAuthorization(Activity activity, View view, FaceBookAuthorizationListener listener) {
		// The cast throws ClassCastException unless the activity is a MainActivity, which supplies
		// the socials handler used on resume.
		this.owner = (MainActivity)activity;
		this.rootLayout = view;
		this.listener = listener;
		init();
	}

	private void init(){
		// The root view must contain fb_button; otherwise findViewById returns null and
		// setOnClickListener throws.
		button = rootLayout.findViewById(R.id.fb_button);
		button.setOnClickListener(v -> proceedGettingUserData());
	}

	@Override
	public void disableButton() {
		button.setEnabled(false);
	}

	@Override
	public void enableButton() {
		button.setEnabled(true);
	}

	/**
	 * Resume is where a finished login is picked up; nothing is requested while the handler
	 * reports no login.
	 */
	@Override
	public void onResume() {
		tryRequestUserData();
	}

	@Override
	public void onDestroy() {

	}

	private void tryRequestUserData(){
		SocialsHandlerCallback socialsHandler = owner.getSocialsHandler();
		if (socialsHandler.hasLoggedIn()){
			AccessToken accessToken = socialsHandler.getAccessToken();
			GraphRequest.GraphJSONObjectCallback callback = (object, response) -> {
				// A null object means the Graph request produced no profile, and that is reported
				// to the listener as an error.
				if (object == null) {
					listener.onError();
					return;
				}
				String json = object.toString();
				completeAuth(json);
			};

			GraphRequest request = GraphRequest.newMeRequest(accessToken, callback);
			Bundle parameters = request.getParameters();
			// Fields in the reply with no matching field in EntityFaceBookAuthResponse, such as
			// birthday, are ignored by Gson.
			parameters.putString("fields","id, name, email, birthday, picture.type(large), link, gender");
			request.setParameters(parameters);
			request.executeAsync();
		}
	}

	private void proceedGettingUserData(){
		LoginManager
				.getInstance()
				.logInWithReadPermissions(owner, PERMISSIONS);
	}

	private void completeAuth(String json){
		// The Facebook session is ended before parsing, so each login yields one profile fetch.
		LoginManager.getInstance().logOut();
		Gson gson = new Gson();
		EntityFaceBookAuthResponse response = gson.fromJson(json,EntityFaceBookAuthResponse.class);
		listener.onUserDataReceived(response);
	}

	public interface FaceBookAuthorizationListener {
		void onUserDataReceived(EntityFaceBookAuthResponse user);
		void onError();
	}


}
