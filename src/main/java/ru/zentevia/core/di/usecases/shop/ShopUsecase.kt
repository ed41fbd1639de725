/*
 * Koin module registering the shop use cases as factories, so every injection builds a new
 * instance; the first entry passes its one dependency through an explicit get().
 */
package ru.zentevia.core.di.usecases.shop

import org.koin.dsl.module
import ru.zentevia.domain.usecase.shop.UpgradeUserToShopUseCase
import org.koin.core.module.dsl.factoryOf
import ru.zentevia.domain.usecase.shop.CreateShopUseCase
import ru.zentevia.domain.usecase.shop.DeleteObjectsShopUseCase
import ru.zentevia.domain.usecase.shop.GetShopRootSectionsUseCase

val shopUsecase = module { 
    factory { UpgradeUserToShopUseCase(get()) }
    factoryOf(::CreateShopUseCase)
    factoryOf(::DeleteObjectsShopUseCase)
    factoryOf(::GetShopRootSectionsUseCase)
}
