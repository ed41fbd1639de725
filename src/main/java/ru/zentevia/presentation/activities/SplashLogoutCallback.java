/*
 * Callback that receives a token and launches a coroutine, built from
 * SplashActivity$logoutRequest$1$1, in the activity's lifecycle scope.
 */
package ru.zentevia.presentation.activities;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import unnamed.ValueFunction;

/**
 * Запуск запроса на разлогин с полученным токеном
 */

public final class SplashLogoutCallback implements ValueFunction {
	public final SplashActivity activity;

	public SplashLogoutCallback(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object value) {
		String token = (String) value;
		// A value that is not a String fails the cast, and null fails getClass(), before any
		// coroutine starts.
		token.getClass();

		SplashActivity activity = this.activity;

		// lifecycleScope cancels the coroutine when the activity is destroyed.
		kotlinx.coroutines.BuildersKt.launch(
			LifecycleOwnerKt.getLifecycleScope(activity),
			kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
			kotlinx.coroutines.CoroutineStart.DEFAULT,
			new SplashActivity$logoutRequest$1$1(activity, token, null));

		return Unit.INSTANCE;
	}
}
