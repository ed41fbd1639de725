/*
 * Runs Google sign-in from a button. A click notifies the listener, builds an auto-managed
 * GoogleApiClient asking for email and profile, and starts the sign-in activity with request code
 * GPLUS_LOGIN_RC. The result is not read through an activity callback here; it arrives as a
 * GoogleSignInResult published on the RxBus under GPLUS_AUTH_RESULT, after which the client is
 * torn down and the result handed to the listener. onDestroy tears down the client and disposes
 * the bus subscription.
 */
package ru.zentevia.social.gplus;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.social.SocialAuthorization;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.utils.nullsafety.NullSafety;
import ru.zentevia.utils.nullsafety.NullSafetyView;

public class GplusAuthorization implements SocialAuthorization, GoogleApiClient.OnConnectionFailedListener {

	public static final String GPLUS_AUTH_RESULT = "GPLUS_AUTH_RESULT";
	public static final int GPLUS_LOGIN_RC = 235;
	public static final String GPLUS_BASE_URL = "https://plus.google.com/u/1/";
	/**
	 * Holds the bus subscription made in init; onDestroy disposes it.
	 */
	private RxBusSession rxBusSession = new RxBusSession();
	private GoogleApiClient mGoogleApiClient;
	private AppCompatActivity mAppCompatActivity;
	private View button;
	private final GplusAuthorizationListener mListener;


	public GplusAuthorization(AppCompatActivity activity, View parent, GplusAuthorizationListener listener) {
		mListener = listener;
		mAppCompatActivity = activity;
		init(parent);
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		mListener.onErrorLogin();
	}

	private void init(View parent){
		// The code handling the activity result for GPLUS_LOGIN_RC has to publish the
		// GoogleSignInResult under this key; the lambda returns Unit because listen takes a Kotlin
		// function.
		rxBusSession.listen(GPLUS_AUTH_RESULT,(GoogleSignInResult r) ->{
			onActivityResult(r);
			return Unit.INSTANCE;
		});

		button = NullSafetyView.findViewById(parent, R.id.g_plus_button);
		NullSafetyView.setOnClickListener(button, view -> onClick());
	}

	private void onClick(){
		mListener.onLoginStarted();
		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestEmail()
				.requestProfile()
				.build();

		// A new client is built on each click; enableAutoManage ties it to the activity lifecycle
		// and routes connection failures to onConnectionFailed, which reports onErrorLogin.
		mGoogleApiClient = new GoogleApiClient.Builder(mAppCompatActivity)
				.enableAutoManage(mAppCompatActivity, this)
				.addApi(Auth.GOOGLE_SIGN_IN_API, gso)
				.build();
		signIn(mGoogleApiClient);
	}

	private void signIn(GoogleApiClient googleApiClient){
		if (googleApiClient == null) {return;}

		Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
		mAppCompatActivity.startActivityForResult(signInIntent, GPLUS_LOGIN_RC);
	}

	private void onActivityResult(GoogleSignInResult result){
		// The client is released before the listener runs, and a failed sign-in also goes to
		// onUserDataReceived, so the listener has to check the result's status itself.
		destroyGoogleClient();
		mListener.onUserDataReceived(result);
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
	public void onResume() {

	}

	private void destroyGoogleClient(){
		NullSafety.notNull(mGoogleApiClient, googleApiClient -> {
			// Only a connected client is cleared and detached; an unconnected one is only dropped
			// by nulling the field below.
			if (googleApiClient.isConnected()) {
				// Clearing the default account makes the next sign-in ask for an account instead
				// of reusing the last one.
				googleApiClient.clearDefaultAccountAndReconnect();
				googleApiClient.stopAutoManage(mAppCompatActivity);
				googleApiClient.disconnect();
			}
		});
		// Nulling means a second call, such as onDestroy after a result, finds no client to
		// release.
		mGoogleApiClient = null;
	}

	@Override
	public void onDestroy() {
		destroyGoogleClient();
		rxBusSession.dispose();
	}

	public interface GplusAuthorizationListener {
		void onLoginStarted();
		void onUserDataReceived(GoogleSignInResult user);
		void onErrorLogin();
	}
}
