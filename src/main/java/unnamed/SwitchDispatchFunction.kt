@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import com.vk.id.onetap.compose.progress.c
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import ru.zentevia.core.di.viewModels.basket.BasketViewModelFactory1
import ru.zentevia.core.di.usecases.blogs.BlogsUsecaseFactory1
import ru.zentevia.core.di.usecases.blogs.BlogsUsecaseFactory2
import ru.zentevia.core.di.usecases.blogs.BlogsUsecaseFactory3
import ru.zentevia.core.di.usecases.blogs.BlogsUsecaseFactory4
import ru.zentevia.core.di.usecases.blogs.BlogsUsecaseFactory5
import ru.zentevia.core.di.usecases.blogs.BlogsUsecaseFactory6
import ru.zentevia.core.di.usecases.blogs.BlogsUsecaseFactory7
import ru.zentevia.core.di.usecases.blogs.BlogsUsecaseFactory8
import ru.zentevia.core.di.usecases.blogs.BlogsUsecaseFactory9
import ru.zentevia.core.di.usecases.cart.CartUsecaseFactory1
import ru.zentevia.core.di.usecases.cart.CartUsecaseFactory2
import ru.zentevia.core.di.usecases.cart.CartUsecaseFactory3
import ru.zentevia.core.di.usecases.cart.CartUsecaseFactory4
import ru.zentevia.core.di.usecases.cartProcessing.CartProcessingUsecaseFactory1
import ru.zentevia.core.di.usecases.cartProcessing.CartProcessingUsecaseFactory2
import ru.zentevia.core.di.usecases.cartProcessing.CartProcessingUsecaseFactory3
import ru.zentevia.core.di.usecases.cartProcessing.CartProcessingUsecaseFactory4
import ru.zentevia.core.di.usecases.cartProcessing.CartProcessingUsecaseFactory5
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory1
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory2
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory3
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory4
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory5
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory6
import ru.zentevia.core.di.usecases.checkoutPayment.CheckoutPaymentUsecaseFactory1
import ru.zentevia.core.di.usecases.checkoutPayment.CheckoutPaymentUsecaseFactory2
import ru.zentevia.core.di.usecases.collection.CollectionUsecaseFactory1
import ru.zentevia.core.di.usecases.collection.CollectionUsecaseFactory2
import ru.zentevia.core.di.usecases.collection.CollectionUsecaseFactory3
import ru.zentevia.core.di.usecases.collection.CollectionUsecaseFactory4
import ru.zentevia.core.di.usecases.collection.CollectionUsecaseFactory5
import ru.zentevia.core.di.usecases.collection.CollectionUsecaseFactory6
import ru.zentevia.core.di.usecases.collection.CollectionUsecaseFactory7
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.domain.usecase.blogs.AddCommentUseCase
import ru.zentevia.domain.usecase.blogs.AddLikeTopicUseCase
import ru.zentevia.domain.usecase.blogs.AddToFavouriteUseCase
import ru.zentevia.domain.usecase.blogs.DeleteCommentUseCase
import ru.zentevia.domain.usecase.blogs.GetArticleUseCase
import ru.zentevia.domain.usecase.blogs.GetBlogsUseCase
import ru.zentevia.domain.usecase.blogs.GetCommentsUseCase
import ru.zentevia.domain.usecase.blogs.RateCommentUseCase
import ru.zentevia.domain.usecase.blogs.RemoveFromFavouriteUseCase
import ru.zentevia.domain.usecase.cart.AddToCartUseCase
import ru.zentevia.domain.usecase.cart.AppendBlitzPurchaseUseCase
import ru.zentevia.domain.usecase.cart.GetCartUseCase
import ru.zentevia.domain.usecase.cart.GetDeliveryPointsOfDeliveryServiceUseCase
import ru.zentevia.domain.usecase.cartProcessing.CalculateBasketUseCase
import ru.zentevia.domain.usecase.cartProcessing.CheckAvailableAddingNewItemUseCase
import ru.zentevia.domain.usecase.cartProcessing.DeleteWorkUseCase
import ru.zentevia.domain.usecase.cartProcessing.GetBasketWorksUseCase
import ru.zentevia.domain.usecase.cartProcessing.GetCitiesUseCase
import ru.zentevia.domain.usecase.catalog.GetCustomCollageUseCase
import ru.zentevia.domain.usecase.catalog.GetPopularBrandsUseCase
import ru.zentevia.domain.usecase.catalog.GetPopularRubricsUseCase
import ru.zentevia.domain.usecase.catalog.GetRoutePageTemplatesUseCase
import ru.zentevia.domain.usecase.catalog.GetRubricsUseCase
import ru.zentevia.domain.usecase.catalog.GetSubRubricsUseCase
import ru.zentevia.domain.usecase.checkoutPayment.CheckPaymentUseCase
import ru.zentevia.domain.usecase.checkoutPayment.GetUnpaidDataUseCase
import ru.zentevia.domain.usecase.collection.AddCommentComplainUseCase
import ru.zentevia.domain.usecase.collection.AddLikeUseCase
import ru.zentevia.domain.usecase.collection.DelCommentUseCase
import ru.zentevia.domain.usecase.collection.GetCollectionCommentsUseCase
import ru.zentevia.domain.usecase.collection.GetCollectionUseCase
import ru.zentevia.domain.usecase.collection.GetFavoriteCollectionUseCase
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
import ru.zentevia.presentation.view.CityDeliveryView

/**
 * Adapts a single value function to many call sites. The integer fixed at construction picks one
 * branch of invoke, and each branch accepts exactly one input type. The same instance always runs
 * the same branch, so a caller has to be built with the id that matches the values it will pass.
 */
class SwitchDispatchFunction(
    val caseId: Int
) : ValueFunction {

    /**
     * Each branch first casts input to its expected type. A null, or a value of any other type,
     * makes the cast throw before the branch does anything else. Most branches return Unit. Cases
     * 8, 9 and 19 return true, case 3 returns the input itself, and cases 5, 11 and 22 return a
     * computed value.
     */
    override fun invoke(input: Any?): Any? {
        // Ids 0 to 28 have their own branches. Every other id, negative ones included, goes to the
        // final else branch, which requires a String.
        // Ids 7 to 13 moved to SwitchDispatchFunctionLibInternals.kt (compose/material internals; nothing in the app builds them).
        return when (caseId) {
            0 -> {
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
            // Returns the input unchanged. It must already be a boxed Long, because a boxed Int
            // such as 5 is not widened and fails the cast, while 5L passes.
            3 -> input as Long
            // Adds five Koin factory definitions for the basket view models to the given module.
            // All five share one scope qualifier, have no qualifier of their own (null) and bind
            // no extra types (empty list). Under Kind.Factory, Koin builds a new instance every
            // time one is resolved. The first definition uses its own builder class, and the other
            // four use the shared helper with different integer ids.
            4 -> {
                val module: Module = input as Module
                val builder = BasketViewModelFactory1()
                val scopeQualifier: StringQualifier = ScopeRegistry.f
                val kind: Kind = Kind.Factory
                val list: List<KClass<*>> = emptyList()
                val instanceFactory = KoinFactories.create(
                    BeanDefinition(scopeQualifier, FistStepBasketViewModel::class, null, builder, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory)
                val builder1 = FactoryFactoryDefinitionHelper(10, 0.toByte())
                val instanceFactory1 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, PickUpPointViewModel::class, null, builder1, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory1)
                val builder2 = FactoryFactoryDefinitionHelper(11, 0.toByte())
                val instanceFactory2 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, PurchaseResultViewModel::class, null, builder2, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory2)
                val builder3 = FactoryFactoryDefinitionHelper(12, 0.toByte())
                val instanceFactory3 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, SecondStepBasketViewModel::class, null, builder3, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory3)
                val builder4 = FactoryFactoryDefinitionHelper(13, 0.toByte())
                val instanceFactory4 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, PurchasePaymentWebViewViewModel::class, null, builder4, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory4)
                Unit
            }
            5 -> {
                val contract: MultiTypeContract = input as MultiTypeContract
                // Unlike most branches, this one hands the converted contract back to the caller
                // rather than Unit.
                MultiTypeContracts.convert(contract)
            }
            // Adds nine blog use-case factories with the same layout as case 4: one builder class
            // per use case, a shared scope qualifier, a null qualifier and no secondary types.
            // Each definition is keyed by its class, so the nine classes must stay distinct.
            6 -> {
                val module: Module = input as Module
                val builder = BlogsUsecaseFactory1()
                val scopeQualifier: StringQualifier = ScopeRegistry.f
                val kind: Kind = Kind.Factory
                val list: List<KClass<*>> = emptyList()
                val instanceFactory = KoinFactories.create(
                    BeanDefinition(scopeQualifier, DeleteCommentUseCase::class, null, builder, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory)
                val builder1 = BlogsUsecaseFactory2()
                val instanceFactory1 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, RateCommentUseCase::class, null, builder1, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory1)
                val builder2 = BlogsUsecaseFactory3()
                val instanceFactory2 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, AddCommentUseCase::class, null, builder2, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory2)
                val builder3 = BlogsUsecaseFactory4()
                val instanceFactory3 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, AddToFavouriteUseCase::class, null, builder3, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory3)
                val builder4 = BlogsUsecaseFactory5()
                val instanceFactory4 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, RemoveFromFavouriteUseCase::class, null, builder4, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory4)
                val builder5 = BlogsUsecaseFactory6()
                val instanceFactory5 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, AddLikeTopicUseCase::class, null, builder5, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory5)
                val builder6 = BlogsUsecaseFactory7()
                val instanceFactory6 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetCommentsUseCase::class, null, builder6, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory6)
                val builder7 = BlogsUsecaseFactory8()
                val instanceFactory7 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetBlogsUseCase::class, null, builder7, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory7)
                val builder8 = BlogsUsecaseFactory9()
                val instanceFactory8 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetArticleUseCase::class, null, builder8, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory8)
                Unit
            }
            14 -> {
                val item: AdvertisingMenuItem = input as AdvertisingMenuItem
                CampaignPreviewBlock.initialValue
                Unit
            }
            // Runs the same code as case 14.
            15 -> {
                val item: AdvertisingMenuItem = input as AdvertisingMenuItem
                CampaignPreviewBlock.initialValue
                Unit
            }
            // Adds five cart-processing use-case factories, laid out the same way as the other
            // module branches.
            16 -> {
                val module: Module = input as Module
                val builder = CartProcessingUsecaseFactory1()
                val scopeQualifier: StringQualifier = ScopeRegistry.f
                val kind: Kind = Kind.Factory
                val list: List<KClass<*>> = emptyList()
                val instanceFactory = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetCitiesUseCase::class, null, builder, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory)
                val builder1 = CartProcessingUsecaseFactory2()
                val instanceFactory1 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, CalculateBasketUseCase::class, null, builder1, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory1)
                val builder2 = CartProcessingUsecaseFactory3()
                val instanceFactory2 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetBasketWorksUseCase::class, null, builder2, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory2)
                val builder3 = CartProcessingUsecaseFactory4()
                val instanceFactory3 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, DeleteWorkUseCase::class, null, builder3, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory3)
                val builder4 = CartProcessingUsecaseFactory5()
                val instanceFactory4 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, CheckAvailableAddingNewItemUseCase::class, null, builder4, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory4)
                Unit
            }
            // Adds four cart use-case factories, laid out the same way as the other module
            // branches.
            17 -> {
                val module: Module = input as Module
                val builder = CartUsecaseFactory1()
                val scopeQualifier: StringQualifier = ScopeRegistry.f
                val kind: Kind = Kind.Factory
                val list: List<KClass<*>> = emptyList()
                val instanceFactory = KoinFactories.create(
                    BeanDefinition(scopeQualifier, AddToCartUseCase::class, null, builder, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory)
                val builder1 = CartUsecaseFactory2()
                val instanceFactory1 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, AppendBlitzPurchaseUseCase::class, null, builder1, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory1)
                val builder2 = CartUsecaseFactory3()
                val instanceFactory2 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetDeliveryPointsOfDeliveryServiceUseCase::class, null, builder2, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory2)
                val builder3 = CartUsecaseFactory4()
                val instanceFactory3 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetCartUseCase::class, null, builder3, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory3)
                Unit
            }
            // Adds six catalog use-case factories, laid out the same way as the other module
            // branches.
            18 -> {
                val module: Module = input as Module
                val builder = CatalogUsecaseFactory1()
                val scopeQualifier: StringQualifier = ScopeRegistry.f
                val kind: Kind = Kind.Factory
                val list: List<KClass<*>> = emptyList()
                val instanceFactory = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetRoutePageTemplatesUseCase::class, null, builder, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory)
                val builder1 = CatalogUsecaseFactory2()
                val instanceFactory1 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetPopularBrandsUseCase::class, null, builder1, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory1)
                val builder2 = CatalogUsecaseFactory3()
                val instanceFactory2 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetPopularRubricsUseCase::class, null, builder2, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory2)
                val builder3 = CatalogUsecaseFactory4()
                val instanceFactory3 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetCustomCollageUseCase::class, null, builder3, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory3)
                val builder4 = CatalogUsecaseFactory5()
                val instanceFactory4 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetRubricsUseCase::class, null, builder4, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory4)
                val builder5 = CatalogUsecaseFactory6()
                val instanceFactory5 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetSubRubricsUseCase::class, null, builder5, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory5)
                Unit
            }
            // The checked flag is never read, so both true and false give true. A null input fails
            // the cast.
            19 -> {
                val checked: Boolean = input as Boolean
                CellItemView.DEFAULT_INT
                true
            }
            // Draws a check mark that scales with the current draw size. Every offset is a
            // fraction of the width or height, multiplied by 1.3 and measured from the centre.
            // Changing 1.3 therefore scales the whole mark around the centre without moving it. On
            // a zero-sized area every point falls on (0, 0).
            20 -> {
                val drawScope: androidx.compose.ui.graphics.drawscope.a =
                    input as androidx.compose.ui.graphics.drawscope.a
                // Size is packed as width in the high 32 bits and height in the low 32 bits
                val centerX: Float = Float.fromBits((drawScope.h() shr 32).toInt()) / 2.0f
                // For a 100 x 60 area, centreX = 50 and centreY = 30. The points below use that
                // size as the worked example.
                val centerY: Float = Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) / 2.0f
                // Check mark stroke around the centre of the draw area
                val path: AndroidPath = PathFactory.create()
                // Start point: 50 - 100*0.24*1.3 = 18.8, and 30 + 0 = 30. It sits left of centre
                // at centre height. Y grows downward in Compose, so a positive y offset moves a
                // point below the centre.
                path.e(
                    centerX - Float.fromBits((drawScope.h() shr 32).toInt()) * 0.24f * 1.3f,
                    Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) * 0.0f * 1.3f + centerY
                )
                // Second point: 50 - 100*0.067*1.3 = 41.29, and 30 + 60*0.125*1.3 = 39.75. This is
                // the low corner of the mark.
                path.d(
                    centerX - Float.fromBits((drawScope.h() shr 32).toInt()) * 0.067f * 1.3f,
                    Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) * 0.125f * 1.3f + centerY
                )
                // Curve controls: (46.1, 37.8) and (42.2, 42.48). They round off the corner before
                // the long stroke starts.
                val control1X: Float = centerX - Float.fromBits((drawScope.h() shr 32).toInt()) * 0.03f * 1.3f
                val control1Y: Float = Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) * 0.1f * 1.3f + centerY
                val control2X: Float = centerX - Float.fromBits((drawScope.h() shr 32).toInt()) * 0.06f * 1.3f
                val control2Y: Float = Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) * 0.16f * 1.3f + centerY
                val endX: Float = centerX - Float.fromBits((drawScope.h() shr 32).toInt()) * 0.0f * 1.3f
                val endY: Float = Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) * 0.11f * 1.3f + centerY
                // The curve ends at (50, 38.58), directly below the centre. The x fraction there
                // is 0, so width does not affect it.
                path.b.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY)
                // End of the long stroke: 50 + 100*0.22*1.3 = 78.6, and 30 - 60*0.15*1.3 = 18.3.
                // This is the only point above the centre.
                path.d(
                    Float.fromBits((drawScope.h() shr 32).toInt()) * 0.22f * 1.3f + centerX,
                    centerY - Float.fromBits((0xffffffffL and drawScope.h()).toInt()) * 0.15f * 1.3f
                )
                val color = Color.d
                Stroke.f
                val cap = StrokeCap.c
                val join = StrokeJoin.c
                // Stroke width is fixed at 5.0 and does not scale with the area, so a very small
                // area gets a thick mark in proportion. The round-cap and round-join settings come
                // from cap and join.
                PathDrawing.drawPath(
                    drawScope,
                    path,
                    color,
                    0.0f,
                    Stroke(width = 5.0f, cap = cap, join = join),
                    52
                )
                Unit
            }
            // Adds the two checkout-payment use-case factories, laid out the same way as the other
            // module branches.
            21 -> {
                val module: Module = input as Module
                val builder = CheckoutPaymentUsecaseFactory1()
                val scopeQualifier: StringQualifier = ScopeRegistry.f
                val kind: Kind = Kind.Factory
                val list: List<KClass<*>> = emptyList()
                val instanceFactory = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetUnpaidDataUseCase::class, null, builder, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory)
                val builder1 = CheckoutPaymentUsecaseFactory2()
                val instanceFactory1 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, CheckPaymentUseCase::class, null, builder1, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory1)
                Unit
            }
            // Returns whatever c produces for the semantics scope instead of Unit.
            22 -> c(input as SemanticsScope)
            23 -> {
                val view: View = input as View
                Unit
            }
            // Adds seven collection use-case factories, laid out the same way as the other module
            // branches.
            24 -> {
                val module: Module = input as Module
                val builder = CollectionUsecaseFactory1()
                val scopeQualifier: StringQualifier = ScopeRegistry.f
                val kind: Kind = Kind.Factory
                val list: List<KClass<*>> = emptyList()
                val instanceFactory = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetCollectionUseCase::class, null, builder, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory)
                val builder1 = CollectionUsecaseFactory2()
                val instanceFactory1 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, DelCommentUseCase::class, null, builder1, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory1)
                val builder2 = CollectionUsecaseFactory3()
                val instanceFactory2 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, AddCommentComplainUseCase::class, null, builder2, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory2)
                val builder3 = CollectionUsecaseFactory4()
                val instanceFactory3 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetCollectionCommentsUseCase::class, null, builder3, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory3)
                val builder4 = CollectionUsecaseFactory5()
                // This AddCommentUseCase is written fully qualified. The simple name is already
                // imported for the blogs use case, and these are two different classes, so each
                // gets its own definition without a clash.
                val instanceFactory4 = KoinFactories.create(
                    BeanDefinition(
                        scopeQualifier,
                        ru.zentevia.domain.usecase.collection.AddCommentUseCase::class,
                        null,
                        builder4,
                        kind,
                        list
                    ),
                    module
                )
                KoinDefinition(module, instanceFactory4)
                val builder5 = CollectionUsecaseFactory6()
                val instanceFactory5 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, AddLikeUseCase::class, null, builder5, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory5)
                val builder6 = CollectionUsecaseFactory7()
                val instanceFactory6 = KoinFactories.create(
                    BeanDefinition(scopeQualifier, GetFavoriteCollectionUseCase::class, null, builder6, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory6)
                Unit
            }
            // Requires a boxed Long. An Int input fails the cast here, just as in case 3.
            25 -> {
                val number: Long = input as Long
                Unit
            }
            26 -> {
                val stats: WorkStats = input as WorkStats
                Unit
            }
            27 -> {
                val response: Response = input as Response
                Unit
            }
            // Requires a boxed Int. A Long such as 5L fails the cast.
            28 -> {
                val number: Int = input as Int
                Unit
            }
            else -> {
                // Catches every unmatched id, so a mistyped id ends in a String cast failure
                // instead of an unknown-case error.
                val text: String = input as String
                Unit
            }
        }
    }
}
