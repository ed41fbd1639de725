/*
 * Runs a logout for a user id on the caller's coroutine scope and reports the outcome through
 * callbacks. Success passes the returned user-info model and session id, while any failure only
 * calls onError, without the cause.
 */
package ru.zentevia.presentation.fragment.account.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.domain.usecase.registration.LogoutUseCase
import unnamed.requireModel

class LogoutRequestHandler (
    private val scope: CoroutineScope
) {
    /**
     * Koin resolves the use case on its first use inside logout.
     */
    private val logoutUseCase: LogoutUseCase by inject(LogoutUseCase::class.java)

    fun logout(
        uid: String,
        onError: () -> Unit,
        onSuccess: (entity: EntityNew, sessionId: String) -> Unit
    ) {
        scope.launch {
            logoutUseCase.logout(uid)
                .onSuccess {
                    val model = it.userInfoEntity.requireModel()
                    // A missing session id is passed on as an empty string.
                    onSuccess(model, it.sessionId.orEmpty())
                }.onFailure {
                    onError()
                }
        }
    }

}
