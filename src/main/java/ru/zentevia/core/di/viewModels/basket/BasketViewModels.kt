/*
 * Koin module declaring the basket flow's view models; viewModelOf builds each through its
 * constructor reference, resolving parameters by type and tying instances to the requesting view
 * model owner.
 */
package ru.zentevia.core.di.viewModels.basket

import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel

val basketViewModels = module {
    viewModelOf(::FistStepBasketViewModel)
    viewModelOf(::PurchasePaymentWebViewViewModel)
    viewModelOf(::PurchaseResultViewModel)
}
