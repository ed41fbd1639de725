/*
 * Asks the repository which authorization method is available for a login and returns its answer
 * unchanged.
 */
package ru.zentevia.domain.usecase.authorization

import unnamed.AuthorizationRepository

class GetAvailableAuthorizationMethodUseCase (private val repository: AuthorizationRepository){

    suspend operator fun invoke(login: String) =
        repository.getAvailableAuthorizationMethod(login)
}
