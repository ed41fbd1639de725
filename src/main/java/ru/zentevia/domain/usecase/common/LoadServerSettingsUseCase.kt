/*
 * Loads server settings by forwarding the coupon time, build number and application type to the
 * settings repository, returning its Result.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.entity.common.ServerSettingsEntity
import ru.zentevia.domain.repositories.SettingsRepository

class LoadServerSettingsUseCase(
    private val repository: SettingsRepository
) {
    /**
     * Only loyaltyCouponEndShowTime is nullable; build and applicationType must always be
     * supplied, and all three are forwarded in this order.
     */
    suspend operator fun invoke(loyaltyCouponEndShowTime: String?,
                                build: Int,
                                applicationType: String): Result<ServerSettingsEntity> {
        return repository.loadServerSettings(loyaltyCouponEndShowTime, build, applicationType)
    }
}
