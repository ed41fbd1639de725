/*
 * Runs an email and password login against lmService and hands the outcome to a subclass through
 * onGotResponse or onGotError. proceedNativeLogin stores the credentials and starts a request that
 * first waits for the push device token and then calls authorize. On success the session id is
 * saved, and a token update must succeed before onGotResponse runs. The attempt counter is shared
 * with cancel, so a later login or a cancel discards a device-token callback that arrives late.
 */
package ru.zentevia.authorization

import android.content.Context
import androidx.lifecycle.lifecycleScope
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.authorize.EntityAuthDefaultData
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.FabricUtils
import ru.zentevia.core.utils.ext.appNeverUpdated
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase
import ru.zentevia.presentation.fragment.authorization.AuthorizationFragment
import ru.zentevia.push.PushUtils
import server.ServerApiException

/**
 * The fragment supplies the activity used as a Context and the lifecycleScope that runs the token
 * update after a successful authorize.
 */
abstract class AuthorizationRepository(private val fragment: AuthorizationFragment) : KoinComponent {

    private var email: String? = null
    private var password: String? = null

    private var nativeLoginCall: Disposable? = null
    private val pushUtils: PushUtils by inject()
    internal val updateTokenUseCase: UpdateTokenUseCase by inject()
    internal  val yandexAnalytics: YandexAnalytics by inject()
    /**
     * Grows by one on every onError from authorize, whatever the cause of the error.
     */
    private var wrongPasswordCount: Int = 0
    /**
     * Numbers each request, for example: the first login sets it to 1 and a cancel raises it to 2,
     * so the token callback holding attempt 1 returns without calling authorize.
     */
    private var loginAttempt: Int = 0

    fun proceedNativeLogin(email: String, password: String) {
        this.email = email
        this.password = password
        makeLoginRequest()
    }

    private fun makeLoginRequest() {

        val email = this.email
        val password = this.password

        if (email != null && password != null) {

            val activity = fragment.activity

            // Read before waiting for the token, so the value reflects the moment the login
            // started.
            val appNeverUpdated = (activity as Context).appNeverUpdated()
            // The pre-increment makes the captured attempt equal to the counter's current value,
            // which the token callback compares against.
            val attempt = ++loginAttempt

            pushUtils.getDeviceToken {
                if (attempt != loginAttempt) return@getDeviceToken
                // Each attempt overwrites this field, so cancel can dispose only the most recent
                // call.
                nativeLoginCall = lmService.authorize(email, password, it).consume(
                    onSuccess = { response, _ ->
                        UserPersisted.saveSessionId(response.sessionId)

                        if (response.entityAuthorize.isPasswordObsolete()) {
                            // The device token and the response go to FabricUtils only when the
                            // server marks the password as obsolete.
                            FabricUtils.sendAuthorization(appNeverUpdated, it, response)
                        }

                        fragment.lifecycleScope.launch {
                            // The success callback and the success metric depend on this token
                            // update, so a failed update leaves the session id saved and reports
                            // an error instead of calling onGotResponse.
                            val result =
                                updateTokenUseCase.invoke(null, SettingsPersisted.getHuaweiToken(), "huawei")
                            if (result.isSuccess) {
                                onGotResponse(response)
                                yandexAnalytics.sendYandexMetric(AppmetricaEventType.AUTH_SUCCESSFUL)
                            } else {
                                onGotError(null, null)
                            }
                        }
                    },
                    onError = { error ->
                        onGotError(error.errorBundle?.exception, error.errorBundle?.errorMessage)
                        wrongPasswordCount += 1
                        yandexAnalytics.sendYandexMetric(AppmetricaEventType.AUTH_FAILED)
                    }
                )
            }
        }
    }

    protected abstract fun onGotResponse(data: EntityAuthDefaultData)
    /**
     * Both arguments are null when authorize succeeded but the token update failed.
     */
    protected abstract fun onGotError(e: ServerApiException?, message: String?)

    fun cancel() {
        // Disposes the call stored most recently and drops any login still waiting for its
        // device token.
        loginAttempt++
        nativeLoginCall?.dispose()
    }
}
