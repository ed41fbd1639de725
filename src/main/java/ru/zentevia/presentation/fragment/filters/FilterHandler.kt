/*
 * Keeps one screen's current Filter and turns it into bundles. createFilterBundle packs the params
 * and rubric params, and createRequestBundle adds the work type and the screen flags. The send
 * methods tag a filter bundle with the fragment's toString as its event id, then pass it to the
 * callback. A filter coming in from the bus is accepted only when its label equals that same
 * string; the filter is then replaced and the callback released. withDiscount is set back to
 * isMaster whenever a filter is bundled or received.
 */
package ru.zentevia.presentation.fragment.filters

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.ExclusiveKeys
import ru.zentevia.core.utils.FilterKeys
import ru.zentevia.core.utils.FilterUtils
import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteFragment
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment
import ru.zentevia.presentation.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.mastershop.MasterShopViewPagerFragment
import ru.zentevia.presentation.fragment.shop.shop.ShopFragment
import unnamed.FilterApplyAction
import unnamed.StateCallbacks

class FilterHandler(
    val fragment: Fragment,
    val isMaster: Boolean,
    val isPortfolio: Boolean = false,
    val callback: StateCallbacks,
    val isSaleScreen: Boolean = false,
    val isWithoutExample: Boolean = false
) {
    private val rxBus = RxBusSession()
    val disposable: RxBusSession get() = rxBus
    var filter = Filter()
    private val isList = fragment is MasterShopViewPagerFragment || fragment is ShopFragment
    private val isFavoritesScreen =
        fragment is WorkFavoriteFragment || fragment is JournalFavoriteFragment

    init {
        // Master screens start with online sale type 2, and withDiscount always mirrors isMaster.
        if (isMaster) filter.params.onlineSales = 2
        filter.params.withDiscount = isMaster
        // Two subscriptions, one per bus key; FilterApplyAction gets 0 as its second argument for
        // the plain key and 1 for the portfolio key.
        rxBus.subscribeEvent(
            "apply_filter_autobus_key",
            FilterApplyAction(this, 0)
        )
        rxBus.subscribeEvent(
            "apply_filter_autobus_key_portfolio",
            FilterApplyAction(this, 1)
        )
    }

    fun createFilterBundle(): Bundle {
        val bundle = Bundle()
        val cleanfilter = Filter()
        // params is the handler's own object, not a copy, so setting withDiscount here also
        // changes filter.params.
        val params = filter.params
        params.withDiscount = isMaster
        cleanfilter.params = params
        cleanfilter.rubricParams = filter.rubricParams
        bundle.putSerializable("filter", cleanfilter)
        return bundle
    }

    fun createRequestBundle(): Bundle {
        val bundle = Bundle()
        // The whole filter is written only when params are not initial or withDiscount is true, so
        // an untouched filter on a non-master screen adds no filter fields.
        if (!hasActiveParams()) FilterUtils.putFilterToBundle(bundle, filter)
        // The work type is chosen in this order: an explicit value other than -1, then portfolio,
        // then isWithoutExample. For example, workType -1 with isPortfolio and isWithoutExample
        // both true writes EXAMPLE, while -1 with both false writes no work type key.
        if (filter.params.workType != -1) {
            bundle.putInt(FilterKeys.WORK_TYPE.id, filter.params.workType)
        } else {
            if (isPortfolio) {
                bundle.putInt(FilterKeys.WORK_TYPE.id, ExclusiveKeys.EXAMPLE.id)
            } else {
                if (isWithoutExample) {
                    bundle.putInt(FilterKeys.WORK_TYPE.id, ExclusiveKeys.WITHOUT_EXAMPLE.id)
                }
            }
        }

        bundle.putBoolean(FilterKeys.IS_PORTFOLIO.id, isPortfolio)
        bundle.putBoolean(FilterKeys.IS_SALE_SCREEN.id, isSaleScreen)
        return bundle
    }

    fun hasActiveParams(): Boolean {
        return filter.params.isInitial && !filter.params.withDiscount
    }

    fun applyAutobusFilter(data: ApplyFilterAutobusData) {
        // fragment.toString() is the same id the send methods put under filter_event_id, so
        // results addressed to another screen are ignored.
        if (data.label != fragment.toString()) return
        filter = data.filter
        filter.params.withDiscount = isMaster
        callback.release()
    }

    fun sendFilterResult() {
        val bundle = createFilterBundle()
        bundle.putString("filter_event_id", fragment.toString())
        callback.saveState(bundle)
    }

    fun sendFilterPreview() {
        val bundle = createFilterBundle()
        bundle.putString("filter_event_id", fragment.toString())
        callback.restoreState(bundle)
    }

}
