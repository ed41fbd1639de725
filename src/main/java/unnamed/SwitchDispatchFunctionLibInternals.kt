// Moved out of SwitchDispatchFunction.kt unchanged: kinds 7 and 13 (LayoutNodeDrawScope), 8 and 9 (material drawer/sheet confirmValueChange), 10 (placement scope), 11 (compose foundation LocalBringIntoViewSpec, built only by the library's LocalsKt) and 12 (semantics), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of SwitchDispatchFunction, named after its kind.
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.platform.LocalContext
import com.vk.id.onetap.compose.progress.c
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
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
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory1
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory2
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory3
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory4
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory5
import ru.zentevia.core.di.usecases.catalog.CatalogUsecaseFactory6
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
import ru.zentevia.domain.usecase.catalog.GetCustomCollageUseCase
import ru.zentevia.domain.usecase.catalog.GetPopularBrandsUseCase
import ru.zentevia.domain.usecase.catalog.GetPopularRubricsUseCase
import ru.zentevia.domain.usecase.catalog.GetRoutePageTemplatesUseCase
import ru.zentevia.domain.usecase.catalog.GetRubricsUseCase
import ru.zentevia.domain.usecase.catalog.GetSubRubricsUseCase
import ru.zentevia.domain.usecase.collection.AddCommentComplainUseCase
import ru.zentevia.domain.usecase.collection.AddLikeUseCase
import ru.zentevia.domain.usecase.collection.DelCommentUseCase
import ru.zentevia.domain.usecase.collection.GetCollectionCommentsUseCase
import ru.zentevia.domain.usecase.collection.GetCollectionUseCase
import ru.zentevia.domain.usecase.collection.GetFavoriteCollectionUseCase

/**
 * Acts only when caseId is 7: the input is cast to LayoutNodeDrawScope and its a() is called. Any
 * other caseId skips the branch entirely. A wrong input type throws ClassCastException at the
 * cast, so the caller must pass the object that matches the kind.
 */
private fun SwitchDispatchFunction.kind7(input: Any?): Any? {
    when (caseId) {
            7 -> {
                val drawScope: LayoutNodeDrawScope = input as LayoutNodeDrawScope
                drawScope.a()
                // This Unit is the value of the when branch, which is discarded because the when
                // is used as a statement; the caller's result comes from the return below.
                Unit
            }
    }
    // Reached both when caseId is not 7 and after the draw call, so the function yields Unit in
    // every case.
    return Unit
}

/**
 * For caseId 8 the input is cast to BottomDrawerValue, and true is returned whatever that value
 * is, so every proposed drawer value is confirmed. Any other caseId falls through to Unit, which
 * is not a Boolean, so a caller that expects a Boolean depends on caseId being 8.
 */
private fun SwitchDispatchFunction.kind8(input: Any?): Any? {
    when (caseId) {
            8 -> {
                val value: BottomDrawerValue = input as BottomDrawerValue
                BottomDrawerState.c
                // The early return means the trailing return Unit is never reached for this case.
                return true
            }
    }
    return Unit
}

/**
 * Same shape as kind8 but for BottomSheetValue under caseId 9: the cast checks the type, then true
 * is returned for every sheet value, including the one the sheet already has.
 */
private fun SwitchDispatchFunction.kind9(input: Any?): Any? {
    when (caseId) {
            9 -> {
                val value: BottomSheetValue = input as BottomSheetValue
                BottomSheetState.b
                return true
            }
    }
    return Unit
}

/**
 * For caseId 10 only the cast to Placeable.PlacementScope happens and nothing is placed. The
 * result is Unit either way, but the cast still throws for any input of another type.
 */
private fun SwitchDispatchFunction.kind10(input: Any?): Any? {
    when (caseId) {
            10 -> {
                val scope: Placeable.PlacementScope = input as Placeable.PlacementScope
                Unit
            }
    }
    return Unit
}

/**
 * For caseId 11 the input is the composition-local map. The Context is read from it, and a system
 * feature of the device picks which BringIntoViewSpec object is handed back. Other caseIds return
 * Unit.
 */
private fun SwitchDispatchFunction.kind11(input: Any?): Any? {
    when (caseId) {
            11 -> {
                val map: PersistentCompositionLocalHashMap = input as PersistentCompositionLocalHashMap
                // The cast throws if the LocalContext entry read from the map is null or not a
                // Context, so the map must carry an Android Context.
                val context = CompositionLocalMaps.read(map, LocalContext) as Context
                // TV devices (leanback) get their own bring-into-view behaviour
                return if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    // Phones, tablets and any other device that does not report the leanback
                    // feature get the companion's spec.
                    BringIntoViewSpec.Companion.c
                } else {
                    // The same LeanbackBringIntoView.spec instance is returned on every call for
                    // TV devices.
                    LeanbackBringIntoView.spec
                }
            }
    }
    return Unit
}

/**
 * For caseId 12 the input is cast to SemanticsScope and passed, together with the constant 0, to q
 * in androidx.compose.ui.semantics.c. The result of that call is not returned; the function yields
 * Unit.
 */
private fun SwitchDispatchFunction.kind12(input: Any?): Any? {
    when (caseId) {
            12 -> {
                val scope: SemanticsScope = input as SemanticsScope
                androidx.compose.ui.semantics.c.q(scope, 0)
                Unit
            }
    }
    return Unit
}

/**
 * Same body as kind7, but under caseId 13, so both kinds run the same draw call. Editing one
 * without the other makes the two kinds behave differently.
 */
private fun SwitchDispatchFunction.kind13(input: Any?): Any? {
    when (caseId) {
            13 -> {
                val drawScope: LayoutNodeDrawScope = input as LayoutNodeDrawScope
                drawScope.a()
                Unit
            }
    }
    return Unit
}


// Moved out of SwitchDispatchFunction.kt unchanged: ids 5, 6, 17, 18, 20, 22, 24, 27, which no file of the tree builds (builders: BasketViewModelFactories 4, LocalsKt 11, KoinModules4 16, ServiceModules 21, CityDeliveryView 23, StringAndLayoutUtils 29) and which do not compile.
private fun SwitchDispatchFunction.kinds5_w20(input: Any?): Any? {
    // Only caseId 5 returns a computed value here. Every other id falls through to Unit.
    when (caseId) {
            5 -> {
                val contract: MultiTypeContract = input as MultiTypeContract
                // The converted contract is returned as it is. Like kind11 and kinds22_w20, this
                // case hands back a value rather than Unit or true.
                return MultiTypeContracts.convert(contract)
            }
    }
    return Unit
}
/**
 * For caseId 6 the input Module receives nine factory bindings, one per blogs use case. Each
 * binding gets a new BlogsUsecaseFactory instance as its builder. The function itself returns
 * Unit.
 */
private fun SwitchDispatchFunction.kinds6_w20(input: Any?): Any? {
    when (caseId) {
            6 -> {
                val module: Module = input as Module
                val builder = BlogsUsecaseFactory1()
                // The same scope qualifier, Factory kind and empty list are reused for all nine
                // definitions, so every binding shares one scope. In Koin, Kind.Factory runs the
                // builder again on each lookup, so callers get a new use case each time rather
                // than a shared one.
                val scopeQualifier: StringQualifier = ScopeRegistry.f
                val kind: Kind = Kind.Factory
                // An empty secondary-type list means each use case can be resolved only by its own
                // class, not by a supertype or interface.
                val list: List<KClass<*>> = emptyList()
                // The BeanDefinition arguments are the scope qualifier, the primary class, a null
                // name qualifier so the binding is found by type alone, the builder, the kind and
                // the secondary types. KoinFactories.create then ties the definition to this
                // module.
                val instanceFactory = KoinFactories.create(
                    BeanDefinition(scopeQualifier, DeleteCommentUseCase::class, null, builder, kind, list),
                    module
                )
                KoinDefinition(module, instanceFactory)
                // Builders and use cases are paired by position: factory N goes with the Nth class
                // in this block. Renumbering a factory rebinds a use case to a different builder.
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
    }
    return Unit
}
/**
 * For caseId 17 the same pattern binds four cart use cases, using CartUsecaseFactory1 to 4 in
 * order. Each binding uses Kind.Factory, no name qualifier and no secondary types.
 */
private fun SwitchDispatchFunction.kinds17_w20(input: Any?): Any? {
    when (caseId) {
            17 -> {
                val module: Module = input as Module
                val builder = CartUsecaseFactory1()
                // As in the blogs block, one scope qualifier is shared by all four cart bindings.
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
    }
    return Unit
}
/**
 * For caseId 18 the same pattern binds six catalog use cases, using CatalogUsecaseFactory1 to 6 in
 * order. The function always returns Unit.
 */
private fun SwitchDispatchFunction.kinds18_w20(input: Any?): Any? {
    when (caseId) {
            18 -> {
                val module: Module = input as Module
                val builder = CatalogUsecaseFactory1()
                val scopeQualifier: StringQualifier = ScopeRegistry.f
                val kind: Kind = Kind.Factory
                val list: List<KClass<*>> = emptyList()
                // GetRoutePageTemplatesUseCase is paired with CatalogUsecaseFactory1. The
                // remaining five follow in numeric order.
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
    }
    return Unit
}
/**
 * For caseId 20 a check mark is drawn. Every coordinate is derived from drawScope.h() and
 * recomputed from it on each call, so the mark scales with the draw area.
 */
private fun SwitchDispatchFunction.kinds20_w20(input: Any?): Any? {
    when (caseId) {
            20 -> {
                val drawScope: androidx.compose.ui.graphics.drawscope.a =
                    input as androidx.compose.ui.graphics.drawscope.a
                // Size is packed as width in the high 32 bits and height in the low 32 bits
                val centerX: Float = Float.fromBits((drawScope.h() shr 32).toInt()) / 2.0f
                val centerY: Float = Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) / 2.0f
                // Check mark stroke around the centre of the draw area
                val path: AndroidPath = PathFactory.create()
                // Every x offset scales with the width and every y offset with the height, and
                // each is enlarged by the factor 1.3. For 200 by 100 the first point is (100 -
                // 62.4, 50 + 0) = (37.6, 50).
                path.e(
                    centerX - Float.fromBits((drawScope.h() shr 32).toInt()) * 0.24f * 1.3f,
                    Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) * 0.0f * 1.3f + centerY
                )
                // For 200 by 100 this gives (82.58, 66.25). Compose's y axis grows downward, so
                // this point sits below the centre.
                path.d(
                    centerX - Float.fromBits((drawScope.h() shr 32).toInt()) * 0.067f * 1.3f,
                    Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) * 0.125f * 1.3f + centerY
                )
                // For 200 by 100 the controls are (92.2, 63) and (84.4, 70.8) and the end is (100,
                // 64.3). The curve therefore dips below its end before finishing at the centre
                // column.
                val control1X: Float = centerX - Float.fromBits((drawScope.h() shr 32).toInt()) * 0.03f * 1.3f
                val control1Y: Float = Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) * 0.1f * 1.3f + centerY
                val control2X: Float = centerX - Float.fromBits((drawScope.h() shr 32).toInt()) * 0.06f * 1.3f
                val control2Y: Float = Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) * 0.16f * 1.3f + centerY
                val endX: Float = centerX - Float.fromBits((drawScope.h() shr 32).toInt()) * 0.0f * 1.3f
                val endY: Float = Float.fromBits((drawScope.h() and 0xffffffffL).toInt()) * 0.11f * 1.3f + centerY
                // The cubic is added through the path's b member, using standard cubicTo argument
                // order: two control points, then the end point.
                path.b.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY)
                // For 200 by 100 the final point is (157.2, 30.5), up and to the right of the
                // centre. This long right arm gives the mark its check shape.
                path.d(
                    Float.fromBits((drawScope.h() shr 32).toInt()) * 0.22f * 1.3f + centerX,
                    centerY - Float.fromBits((0xffffffffL and drawScope.h()).toInt()) * 0.15f * 1.3f
                )
                // Colour, cap and join are fixed values and do not depend on the area size.
                val color = Color.d
                Stroke.f
                val cap = StrokeCap.c
                val join = StrokeJoin.c
                // The stroke width stays at 5 px whatever the area size, so the line looks
                // relatively thinner on larger areas.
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
    }
    return Unit
}
private fun SwitchDispatchFunction.kinds22_w20(input: Any?): Any? {
    when (caseId) {
            // caseId 22 casts the input to SemanticsScope and returns the result of c from the
            // imported progress package unchanged. Other ids yield Unit.
            22 -> return c(input as SemanticsScope)
    }
    return Unit
}
/**
 * For caseId 24 the same pattern binds seven collection use cases, using CollectionUsecaseFactory1
 * to 7 in order. The function returns Unit.
 */
private fun SwitchDispatchFunction.kinds24_w20(input: Any?): Any? {
    when (caseId) {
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
    }
    return Unit
}
/**
 * caseId 27 only checks that the input is a Response, throwing ClassCastException otherwise. The
 * function returns Unit for every caseId.
 */
private fun SwitchDispatchFunction.kinds27_w20(input: Any?): Any? {
    when (caseId) {
            27 -> {
                val response: Response = input as Response
                Unit
            }
    }
    return Unit
}
