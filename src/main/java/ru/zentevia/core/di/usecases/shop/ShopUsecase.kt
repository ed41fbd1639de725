package ru.zentevia.core.di.usecases.shop

import org.koin.dsl.module
import ru.zentevia.domain.usecase.shop.UpgradeUserToShopUseCase

val shopUsecase = module { 
    // factory gives each caller its own instance; get() needs the constructor's dependency
    // registered in a loaded module.
    factory { UpgradeUserToShopUseCase(get()) }
}
