/*
 * Argument-free suspend wrapper that hands back the repository's personal data result without
 * transforming it.
 */
package ru.zentevia.domain.usecase.settings

import javax.inject.Inject
import ru.zentevia.domain.repositories.SettingsRepository

class GetPersonalDataUseCase @Inject constructor(private val repository: SettingsRepository) {
    suspend operator fun invoke() = repository.getPersonalData()
}
