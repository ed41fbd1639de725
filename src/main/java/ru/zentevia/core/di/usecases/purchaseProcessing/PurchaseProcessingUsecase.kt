/*
 * The purchaseProcessingUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.purchaseProcessing

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.purchaseProcessing.DeleteDeliveryPointAddressUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.DeleteSavedDeliveryAddressUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.GetAllDeliveryPointsUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.GetPurchasePriceUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.GetPurchaseUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.StartAgreementPurchaseUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.StartOnlinePurchaseUseCase

val purchaseProcessingUsecase = module {
    factoryOf(::GetPurchaseUseCase)
    factoryOf(::GetAllDeliveryPointsUseCase)
    factoryOf(::DeleteDeliveryPointAddressUseCase)
    factoryOf(::DeleteSavedDeliveryAddressUseCase)
    factoryOf(::StartAgreementPurchaseUseCase)
    factoryOf(::StartOnlinePurchaseUseCase)
    factoryOf(::GetPurchasePriceUseCase)
}
