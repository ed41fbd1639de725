/*
 * Converts a Filter's parameters into Bundle entries and counts how many filter groups a Bundle
 * holds. putFilterToBundle writes mostly values that differ from their defaults, so a missing key
 * usually means that filter is off. countActiveFilters reads the same keys back with matching
 * defaults and adds one per active group, plus one per id in the filtersIds string. Both functions
 * must agree on key names and default values for the count to reflect what was written.
 */
package ru.zentevia.core.utils

import android.os.Bundle
import ru.zentevia.core.networking.entities.filter.MaterialData
import ru.zentevia.presentation.fragment.filters.entities.Filter

object FilterUtils {
    fun putFilterToBundle(
        bundle: Bundle,
        filter: Filter
    ) = with(bundle) {
        // The sort type and search text are written together, and only when the sort type has a
        // non-empty query value.
        val sort = filter.params.sortType.queryValue
        if (sort.isNotEmpty()) {
            putString("sort_type", sort)
            putString("sort_name", filter.params.searchText)
        }
        // The category tag and sellerRating are written only with a non-zero timestamp, and a
        // sellerRating of "0" is skipped.
        if (filter.params.timestamp != 0L) {
            putLong(FilterKeys.CATEGORY.id, filter.params.timestamp)
            putString("catsectionName", filter.params.tag)
            if (filter.params.sellerRating != "0") {
                putString("groupId", filter.params.sellerRating)
            }
        }
        // Unlike the other entries, this boolean is always written, even when false.
        putBoolean(FilterKeys.IS_DISCOUNT_SCREEN.id, filter.params.onlyFree)

        var minPrice = filter.params.appliedMinPrice
        var maxPrice = filter.params.appliedMaxPrice
        val currentMaxPrice = filter.params.maxPrice
        // An applied maximum equal to the overall maximum counts as no limit: with maxPrice 5000
        // and appliedMaxPrice 5000 no MAX_PRICE is written, while 3000 would be written.
        if (maxPrice == currentMaxPrice) maxPrice = 0
        if (minPrice != 0) {
            putInt(FilterKeys.MIN_PRICE.id, minPrice)
        }
        if (maxPrice!= 0) {
            putInt(FilterKeys.MAX_PRICE.id, maxPrice)
        }
        if (filter.params.workType != -1) {
            putInt(FilterKeys.WORK_TYPE.id, filter.params.workType)
        }
        if (filter.params.themeFilter != 0) {
            putInt(FilterKeys.THEME.id, filter.params.themeFilter)
        }
        if (filter.params.loyaltyFilter != 0) {
            putInt(FilterKeys.LOYALTY.id, filter.params.loyaltyFilter)
            // A loyalty filter also sets SALE to 1, but the onlineSales block below overwrites
            // SALE when onlineSales is non-zero and not 3.
            putInt(FilterKeys.SALE.id, 1)
        }
        if (filter.params.bigSaleFilter != 0) {
            putInt(FilterKeys.BIG_SALE.id, filter.params.bigSaleFilter)
        }
        if (filter.params.onlineSales != 0 && filter.params.onlineSales != 3 ) {
            putInt(FilterKeys.SALE.id, filter.params.onlineSales)
        }
        if (filter.params.additionalFilters != null && filter.params.additionalFilters != "") {
            putString("filtersIds", filter.params.additionalFilters)
        }
        var tags: String
        // Material ids are joined with commas and no trailing separator, so ids 3 and 7 give
        // "3,7"; each element is cast to MaterialData, and any other type throws
        // ClassCastException.
        if (filter.params.selectedTags != null && filter.params.selectedTags.size != 0) {
            tags = ""
            for (i in 0 until filter.params.selectedTags.size ) {
                tags += (filter.params.selectedTags[i] as MaterialData).id
                tags += if (i != filter.params.selectedTags.size - 1) ","
                else ""
            }
            putString(FilterKeys.MATERIALS.id, tags)
        }

        if (filter.rubricParams.additionalParams.searchName != null && filter.rubricParams.additionalParams.searchName != "") {
            putString("search_name", filter.rubricParams.additionalParams.searchName)
        }
        if (filter.params.discountFilter != 0) putInt(FilterKeys.DISCOUNT.id, filter.params.discountFilter)
        if (filter.params.colorId != 0) putInt(FilterKeys.COLOR.id, filter.params.colorId)
        if (filter.params.sellerId != "") putString(FilterKeys.CITY.id, filter.params.sellerId)
        // The Boxberry filter writes a fixed promo name plus FILTER_ONLINE_SALE 2 instead of its
        // own value.
        if (filter.params.boxberryFilter != 0) {
            putString(FilterKeys.PROMO_NAME.id, "Boxberry")
            putInt(FilterKeys.FILTER_ONLINE_SALE.id, 2)
        }
        if (filter.params.deliveryPromotionFilter != 0) {
            putInt(FilterKeys.DELIVERY_PROMOTION.id, 1)
        }
    }

    /**
     * Each check reads with the default that putFilterToBundle treats as off, so missing keys add
     * nothing.
     */
    fun countActiveFilters(bundle: Bundle) : Int {
        var totalFilterCount = 0
        if (bundle.getLong(FilterKeys.CATEGORY.id, 0) != 0L)
            totalFilterCount++
        if (((bundle.getInt(FilterKeys.SALE.id, 0) != 0
                    && bundle.getInt(FilterKeys.SALE.id, 0) != 3)
                    || bundle.getInt(FilterKeys.LOYALTY.id, 0) != 0)
            && !bundle.getBoolean(FilterKeys.IS_SALE_SCREEN.id, false)
        ) {
            // The sale and loyalty group counts once, and not at all when IS_SALE_SCREEN is set.
            totalFilterCount++
        }
        if (bundle.getInt(FilterKeys.COLOR.id, 0) != 0)
            totalFilterCount++
        if (bundle.containsKey(FilterKeys.CITY.id)
            && bundle.getString(FilterKeys.CITY.id, "0") != "0")
            totalFilterCount++
        if (bundle.getInt(FilterKeys.SALE.id, 0) == 2
            && bundle.getInt(FilterKeys.LOYALTY.id, 0) != 0
            && !bundle.getBoolean(FilterKeys.IS_DISCOUNT_SCREEN.id, false)
            && !bundle.getBoolean(FilterKeys.IS_SALE_SCREEN.id, false)) {
            // SALE 2 with a non-zero LOYALTY adds a second count outside the discount and sale
            // screens, so SALE 2, LOYALTY 1 and both flags false give 2 from these two checks.
            totalFilterCount++
        }
        if (bundle.getInt(FilterKeys.DISCOUNT.id, 0) != 0)
            totalFilterCount++
        if (bundle.getInt(FilterKeys.DELIVERY_PROMOTION.id, 0) != 0)
            totalFilterCount++
        if (bundle.getInt(FilterKeys.MAX_PRICE.id, 0) != 0
            || bundle.getInt(FilterKeys.MIN_PRICE.id) != 0)
            // Minimum and maximum price together count as a single filter.
            totalFilterCount++
        val materialString: String = bundle.getString(FilterKeys.MATERIALS.id, "")
        if (materialString.isNotEmpty())
            totalFilterCount++
        if (bundle.getInt(FilterKeys.THEME.id, 0) != 0 &&
            bundle.getInt(FilterKeys.THEME.id, 0) != 1) totalFilterCount++
        if (!bundle.getBoolean(FilterKeys.IS_PORTFOLIO.id, false) &&
            bundle.getInt(FilterKeys.WORK_TYPE.id, -1) != -1
            && bundle.getInt(FilterKeys.WORK_TYPE.id, -1) <= ExclusiveKeys.DIGITAL_GOODS.id
        ) totalFilterCount++
        val filtersIds = bundle.getString("filtersIds")
        // Strings made only of whitespace or control characters are skipped; otherwise each
        // comma-separated id counts on its own, so "4,9,12" adds 3.
        if (filtersIds?.trim { it <= ' ' }?.isNotEmpty() == true) {
            val ids = filtersIds.split(",")
            if (ids.isEmpty()) {
                return totalFilterCount
            } else {
                totalFilterCount += ids.size
            }
        }
        return totalFilterCount
    }


}
