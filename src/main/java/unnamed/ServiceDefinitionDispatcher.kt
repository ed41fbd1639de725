/*
 * A single callable whose integer type selects one of many two-argument behaviours. These include
 * building Koin definitions from a Scope and ParametersHolder, adding to a collection, saving lazy
 * list and grid scroll positions, comparing values and reporting analytics events. Each branch
 * casts its arguments, so an argument of the wrong type throws ClassCastException. Branches 27 and
 * 28 need a Cicerone<CustomRouter> resolvable from the scope, which branch 26 can create. The
 * fallback branch needs a NavigatorHolder from the scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.DrawerState
import androidx.fragment.app.Fragment

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.vk.id.AccessToken

import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel
import ru.zentevia.core.logger.Logger
import ru.zentevia.core.networking.ZenteviaErrorsInterceptor
import ru.zentevia.core.networking.ZenteviaHeadersInterceptor
import ru.zentevia.core.networking.entities.deals.DealsModel
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.navigation.navigators.FragmentNavigator
import ru.zentevia.navigation.navigators.router.CustomRouter
import ru.zentevia.presentation.fragment.deals.handler.DealsFragmentModel
import ru.zentevia.presentation.fragment.trades.sales.list.handler.SalesBlitzFragmentModel

import server.ResponseType

// Koin definitions, state savers and callbacks, selected by type.
class ServiceDefinitionDispatcher(val type: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is discarded; only type selects the behaviour.
     */
    constructor(unused: Int, type: Int) : this(type)

    /**
     * Branches that only cast and return Unit do nothing else, but their casts still reject
     * wrongly typed arguments.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (type) {
        // Branches 0 and 1 return the Boolean result of add, for example false when a set already
        // holds the element.
        0 -> (first as MutableCollection<Any?>).add(second)
        1 -> (first as MutableCollection<Any?>).add(second)
        2 -> {
            first as Scope
            val holder = second as ParametersHolder
            DealsFragmentModel(
                holder.get<Fragment>(),
                holder.get<Long>(),
                holder.get<DealsModel.Listener>(),
                holder.get<String>()
            )
        }
        3 -> {
            first as Scope
            val holder = second as ParametersHolder
            SalesBlitzFragmentModel(holder.get<Fragment>(), holder.get<DealsModel.Listener>())
        }
        4 -> {
            first as Int
            second as Function0<*>
            Unit
        }
        5 -> {
            first as Int
            second as Double
            Unit
        }
        6 -> {
            first as Int
            second as Double
            Unit
        }
        7 -> (second as DrawerState).currentValue
        8 -> Unit
        9 -> {
            second as AccessToken
            Unit
        }
        // This uses equals through ==, so null is equal only to null.
        11 -> first == second
        12 -> {
            first as Scope
            second as ParametersHolder
            ZenteviaHeadersInterceptor()
        }
        13 -> {
            val scope = first as Scope
            second as ParametersHolder
            ZenteviaErrorsInterceptor(scope.get<RequestsRepository>())
        }
        14 -> {
            val scope = first as Scope
            second as ParametersHolder
            val logger = scope.get<Logger>()
            // BODY level makes OkHttp log request and response lines, headers and bodies, passing
            // each line to a callback built from the scope's Logger.
            HttpLoggingInterceptor(CallbackDispatcher2(logger, 29)).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
        }
        15 -> {
            first as Boolean
            second as Boolean
            Unit
        }
        16 -> {
            first as List<*>
            second as List<*>
            Unit
        }
        17 -> {
            first as Int
            second as Function3<*, *, *, *>
            Unit
        }
        18 -> {
            second as Int
            // Every item spans one grid cell, whatever its index.
            GridItemSpan(1)
        }
        19 -> {
            val state = second as LazyGridState
            // Scroll state is saved as [firstVisibleItemIndex, firstVisibleItemScrollOffset], for
            // example [3, 120] for the fourth item scrolled 120 pixels.
            listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
        }
        20 -> {
            val state = second as LazyListState
            listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
        }
        21 -> {
            // scrollPosition is internal to Compose and is reachable here because of the
            // file-level Suppress; both its indices and its scrollOffsets are saved.
            val position = (second as LazyStaggeredGridState).scrollPosition
            listOf(position.indices, position.scrollOffsets)
        }
        23 -> {
            // Returns the product's id as the item key; the Int index is ignored.
            first as Int
            (second as ProductUIModel).id
        }
        24 -> {
            first as Long
            val isFavorite = second as Boolean
            val event = AppMetricaEvent()
            event.event = AppmetricaEventType.FAVORITES_IN_ENDLESS_HOME_PAGE.id
            // The Boolean is inserted into the event's additionalJsonParams format string as the
            // text true or false.
            event.params = String.format(
                AppmetricaEventType.FAVORITE_ACTION_MAINPAGE.additionalJsonParams,
                if (isFavorite) "true" else "false"
            )
            AppMetricaReporter.reportEvent(event)
            Unit
        }
        25 -> {
            first as EntityNew
            second as ResponseType
            val event = AppMetricaEvent()
            event.event = AppmetricaEventType.ADD_TO_CART_FROM_PROFILE_HISTORY_BLOCK.id
            AppMetricaReporter.reportEvent(event)
            // Besides reporting the event, this increments the locally stored cart counter by one;
            // the ResponseType value is not inspected.
            UserPersisted.setCartCounter(UserPersisted.getCartCounter() + 1)
            Unit
        }
        26 -> {
            first as Scope
            second as ParametersHolder
            // Each call creates a new Cicerone with a fresh CustomRouter.
            Cicerone.create(CustomRouter())
        }
        27 -> {
            val scope = first as Scope
            second as ParametersHolder
            scope.get<Cicerone<CustomRouter>>().getNavigatorHolder()
        }
        28 -> {
            val scope = first as Scope
            second as ParametersHolder
            scope.get<Cicerone<CustomRouter>>().router
        }
        else -> {
            // Fallback for any type without its own branch, including 10 and 22; the container id
            // comes from the parameters and the NavigatorHolder comes from the scope.
            val scope = first as Scope
            val holder = second as ParametersHolder
            val containerId = holder.get<Int>()
            FragmentNavigator<AppCompatActivity>(scope.get<NavigatorHolder>(), containerId)
        }
    }
}
