/*
 * Registers the cart use cases with Koin as factories, so each injection builds a new instance
 * whose constructor arguments are resolved from the container.
 */
package ru.zentevia.core.di.usecases.cart

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.cart.AddToCartUseCase
import ru.zentevia.domain.cart.CartConfirmationUseCase
import ru.zentevia.domain.usecase.cart.AddOnlinePurchaseInCartUseCase
import ru.zentevia.domain.usecase.cart.AppendBlitzPurchaseUseCase
import ru.zentevia.domain.usecase.cart.AppendPurchaseUseCase
import ru.zentevia.domain.usecase.cart.ClearCartUseCase
import ru.zentevia.domain.usecase.cart.GetErrorModalForMinPriceUseCase
import ru.zentevia.domain.usecase.cartProcessing.CheckAvailableAddingNewItemUseCase
import ru.zentevia.domain.usecase.cart.GetDeliveryPointsOfDeliveryServiceUseCase
import ru.zentevia.domain.usecase.cart.GetCartUseCase

val cartUsecase = module {
    factoryOf(::CartConfirmationUseCase)
    // Names the usecase.cart AddToCartUseCase in full because the imported domain.cart class
    // shares its simple name; its one argument comes from get().
    factory { ru.zentevia.domain.usecase.cart.AddToCartUseCase(get()) }
    factoryOf(::AppendPurchaseUseCase)
    factoryOf(::AppendBlitzPurchaseUseCase)
    factoryOf(::AddOnlinePurchaseInCartUseCase)
    factoryOf(::ClearCartUseCase)
    factoryOf(::GetErrorModalForMinPriceUseCase)
    factoryOf(::CheckAvailableAddingNewItemUseCase)
    // This is the imported domain.cart class, a different type from the one above.
    factoryOf(::AddToCartUseCase)
    factoryOf(::GetDeliveryPointsOfDeliveryServiceUseCase)
    factoryOf(::GetCartUseCase)
}
