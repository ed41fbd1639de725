/*
 * Runs the password recovery request for an email and turns its Result into one of three callback
 * calls. A true result means the reminder was sent. A false result means the user was not found.
 * An exception becomes a failure, carrying a message only for non-custom errors.
 */
package ru.zentevia.presentation.fragment.remindpass

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.isCustomError
import ru.zentevia.domain.usecase.registration.RecoveryPasswordUseCase
import unnamed.RemindPasswordCallback

class RemindPasswordRequestController(
    private val callback: RemindPasswordCallback,
    private val lifecycleScope: LifecycleCoroutineScope,
) {
    /**
     * Koin resolves the use case lazily, on the first call to proceedPasswordReminder.
     */
    private val recoveryUseCase: RecoveryPasswordUseCase by
        KoinJavaComponent.inject<RecoveryPasswordUseCase>(RecoveryPasswordUseCase::class.java)

    fun proceedPasswordReminder(email: String) {
        // Launched in the caller's lifecycle scope, so the request is cancelled with that
        // lifecycle and callbacks run on its dispatcher.
        lifecycleScope.launch {
            val result = recoveryUseCase.recoveryPassword(email)
            result
                .onSuccess { isSent ->
                    if (isSent) {
                        callback.onSuccess(email)
                    } else {
                        callback.onNotFound(email)
                    }
                }
                // ZenteviaErrorsInterceptor has already shown a custom error, so none is passed on.
                .onFailure { callback.onFailure(if (it.isCustomError()) null else it.message) }
        }
    }
}
