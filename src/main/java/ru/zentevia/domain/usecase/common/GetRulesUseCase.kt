/*
 * Fetches the rules text as a DisclaimerEntity; unlike its neighbours, it depends on
 * CommonRepository rather than SettingsRepository.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.entity.common.DisclaimerEntity
import ru.zentevia.domain.repositories.CommonRepository

class GetRulesUseCase(private val commonRepository: CommonRepository) {
    /**
     * typeHelp may be null and is passed on unchanged.
     */
    suspend operator fun invoke(typeHelp: String?): Result<DisclaimerEntity> {
        return commonRepository.getRules(typeHelp)
    }
}
