/*
 * Registers the use cases of the safePurchase package as Koin factories, eleven in all: switching
 * the loyalty program, safe purchase, the online order service and delivery services on or off,
 * plus loading the page. Each injection builds a fresh instance, whose constructor parameters Koin
 * resolves by type from other modules. A missing dependency shows up only when that use case is
 * first requested.
 */
package ru.zentevia.core.di.usecases.safePurchase

import org.koin.dsl.module
import org.koin.core.module.dsl.factoryOf
import ru.zentevia.domain.usecase.safePurchase.ActivateProgramLoyaltyUseCase
import ru.zentevia.domain.usecase.safePurchase.ActivateSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.ActivateServiceOnlineOrderUseCase
import ru.zentevia.domain.usecase.safePurchase.ConnectDeliveryServiceUseCase
import ru.zentevia.domain.usecase.safePurchase.ConnectSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.DeactivateProgramLoyaltyUseCase
import ru.zentevia.domain.usecase.safePurchase.DeactivateSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.DeactivateServiceOnlineOrderUseCase
import ru.zentevia.domain.usecase.safePurchase.GetPageSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.DisconnectAllDeliveryServicesUseCase
import ru.zentevia.domain.usecase.safePurchase.DisconnectDeliveryServiceUseCase

/**
 * Entries are keyed by their class, so their order here has no effect on resolution.
 */
val safePurchaseUsecase = module {
    factoryOf(::ActivateProgramLoyaltyUseCase)
    factoryOf(::ActivateSafePurchaseUseCase)
    factoryOf(::ActivateServiceOnlineOrderUseCase)
    factoryOf(::ConnectDeliveryServiceUseCase)
    factoryOf(::ConnectSafePurchaseUseCase)
    factoryOf(::DeactivateProgramLoyaltyUseCase)
    factoryOf(::DeactivateSafePurchaseUseCase)
    factoryOf(::DeactivateServiceOnlineOrderUseCase)
    factoryOf(::GetPageSafePurchaseUseCase)
    factoryOf(::DisconnectAllDeliveryServicesUseCase)
    factoryOf(::DisconnectDeliveryServiceUseCase)
}
