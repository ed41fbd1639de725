/*
 * Forwards a shop id and a currency id to the repository's shop currency call and returns that
 * call's result.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class ShopCurrencySettingUseCase(
    private val repository: SettingsRepository
) {
    suspend operator fun invoke(shopId: Int, currencyId: Int) =
        repository.shopCurrencySetting(shopId, currencyId)
}
