/*
 * Sends the given Boolean status to the repository's status-email call and returns that call's
 * result unchanged.
 */
package ru.zentevia.domain.usecase.settings

import javax.inject.Inject
import ru.zentevia.domain.repositories.SettingsRepository

class GetStatusEmailUseCase @Inject constructor(private val repository: SettingsRepository){
    suspend operator fun invoke(status: Boolean) = repository.getStatusEmail(status)
}
