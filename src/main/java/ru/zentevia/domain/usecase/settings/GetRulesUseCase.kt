/*
 * Passes a nullable key through to the repository's rules call; a null key is forwarded, not
 * rejected here.
 */
package ru.zentevia.domain.usecase.settings

import javax.inject.Inject
import ru.zentevia.domain.repositories.SettingsRepository

class GetRulesUseCase @Inject constructor(private val repository: SettingsRepository){
    suspend operator fun invoke(key: String?) = repository.getRules(key)
}
