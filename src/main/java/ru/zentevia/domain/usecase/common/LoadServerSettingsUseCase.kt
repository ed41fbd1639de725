package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.entity.EntityServerSettings
import ru.zentevia.domain.repositories.CommonRepository

class LoadServerSettingsUseCase(
    private val repository: CommonRepository
) {
    /**
     * Arguments are forwarded in the same order; both strings may be null, build may not.
     */
    suspend operator fun invoke(loyaltyCouponEndShowTime: String?,
                                build: Int,
                                applicationType: String?): Result<EntityServerSettings> {
        return repository.loadServerSettings(loyaltyCouponEndShowTime, build, applicationType)
    }
}
