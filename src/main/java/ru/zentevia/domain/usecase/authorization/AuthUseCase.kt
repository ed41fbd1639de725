/*
 * Passes a login with an optional password or code, both null by default, straight to the
 * repository's auth call.
 */
package ru.zentevia.domain.usecase.authorization

import unnamed.AuthorizationRepository

class AuthUseCase (private val repository: AuthorizationRepository){

    suspend operator fun invoke(login: String, password: String? = null, code: String? = null) =
        repository.auth(login,password,code)
}
