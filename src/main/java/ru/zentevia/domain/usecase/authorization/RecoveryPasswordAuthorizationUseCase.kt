/*
 * Sends a password recovery request for a login to the repository, with phone and email optional
 * and null by default.
 */
package ru.zentevia.domain.usecase.authorization

import unnamed.AuthorizationRepository

class RecoveryPasswordAuthorizationUseCase (private val repository: AuthorizationRepository){

    suspend operator fun invoke(login: String, phone: String? = null, email: String? = null) =
        repository.recoveryPassword(login,phone,email)
}
