/*
 * Calls the settings repository to load server settings, passing the coupon end time, build number
 * and application type through unchanged, with a null time passed on as is.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class LoadServerSettingsUseCase(
    private val repository: SettingsRepository
) {
    suspend operator fun invoke(loyaltyCouponEndShowTime: String?, build: Int, applicationType: String) =
        repository.loadServerSettings(loyaltyCouponEndShowTime, build, applicationType)
}
