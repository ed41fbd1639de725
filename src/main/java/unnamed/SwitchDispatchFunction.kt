/*
 * Runs one of several fixed actions on a single input, chosen by the case id given at
 * construction, and exposes it through the ValueFunction invoke entry point. Most branches only
 * cast the input to the type that case expects and return Unit, so a mismatched type fails with
 * ClassCastException and a null fails with NullPointerException. Three branches take a Koin Module
 * and add factory definitions to it: basket view models, cart-processing use cases and
 * checkout-payment use cases. Callers must pair each case id with the input type its branch casts
 * to, because nothing else is checked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.ui.text.TextLayoutResult
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import ru.zentevia.core.di.viewModels.basket.BasketViewModelFactory1
import ru.zentevia.core.di.usecases.cartProcessing.CartProcessingUsecaseFactory1
import ru.zentevia.core.di.usecases.cartProcessing.CartProcessingUsecaseFactory2
import ru.zentevia.core.di.usecases.cartProcessing.CartProcessingUsecaseFactory3
import ru.zentevia.core.di.usecases.cartProcessing.CartProcessingUsecaseFactory4
import ru.zentevia.core.di.usecases.cartProcessing.CartProcessingUsecaseFactory5
import ru.zentevia.core.di.usecases.checkoutPayment.CheckoutPaymentUsecaseFactory1
import ru.zentevia.core.di.usecases.checkoutPayment.CheckoutPaymentUsecaseFactory2
import ru.zentevia.domain.usecase.cartProcessing.CalculateBasketUseCase
import ru.zentevia.domain.usecase.cartProcessing.CheckAvailableAddingNewItemUseCase
import ru.zentevia.domain.usecase.cartProcessing.DeleteWorkUseCase
import ru.zentevia.domain.usecase.cartProcessing.GetBasketWorksUseCase
import ru.zentevia.domain.usecase.cartProcessing.GetCitiesUseCase
import ru.zentevia.domain.usecase.checkoutPayment.CheckPaymentUseCase
import ru.zentevia.domain.usecase.checkoutPayment.GetUnpaidDataUseCase
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel
import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel
import ru.zentevia.presentation.fragment.advertising.itemselection.CellItemView
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem
import ru.zentevia.presentation.fragment.advertising.list.view.CampaignPreviewBlock
import ru.zentevia.presentation.fragment.landing.model.BannerEntity
import ru.zentevia.presentation.fragment.landing.view.BannerCompilationView

/**
 * Fixed for the life of the instance, so every invoke call on it runs the same branch and expects
 * the same input type.
 */
class SwitchDispatchFunction(
    val caseId: Int
) : ValueFunction {

    /**
     * Returns the input itself for case 3, true for case 19 and Unit for every other branch; no
     * branch returns null.
     */
    override fun invoke(input: Any?): Any? {
        // Ids 0 to 28 have their own branches. Every other id, negative ones included, goes to the
        // final else branch, which requires a String.
        // Ids 7 to 13 moved to SwitchDispatchFunctionLibInternals.kt (compose/material internals; nothing in the app builds them).
        return when (caseId) {
            0 -> {
                // Cases 0, 1 and 2 only assert the input type. 1 and 2 behave identically, each
                // requiring a non-null TextLayoutResult.
                val entity: BannerEntity = input as BannerEntity
                Unit
            }
            1 -> {
                val result: TextLayoutResult = input as TextLayoutResult
                Unit
            }
            2 -> {
                val result: TextLayoutResult = input as TextLayoutResult
                Unit
            }
            // Returns the input unchanged, but only a boxed Long passes the cast: Kotlin does not
            // widen boxed numbers, so an input of 5 (Int) throws while 5L returns 5L.
            3 -> input as Long
            4 -> {
                // The definitions below are added to this caller-supplied module. All share the
                // root scope, Kind.Factory (Koin builds a new instance on each resolution), a null
                // qualifier and no secondary types, so each view model is resolved only by its own
                // class.
                val module: Module = input as Module
                val builder = BasketViewModelFactory1()
                val scopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
                val kind: Kind = Kind.Factory
                val list: List<KClass<*>> = emptyList()
                // BeanDefinition takes, in order, the scope qualifier, the bound class, the
                // qualifier, the builder, the kind and the secondary types; the same order holds
                // in every registration in this file.
                val instanceFactory = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, FistStepBasketViewModel::class, null, builder, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory)
                // These four builders differ only in the id passed to ComposeFactoryDispatcher:
                // 10, 11, 12 and 13 pair with PickUpPointViewModel, PurchaseResultViewModel,
                // SecondStepBasketViewModel and PurchasePaymentWebViewViewModel in that order.
                // Changing an id changes which builder is registered for that class.
                val builder1 = ComposeFactoryDispatcher(10, 0.toByte())
                val instanceFactory1 = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, PickUpPointViewModel::class, null, builder1, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory1)
                val builder2 = ComposeFactoryDispatcher(11, 0.toByte())
                val instanceFactory2 = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, PurchaseResultViewModel::class, null, builder2, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory2)
                val builder3 = ComposeFactoryDispatcher(12, 0.toByte())
                val instanceFactory3 = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, SecondStepBasketViewModel::class, null, builder3, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory3)
                val builder4 = ComposeFactoryDispatcher(13, 0.toByte())
                val instanceFactory4 = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, PurchasePaymentWebViewViewModel::class, null, builder4, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory4)
                Unit
            }
            14 -> {
                // Cases 14 and 15 are identical: each requires an AdvertisingMenuItem, reads
                // CampaignPreviewBlock.initialValue and returns Unit.
                val item: AdvertisingMenuItem = input as AdvertisingMenuItem
                CampaignPreviewBlock.initialValue
                Unit
            }
            15 -> {
                val item: AdvertisingMenuItem = input as AdvertisingMenuItem
                CampaignPreviewBlock.initialValue
                Unit
            }
            16 -> {
                val module: Module = input as Module
                // Same registration pattern as case 4, applied to five cart-processing use cases.
                // Here each use case has its own factory class instead of a shared dispatcher with
                // an id.
                val builder = CartProcessingUsecaseFactory1()
                val scopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
                val kind: Kind = Kind.Factory
                val list: List<KClass<*>> = emptyList()
                val instanceFactory = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, GetCitiesUseCase::class, null, builder, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory)
                val builder1 = CartProcessingUsecaseFactory2()
                val instanceFactory1 = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, CalculateBasketUseCase::class, null, builder1, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory1)
                val builder2 = CartProcessingUsecaseFactory3()
                val instanceFactory2 = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, GetBasketWorksUseCase::class, null, builder2, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory2)
                val builder3 = CartProcessingUsecaseFactory4()
                val instanceFactory3 = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, DeleteWorkUseCase::class, null, builder3, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory3)
                val builder4 = CartProcessingUsecaseFactory5()
                val instanceFactory4 = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, CheckAvailableAddingNewItemUseCase::class, null, builder4, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory4)
                Unit
            }
            19 -> {
                // The result is true regardless of the flag's value. The cast still rejects null
                // and any non-Boolean input.
                val checked: Boolean = input as Boolean
                CellItemView.DEFAULT_INT
                true
            }
            21 -> {
                // Registers the two checkout-payment use cases with the same root-scope,
                // factory-kind, unqualified settings as cases 4 and 16.
                val module: Module = input as Module
                val builder = CheckoutPaymentUsecaseFactory1()
                val scopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
                val kind: Kind = Kind.Factory
                val list: List<KClass<*>> = emptyList()
                val instanceFactory = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, GetUnpaidDataUseCase::class, null, builder, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory)
                val builder1 = CheckoutPaymentUsecaseFactory2()
                val instanceFactory1 = ComposeUtils2.registerFactory(
                    BeanDefinition(scopeQualifier, CheckPaymentUseCase::class, null, builder1, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory1)
                Unit
            }
            23 -> {
                // Requires an Android View, or any subclass of it, and returns Unit.
                val view: View = input as View
                Unit
            }
            25 -> {
                // Case 25 needs a boxed Long and case 28 needs a boxed Int, so the same number 7
                // passes only as 7L here and only as 7 in case 28.
                val number: Long = input as Long
                Unit
            }
            26 -> {
                // Requires a WorkStats instance. Nothing is read from it before returning Unit.
                val stats: WorkStats = input as WorkStats
                Unit
            }
            28 -> {
                val number: Int = input as Int
                Unit
            }
            else -> {
                // Reached for case ids such as 5 or 17 as well as all out-of-range ids. A String
                // input returns Unit, and any other type, or null, throws.
                val text: String = input as String
                Unit
            }
        }
    }
}
