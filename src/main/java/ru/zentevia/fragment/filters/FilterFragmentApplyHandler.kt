/*
 * Copies the choices from a FilterFragment's visible panels into its filterData.filterParams,
 * publishes the result on RxBus and closes the screen. It overrides two callbacks of
 * FilterApplyHandler: onFilterNotChanged only navigates back, and onApplyFilter does the full
 * apply. Each panel is read only when it is non-null and VISIBLE, so a hidden panel leaves its
 * params untouched. Loyalty and payment are the exceptions and fall back to screen flags. Loyalty
 * is written first because the discount step can overwrite it and the payment fallback reads it.
 */
package ru.zentevia.fragment.filters

import android.view.View
import android.widget.Switch

import ru.zentevia.R
import ru.zentevia.fragment.favorites.journal.filter.JournalFavoriteFilterType
import ru.zentevia.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.fragment.filters.entities.Filter
import ru.zentevia.fragment.filters.entities.PaymentType
import ru.zentevia.fragment.works.model.SectionFilterVariant
import ru.zentevia.persisted.User
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.searchFilter.WorkType

class FilterFragmentApplyHandler(
    private val fragment: FilterFragment, private val hash: Int, view: View,
    eventId: Int, filter: Filter
) : FilterApplyHandler(view, eventId, filter) {

    override fun onFilterNotChanged() {
        // Nothing is published when the filter is unchanged; the screen just closes.
        fragment.activity!!.onBackPressed()
    }

    override fun onApplyFilter() {
        // loyaltyPanel may be null at this point, because the lookup runs before the
        // visibility check below.
        val switchButton = fragment.loyaltyPanel?.findViewById<Switch>(R.id.switchButton)

        val data = ApplyFilterAutobusData()

        // Variant ids of 0 are dropped and the rest are joined into a comma list. For example, ids
        // 12, 0 and 7 give "12,7", and an empty result sets additionalFilters to null.
        val variants = fragment.selectedVariants.values.filter { it.id != 0L }.map(SectionFilterVariant::id)
        val variantsAsString = variants.joinToString(",").trim()
        if (variantsAsString.isNotEmpty()) {
            fragment.filterData!!.filterParams.additionalFilters = variantsAsString
        } else {
            fragment.filterData!!.filterParams.additionalFilters = null
        }

        // A visible loyalty panel writes 1 or 0 from its switch. Otherwise only loyalty or sale
        // screens force 1, and other screens keep whatever value was already there.
        if (fragment.loyaltyPanel != null && fragment.loyaltyPanel!!.visibility == View.VISIBLE) {
            fragment.filterData!!.filterParams.loyaltyFilter = if (switchButton!!.isChecked) 1 else 0
        } else {
            if (fragment.isLoyalty || fragment.isSaleScreen) {
                fragment.filterData!!.filterParams.loyaltyFilter = 1
            }
        }

        if (fragment.statusPanel != null && fragment.statusPanel!!.visibility == View.VISIBLE) {
            // A selected value of -1 means no choice and maps to the default work type; any other
            // index picks an entry from statusList.
            if (fragment.statusPanel?.selected == -1)
                fragment.filterData!!.filterParams.workType = WorkType.DEFAULT.id
            else
                fragment.filterData!!.filterParams.workType =
                    fragment.statusList!![if (fragment.statusPanel == null) 0 else fragment.statusPanel?.selected ?: 0].id
        }

        if (fragment.themePanel != null && fragment.themePanel!!.visibility == View.VISIBLE) {
            fragment.filterData!!.filterParams.themeFilter = JournalFavoriteFilterType.getItemByPosition(
                if (fragment.themePanel == null) 0 else fragment.themePanel?.selected ?: 0
            )
        }

        if (fragment.discountPanel != null && fragment.discountPanel!!.visibility == View.VISIBLE) {
            // With loyalty connected outside favorites, index 1 sets loyaltyFilter, index 2 also
            // sets bigSaleFilter, and index 0 changes nothing. In every other case the index is
            // stored directly as discountFilter.
            val index: Int = fragment.discountPanel?.selected ?: 0
            if (!fragment.isFavoriteWork) {
                if (User.isLoyaltyConnect()) {
                    if (index == 1) {
                        fragment.filterData!!.filterParams.loyaltyFilter = 1
                    }
                    if (index == 2) {
                        fragment.filterData!!.filterParams.loyaltyFilter = 1
                        fragment.filterData!!.filterParams.bigSaleFilter = 1
                    }
                } else {
                    fragment.filterData!!.filterParams.discountFilter = index
                }
            } else {
                fragment.filterData!!.filterParams.discountFilter = index
            }
        }

        if (fragment.paymentPanel != null && fragment.paymentPanel!!.visibility == View.VISIBLE) {
            fragment.filterData!!.filterParams.onlineSales =
                fragment.paymentList!![if (fragment.paymentPanel == null) 0 else fragment.paymentPanel?.selected ?: 0].id
        } else {
            // Without a visible payment panel, a loyalty screen, a sale screen or a loyaltyFilter
            // of 1 forces bank-card payment unless isOwnShop is set. The discount step above may
            // have just set that loyaltyFilter.
            if (fragment.isLoyalty || fragment.isSaleScreen || fragment.filterData!!.filterParams.loyaltyFilter == 1) {
                if (!fragment.isOwnShop) {
                    fragment.filterData!!.filterParams.onlineSales = PaymentType.BANK_CARD.id
                }
            }
        }

        if (fragment.pricePanel != null && fragment.pricePanel!!.visibility == View.VISIBLE) {
            val minStr = fragment.priceFilterFrom!!.text
            val maxStr = fragment.priceFilterTo!!.text

            //непосредственное получение значений цены
            val minPrice = if (minStr.isEmpty()) 0 else fragment.priceFilterFrom!!.text.toString()
                .toInt()
            val maxPrice = if (maxStr.isEmpty()) 50000 else fragment.priceFilterTo!!.text.toString()
                    .toInt()

            // Worked cases: 100 and 500 are kept as given. A from of 700 with a to of 300 gives
            // 700..50000. A from of 50000 or more collapses both bounds to 50000.
            if (minPrice < 50000) {
                if (minPrice > maxPrice) {
                    fragment.filterData!!.filterParams.appliedMinPrice = minPrice
                    fragment.filterData!!.filterParams.appliedMaxPrice = 50000
                } else {
                    fragment.filterData!!.filterParams.appliedMinPrice = minPrice
                    fragment.filterData!!.filterParams.appliedMaxPrice = maxPrice
                }
            } else {
                fragment.filterData!!.filterParams.appliedMaxPrice = 50000
                fragment.filterData!!.filterParams.appliedMinPrice = 50000
            }
        }

        if (fragment.cityPanel != null && fragment.cityPanel!!.visibility == View.VISIBLE) {
            // A selection of -1 clears the city to id "0" with an empty name; otherwise the id and
            // name come from cityList at the selected index.
            if (fragment.cityPanel != null && fragment.cityPanel?.selected == -1) {
                fragment.filterData!!.filterParams.cityId = "0"
                fragment.filterData!!.filterParams.cityName = ""
            } else {
                fragment.filterData!!.filterParams.cityId = fragment.cityList!![fragment.cityPanel!!.selected].id.toString()
                fragment.filterData!!.filterParams.cityName = fragment.cityList!![fragment.cityPanel!!.selected].text
            }
        }

        // The whole filterData object is sent, tagged with the caller's filter_event_id argument.
        data.params = fragment.filterData
        data.filterEventId = fragment.arguments!!.getString("filter_event_id")

        // Отправляем событие
        RxBus.publish("apply_filter_autobus_key", data)

        // После закрываем экран
        fragment.activity!!.onBackPressed()
    }
}
