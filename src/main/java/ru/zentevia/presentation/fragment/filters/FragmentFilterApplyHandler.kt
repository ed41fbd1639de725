/*
 * Collects the state of each visible filter panel of a FilterFragment into filterData params,
 * publishes the result on RxBus and closes the screen. A panel's block runs only while that panel
 * is visible, so hidden panels leave their params unchanged. The exceptions are loyalty and
 * payment, which get forced values on loyalty or sale screens. Order matters: the loyalty switch
 * and discount panel set loyaltyFilter before the payment step reads it.
 */
package ru.zentevia.presentation.fragment.filters

import android.view.View
import android.widget.Switch

import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.searchFilter.WorkType
import ru.zentevia.presentation.fragment.favorites.journal.filter.JournalFavoriteFilterType
import ru.zentevia.presentation.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.filters.entities.PaymentType

class FragmentFilterApplyHandler(
    source: Int,
    private val fragment: FilterFragment,
    view: View,
    filter:Filter
) : FilterApplyHandler(view, source, filter) {
    override fun onFilterChanged(){
        fragment.sendYandexMetric(AppmetricaEventType.FILTER_CLICK_ON_SHOW_RESULT)

        // loyaltyPanel is dereferenced with !! before any visibility check, so it must exist even
        // when hidden.
        var switchButton : Switch? = fragment.loyaltyPanel!!.findViewById(R.id.switchButton)
        val data = ApplyFilterAutobusData()

        // собираем лист ИД
        val listId = fragment.selectedVariants.values
            .filter{it.id != 0L}
            .map{it.id}

        // joinToString преобразуем в строку
        val idsString = listId.joinToString(",").trim()

        // если не 0 данных, то передаем строку, иначе передаем null
        if (idsString.isNotEmpty())  fragment.filterData!!.params.additionalFilters = idsString
        else fragment.filterData!!.params.additionalFilters = null

        if (fragment.loyaltyPanel?.visibility == View.VISIBLE) {
            fragment.filterData!!.params.loyaltyFilter = if (switchButton!!.isChecked) 1 else 0
        } else if (fragment.isLoyalty || fragment.isSaleScreen()) {
            // With the switch hidden, loyalty and sale screens always filter by loyalty.
            fragment.filterData!!.params.loyaltyFilter = 1
        }



        // The same switchButton variable is reassigned to the switch inside boxberryPanel. Because
        // these writes go through ?., they are skipped when filterData is null.
        if (fragment.boxberryPanel?.visibility == View.VISIBLE) {
            if (fragment.isDeliveryPromotion) { //если раздел опций мероприятия
                fragment.filterData?.params?.let {filterParams ->
                    switchButton = fragment.boxberryPanel?.findViewById(R.id.switchButton)
                    filterParams.deliveryPromotionFilter = (if (switchButton?.isChecked == true) 1 else 0)
                }
            }
            else {
                fragment.filterData?.params?.let {filterParams ->
                    switchButton = fragment.boxberryPanel?.findViewById(R.id.switchButton)
                    filterParams.boxberryFilter = (if (switchButton?.isChecked == true) 1 else 0)
                }
            }
        }


        if (fragment.statusPanel?.visibility == View.VISIBLE) {
            // -1 means no status is chosen and maps to WorkType.DEFAULT; any other value indexes
            // statusList.
            if (fragment.statusPanel?.selected == -1)
                fragment.filterData!!.params.workType = WorkType.DEFAULT.id
            else
                fragment.filterData!!.params.workType = fragment.statusList[fragment.statusPanel?.selected ?: 0].id
        }

        if (fragment.themePanel?.visibility == View.VISIBLE)
            fragment.filterData!!.params.themeFilter = JournalFavoriteFilterType.getItemByPosition(fragment.themePanel?.selected ?: 0)

        // This step runs after the loyalty switch, so its loyaltyFilter values override the
        // switch.
        if (fragment.discountPanel?.visibility == View.VISIBLE) {
            val position = fragment.discountPanel?.selected ?: 0
            if (!fragment.isFavoriteWork) {
                if (UserPersisted.isLoyaltyConnect()) {
                    // Positions map to loyalty/bigSale pairs: 0 gives 0/0, 1 gives 1/0 and 2 gives
                    // 1/1. Any other position changes nothing.
                    when (position) {
                        0 -> {
                            fragment.filterData!!.params.loyaltyFilter = 0
                            fragment.filterData!!.params.bigSaleFilter = 0
                        }

                        1 -> {
                            fragment.filterData!!.params.loyaltyFilter = 1
                            fragment.filterData!!.params.bigSaleFilter = 0
                        }

                        2 -> {
                            fragment.filterData!!.params.loyaltyFilter = 1
                            fragment.filterData!!.params.bigSaleFilter = 1
                        }
                    }
                }
                else
                {
                    // Without a loyalty connection, the position itself is stored as
                    // discountFilter.
                    fragment.filterData!!.params.discountFilter = position
                }
            } else {
                fragment.filterData!!.params.discountFilter = position
            }
        }

        if (fragment.paymentPanel?.visibility == View.VISIBLE)
            fragment.filterData!!.params.onlineSales = fragment.paymentList[fragment.paymentPanel?.selected ?: 0].id
        else if (fragment.isLoyalty || fragment.isSaleScreen() || fragment.filterData!!.params.loyaltyFilter == 1){
            if(!fragment.isOwnShop()){
                fragment.filterData!!.params.onlineSales = PaymentType.BANK_CARD.id
            }
        }

        if (fragment.pricePanel?.visibility == View.VISIBLE) {
            // Runs only when at least one field has text, and an empty field counts as 0.
            if (fragment.priceFilterTo?.text?.isNotEmpty() == true || fragment.priceFilterFrom?.text?.isNotEmpty() == true) {
                val minPrice =
                    if (fragment.priceFilterFrom?.text!!.isEmpty()) 0 else fragment.priceFilterFrom?.text.toString()
                        .toInt()
                val maxPrice =
                    if (fragment.priceFilterTo?.text!!.isEmpty()) 0 else fragment.priceFilterTo?.text.toString()
                        .toInt()

                // Only "from" is filled: for example, 500 and empty are stored as 500 and 0.
                if (maxPrice == 0 && minPrice > maxPrice){
                    fragment.filterData!!.params.appliedMinPrice = minPrice
                    fragment.filterData!!.params.appliedMaxPrice = maxPrice
                } else if (minPrice < 100000){
                    // A reversed range drops the upper bound: 5000 and 3000 become 5000 and
                    // 100000.
                    if (minPrice > maxPrice){
                        fragment.filterData!!.params.appliedMinPrice = minPrice
                        fragment.filterData!!.params.appliedMaxPrice = 100000
                    }
                    else
                    {
                        fragment.filterData!!.params.appliedMinPrice = minPrice
                        fragment.filterData!!.params.appliedMaxPrice = maxPrice
                    }
                } else
                {
                    // Any "from" value of 100000 or more pins both bounds to 100000.
                    fragment.filterData!!.params.appliedMaxPrice = 100000
                    fragment.filterData!!.params.appliedMinPrice = 100000
                }

            }
        }

        if (fragment.cityPanel?.visibility == View.VISIBLE) {
            // -1 means no city, stored as id "0" with an empty name. The request reads the city from sellerId
            // (FilterUtils), as the city dialog (SelectCityMethods) sets it.
            if (fragment.cityPanel?.selected == -1) {
                fragment.filterData!!.params.cityId = 0
                fragment.filterData!!.params.sellerId = ""
                fragment.filterData!!.params.cityName = ""
            } else {
                // selected is used directly as an index into cityList.
                val selCity = fragment.cityList[fragment.cityPanel?.selected!!]
                fragment.filterData!!.params.cityId = selCity.id
                fragment.filterData!!.params.sellerId = selCity.id.toString()
                fragment.filterData!!.params.cityName = selCity.title
            }
        }

        data.filter = fragment.filterData
        // The label is null when the arguments lack "filter_event_id".
        data.label = fragment.requireArguments().getString("filter_event_id")
        // The event key depends on isPortfolio, so portfolio and non-portfolio subscribers receive
        // different events.
        RxBus.publish(FilterFragment.getFilterEventKey(fragment.isPortfolio), data)
        fragment.activity!!.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Closes the screen without publishing anything.
     */
    override fun onFilterApplied(){
        fragment.activity!!.onBackPressedDispatcher.onBackPressed()
    }
}
