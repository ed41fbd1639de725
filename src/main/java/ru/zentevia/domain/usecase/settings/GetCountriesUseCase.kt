/*
 * Returns whatever the settings repository's getCountries yields; no filtering or mapping happens
 * here.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class GetCountriesUseCase(
    private val repository: SettingsRepository
) {
    suspend fun getCountries() = repository.getCountries()
}
