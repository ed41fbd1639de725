/*
 * Forwards an optional id and name to the settings repository's landing lookup and returns its
 * result unchanged.
 */
package ru.zentevia.domain.usecase.settings

import javax.inject.Inject
import ru.zentevia.domain.repositories.SettingsRepository

class GetLandingUseCase @Inject constructor(private val repository: SettingsRepository){
    suspend operator fun invoke(id: Long?, name: String?) = repository.getLanding(id, name)
}
