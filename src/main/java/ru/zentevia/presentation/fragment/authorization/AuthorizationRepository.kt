/*
 * Runs the sign-in request and reports the result through two abstract callbacks that the fragment
 * implements. makeLoginRequest authorizes with the login, password and push token and stores the
 * session id. It logs obsolete-password results to Crashlytics and then re-registers the push
 * token in the fragment's lifecycle scope. onLoginSucceeded fires only if both calls succeed. The
 * companion holds a two-step reCAPTCHA check: SafetyNet gets a user token, then the siteverify
 * service confirms it, and the check ends in the block or error callback.
 */
package ru.zentevia.presentation.fragment.authorization

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.safetynet.SafetyNet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.zentevia.R
import ru.zentevia.server.GoogleService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.entity.registration.AuthDataEntity
import ru.zentevia.domain.usecase.registration.AuthorizeUseCase
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase
import ru.zentevia.push.PushUtils

abstract class AuthorizationRepository(protected val fragment: AuthorizationFragment) :
    KoinComponent {

    /**
     * Koin's inject is lazy, so each use case is resolved on first access, and a missing
     * definition fails at the first login rather than at construction.
     */
    private val updateTokenUseCase: UpdateTokenUseCase by inject()
    private val authorizeUseCase: AuthorizeUseCase by inject()
    protected val pushUtils: PushUtils by inject()
    private val yandexAnalytics: YandexAnalytics by inject()

    abstract fun onLoginSucceeded(authDataEntity: AuthDataEntity?)

    abstract fun onLoginFailed()

    /**
     * neverUpdated is used only in the Crashlytics message.
     */
    protected suspend fun makeLoginRequest(
        firebaseToken: String,
        login: String,
        password: String,
        neverUpdated: Boolean,
    ) {
        authorizeUseCase.authorize(
            login,
            password,
            firebaseToken,
        ).fold(
            onSuccess = { data ->
                UserPersisted.setSessionId(data.sessionId)

                if (data.hasPasswordObsoleteData()) {
                    // An obsolete-password response is recorded as a non-fatal exception that
                    // carries the user id, the token and the app start count. The session id is
                    // already stored by then, and the flow goes on to the token update.
                    FirebaseCrashlytics.getInstance().apply {
                        val message =
                            "Request success: ${data.errorMessage}\nUser id: ${data.userId}\nNever updated: $neverUpdated\nFirebase token: ${firebaseToken}\nApp start count: ${SettingsPersisted.persisted.getInt("running_count", 0)}"
                        setCustomKey("Action", "Authorization")
                        setCustomKey("user_id", "${data.userId}")
                        recordException(Throwable(message))
                    }
                }

                fragment.lifecycleScope.launch {
                    // Because it runs in the fragment's lifecycle scope, destroying the fragment
                    // can cancel this call, and then neither callback runs.
                    updateTokenUseCase(
                        null,
                        firebaseToken,
                        "googlePlay"
                    )
                        .onSuccess {
                            // Success analytics is sent only after both the login and the token
                            // update succeed.
                            onLoginSucceeded(data)
                            YandexAnalytics.reportTypedEvent(AppmetricaEventType.AUTH_SUCCESSFUL)
                        }
                        .onFailure { onLoginFailed() }
                }
            },
            onFailure = {
                it.message
                onLoginFailed()
                YandexAnalytics.reportTypedEvent(AppmetricaEventType.AUTH_FAILED)
            }
        )
    }

    // The reCAPTCHA check of the legacy repository.authorization copy, written from its caller, the
    // legacy RegistrationHandler (SafetyNet is the stand-in of stubs/java).
    companion object {

        /**
         * The fragment must be attached, since requireContext and the activity cast throw
         * otherwise.
         */
        fun verifyWithRecaptcha(fragment: Fragment, block: () -> Unit, error: () -> Unit) {
            SafetyNet.getClient(fragment.requireContext())
                .verifyWithRecaptcha(fragment.getString(R.string.recaptcha_key))
                .addOnSuccessListener(fragment.activity as Activity) { response ->
                    val userResponseToken = response.tokenResult
                    // An empty token counts as a failure, and the server is not contacted.
                    if (userResponseToken.isEmpty()) {
                        error()
                    } else {
                        verifyUserResponseToken(fragment, userResponseToken, block, error)
                    }
                }
                .addOnFailureListener(fragment.activity as Activity) {
                    error()
                }
        }

        /** Checks the user response token with the reCAPTCHA siteverify API. */
        fun verifyUserResponseToken(fragment: Fragment, token: String, block: () -> Unit, error: () -> Unit) {
            // The !! throws at once if siteVerify returns null. The request runs on the io
            // scheduler and results arrive on the main thread, so both callbacks run on the UI
            // thread.
            GoogleService.getInstance()
                .siteVerify(fragment.getString(R.string.recaptcha_secret_key), token, null)!!
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response?.success == true) block() else error()
                }, {
                    // Network and parsing errors end here as well.
                    error()
                })
        }
    }
}
