package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.router.PhoneConfirmationRouter;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.ConfirmationState;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.PhoneNumberState;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.ProgressBarState;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.TimerState;
import ru.zentevia.push.PushUtils;

import kotlin.jvm.functions.Function0;
import unnamed.PhoneConfirmationCallback;
import unnamed.PhoneConfirmationLambda;
import unnamed.ScreenActionThunk;
import unnamed.SwitchLambda4;
import unnamed.ValueFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import org.koin.java.KoinJavaComponent;

/**
 * Publishes screen state only through stateConsumer. The field timer holds the current countdown,
 * or null after stopTimer.
 */
public final class PhoneConfirmationViewModel {
	public final PhoneConfirmationModel model;
	public final PhoneConfirmationRouter router;
	public ValueFunction stateConsumer;
	public Function0 progressAction;
	public Timer timer;

	public PhoneConfirmationViewModel(PhoneConfirmationModel model, PhoneConfirmationRouter router) {
		this.model = model;
		this.router = router;
		stateConsumer = new SwitchLambda4(0);
		progressAction = new ScreenActionThunk(14);
	}

	/**
	 * Publishes the phone number, starts the countdown, then turns progress off, in that order.
	 */
	public final void load() {
		stateConsumer.invoke(new PhoneNumberState(model.phoneNumber));
		// A non-daemon timer thread keeps ticking until cancel is called through stopTimer.
		Timer timer = new Timer(false);
		// Each second the remaining time of the 180000 ms countdown is delivered on the main thread.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				final TimerState state = new TimerState(model.formatTimeLeft(180000L));
				// Ticks run on the timer thread. Delivering through a main-looper Handler keeps
				// every stateConsumer call on the main thread.
				Handler handler = new Handler(Looper.getMainLooper()) {
					@Override
					public void handleMessage(Message inputMessage) {
						stateConsumer.invoke(state);
					}
				};
				Message msg = handler.obtainMessage();
				msg.sendToTarget();
			}
		}, 0L, 1000L);
		this.timer = timer;
		stateConsumer.invoke(new ProgressBarState(false));
	}

	/**
	 * Cancels any running countdown first, so only one timer ticks into stateConsumer at a time.
	 */
	public final void startTimer() {
		if (timer != null) {
			stopTimer();
		}
		Timer newTimer = new Timer(false);
		// Each second the remaining time of the 180000 ms countdown is delivered on the main thread.
		newTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				final TimerState state = new TimerState(model.formatTimeLeft(180000L));
				Handler handler = new Handler(Looper.getMainLooper()) {
					@Override
					public void handleMessage(Message inputMessage) {
						stateConsumer.invoke(state);
					}
				};
				Message msg = handler.obtainMessage();
				msg.sendToTarget();
			}
		}, 0L, 1000L);
		timer = newTimer;
	}

	/**
	 * Can be called when no timer exists. Clearing the field lets startTimer tell whether one is
	 * running.
	 */
	public final void stopTimer() {
		Timer currentTimer = timer;
		if (currentTimer != null) {
			currentTimer.cancel();
		}
		timer = null;
	}

	/**
	 * The confirm button is enabled once the trimmed code has at least 4 characters, all digits.
	 */
	public final void codeChanged(String code) {
		String trimmed = code.trim();
		stateConsumer.invoke(new ConfirmationState(trimmed.length() >= 4 && android.text.TextUtils.isDigitsOnly(trimmed)));
	}

	public final void requestNewCode() {
		ScreenActionThunk onSuccess = new ScreenActionThunk(15);
		ScreenActionThunk onFailure = new ScreenActionThunk(16);
		// The request time is saved as the current wall-clock millis before the new-code request
		// is handed to the model's scope.
		model.saveRequestTime(System.currentTimeMillis());
		model.recallNewCode(onSuccess, onFailure);
	}

	/**
	 * Asks PushUtils for a token. The value it delivers becomes the argument of
	 * PhoneAuthorizeCallback, which then starts the authorize block.
	 */
	public final void authorize(String phone) {
		String shopName = model.shopName;
		PhoneConfirmationLambda onSuccess = new PhoneConfirmationLambda(this, 1);
		PhoneConfirmationLambda onFailure = new PhoneConfirmationLambda(this, 2);
		PushUtils pushUtils = (PushUtils) KoinJavaComponent.get(PushUtils.class);
		PhoneAuthorizeCallback callback = new PhoneAuthorizeCallback(model, phone, shopName, onSuccess, onFailure);
		pushUtils.fetchToken((Function1) callback);
	}

	/**
	 * Order of checks matters: isNewUser wins over isPhoneVerified, and only when both are
	 * false does the plain code check run. Every branch shows progress before starting work.
	 */
	public final void confirmCode(String code) {
		CoroutineScope scope = model.coroutineScope;
		if (model.isNewUser) {
			String userName = model.userName;
			String login = model.login;
			String shopName = model.shopName;
			String phoneNumber = model.phoneNumber;
			stateConsumer.invoke(new ProgressBarState(true));
			PhoneConfirmationCallback onSuccess = new PhoneConfirmationCallback(this, 2);
			PhoneConfirmationLambda onFailure = new PhoneConfirmationLambda(this, 7);
			// Server order: city_id, login (the name), password (held in shopName), email (the login).
			model.createShopForNewUser(model.cityId, userName, shopName, login,
							phoneNumber, code, onSuccess, onFailure);
			return;
		}
		if (model.isPhoneVerified) {
			if (model.isShopCreated) {
				stateConsumer.invoke(new ProgressBarState(true));
				PhoneConfirmationCallback onSuccess = new PhoneConfirmationCallback(this, 0);
				PhoneConfirmationLambda onFailure = new PhoneConfirmationLambda(this, 0);
				model.createShopWithPhoneNumber(code, onSuccess, onFailure);
				return;
			}
			stateConsumer.invoke(new ProgressBarState(true));
			// Without shop creation, the code goes to addPhoneNumber on the model.
			model.addPhoneNumber(code, new PhoneConfirmationCallback(this, 1), new PhoneConfirmationLambda(this, 6));
			return;
		}
		// Plain confirmation: the code is checked first, the result decides the next step.
		stateConsumer.invoke(new ProgressBarState(true));
		VerifyCodeResultCallback onResult = new VerifyCodeResultCallback(this);
		PhoneConfirmationLambda onFailure = new PhoneConfirmationLambda(this, 5);
		model.sendCode(code, (Function1) onResult, onFailure);
	}
}
