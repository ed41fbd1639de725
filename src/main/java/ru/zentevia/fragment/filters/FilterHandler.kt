/*
 * Keeps the filter model for one host fragment, hands it to the sorting dialog or the filter
 * screen, and turns it into request parameters. openSorting and openFilter put a copy of the
 * filter in a Bundle, tagged with fragment.toString() as the event id, and pass it to the
 * Listener. The filter screen answers through the RxBus key "apply_filter_autobus_key". Only
 * events carrying the same id replace filterData and trigger onApplyFilter. appendFilterParams
 * writes the set filters into a Bundle, choosing extra keys by whether the fragment is a shop or
 * favorites screen. unsubscribe disposes the bus subscription made in init.
 */
package ru.zentevia.fragment.filters

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.favorites.journal.JournalFavoriteFragment
import ru.zentevia.fragment.favorites.works.WorkFavoriteFragment
import ru.zentevia.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.fragment.filters.entities.Filter
import ru.zentevia.fragment.mastershop.MasterShopFragment
import ru.zentevia.fragment.shop.OwnShopFragment
import ru.zentevia.core.networking.entities.filter.MaterialData
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.put

/**
 * Хэндлер фильтра, управляет фильтом
 */
class FilterHandler (
    private val fragment: Fragment, // фрагмент, который содержит хендлер
    private val inLoyalty: Boolean, // в программе лояльности, нужна для отметки фильтра
    private val listener: Listener // слушатель событий
) {

    /**
     * True for MasterShopFragment or OwnShopFragment; together with isFavorites it decides in
     * appendFilterParams whether discount or color and city keys are written.
     */
    private val isShop: Boolean // нужна для отметки фильтра
    private val isFavorites: Boolean // нужна для отметки фильтра

    /**
     * Subscribed once from init; the subscription lives until unsubscribe disposes this session.
     */
    private val rxBusSession =  // список подписок на евенты
        RxBusSession()

    /**
     * Replaced as a whole by applyFilter, so callers should read it again after onApplyFilter
     * rather than keep an old reference.
     */
    var filterData =  // модель фильтра, в ней хранятся сами параметры фильтра
        Filter()
        private set

    init {
        // onlineSales 2 is neither 0 nor 3, so appendFilterParams sends it as filter_online_sale
        // from the start.
        if (inLoyalty) // если в программе лояльности, готовим соответственно модель
            filterData.filterParams.onlineSales = 2
        filterData.filterParams.inLoyalty = inLoyalty
        isShop = fragment is MasterShopFragment || fragment is OwnShopFragment // определяем является ли фрагмент магазином
        isFavorites = fragment is WorkFavoriteFragment || fragment is JournalFavoriteFragment // определяем является ли фрагмент избранным
        subscribeToRxBusEvents()
    }

    /**
     * Открываем диалог сортировки
     */
    fun openSorting() {
        val arg = createFilterParams()
        // The same string is compared in onNeedApplyFilter, so an apply event is accepted only by
        // the handler whose fragment opened the dialog.
        arg.putString(
            "filter_event_id",
            fragment.toString()
        )
        listener.onNeedOpenSortingDialog(arg)
    }

    /**
     * Открываем фрагмент с фильтрами
     */
    fun openFilter() {
        val arg = createFilterParams()
        arg.putString(
            "filter_event_id",
            fragment.toString()
        )
        listener.onNeedOpenFilterFragment(arg)
    }

    /**
     * обрабатываем ивенты к которым подписаны
     */
    private fun subscribeToRxBusEvents() {
        rxBusSession.listen("apply_filter_autobus_key") { data: ApplyFilterAutobusData? ->
            onNeedApplyFilter(data)
        }
    }

    /**
     * Событие на применение фильтра
     * @param data - Информация от фрагмента, который вызвал
     */
    private fun onNeedApplyFilter(data: ApplyFilterAutobusData?) {
        // Events opened by other fragments share the bus key and are dropped here by id.
        if (data!!.filterEventId != fragment.toString()) return
        applyFilter(data)
    }

    /**
     * Применяем фильтр
     * @param data - Информация от фрагмента, который вызвал
     */
    private fun applyFilter(data: ApplyFilterAutobusData?) {
        filterData = data!!.params
        // The incoming params replace the whole model, so the loyalty flag of this handler is
        // written back over whatever the sender set.
        filterData.filterParams.inLoyalty = inLoyalty
        listener.onApplyFilter()
    }

    /**
     * Формируем Bundle для передачи аргументов в другой фрагмент/окно
     * @return - сформированый Bundle
     */
    private fun createFilterParams(): Bundle {
        val arg = Bundle()
        val f = createFilter()
        arg.putSerializable("filter", f)
        return arg
    }

    /**
     * Формируем модель фильтра
     * @return - сформированая модель
     */
    private fun createFilter(): Filter {
        // The new Filter is given the same filterParams and rubricParams objects as filterData,
        // plus the shop flag.
        val f = Filter()
        f.isShop = isShop
        filterData.filterParams.inLoyalty = inLoyalty
        f.filterParams = filterData.filterParams
        f.rubricParams = filterData.rubricParams
        return f
    }

    fun updateBaseParams(min : Int, max : Int, currency : String?, rate : Float){
        filterData.filterParams.minPrice = min
        filterData.filterParams.maxPrice = max
        filterData.filterParams.currency = currency
        filterData.filterParams.rate = rate
    }

    fun isFilterEmpty() = filterData.filterParams.isEmpty()

    fun isFilterClear() = filterData.filterParams.isFilterClear()

    /**
     * Returns an empty Bundle when the filter is clear, otherwise all set filter keys.
     */
    fun getFilterBundle() = Bundle().also {  outState ->
        if (!isFilterClear()) {
            appendFilterParams(outState)
        }
    }

    /**
     * Добавляем параметры фильтра
     * @param bundle - исходящий Bundle
     */
    fun appendFilterParams(bundle: Bundle) {
        val sortType = filterData.filterParams.sortType.toString()
        if (sortType.isNotEmpty()) {
            bundle.putString("sort_type", sortType)
            bundle.putString("sort_name", filterData.filterParams.sortName)
        }
        if (filterData.filterParams.categoryId != 0L) {
            bundle.put("catsectionId", filterData.filterParams.categoryId)
            bundle.put("catsectionName", filterData.filterParams.categoryName)
        }
        val min = filterData.filterParams.appliedMinPrice
        // The upper price bound is sent only when it differs from maxPrice. With maxPrice 5000 and
        // an applied max of 5000, max is 0. If min is also 0, no price keys are written. With an
        // applied max of 3000 and min 0, filter_minprice 0 and filter_maxprice 3000 are both
        // written.
        val max = if (filterData.filterParams.appliedMaxPrice != filterData.filterParams.maxPrice)
            filterData.filterParams.appliedMaxPrice
        else
            0
        if (min != 0 || max != 0) {
            bundle.putInt("filter_minprice", min)
            bundle.putInt("filter_maxprice", max)
        }
        // -1 marks work type as unset; other filters below use 0 for that.
        if (filterData.filterParams.workType != -1)
            bundle.putInt("filter_exclusive", filterData.filterParams.workType)
        if (filterData.filterParams.themeFilter != 0)
            bundle.putInt("type", filterData.filterParams.themeFilter)
        if (filterData.filterParams.loyaltyFilter != 0)
            bundle.putInt("filter_loyalty", filterData.filterParams.loyaltyFilter)
        if (filterData.filterParams.bigSaleFilter != 0)
            bundle.putInt("filter_big_sale", filterData.filterParams.bigSaleFilter)
        // Both 0 and 3 leave filter_online_sale out of the Bundle.
        if (filterData.filterParams.onlineSales != 0 && filterData.filterParams.onlineSales != 3)
            bundle.putInt("filter_online_sale", filterData.filterParams.onlineSales)
        if (filterData.filterParams.additionalFilters != null && filterData.filterParams.additionalFilters != "")
            bundle.putString("filtersIds", filterData.filterParams.additionalFilters)
        if (filterData.filterParams.materialFilter != null && filterData.filterParams.materialFilter!!.size != 0)
            // Material ids are joined with commas, for example ids 4 and 7 give "4,7".
            bundle.putString("filter_materials", "" + convertToStringIdMaterialList(filterData.filterParams.materialFilter!!))

        // Ordinary lists get color and city keys, while shop and favorites screens get only the
        // discount key.
        if (!isShop && !isFavorites) {
            appendAdditionalParams(bundle)
        } else {
            if (filterData.filterParams.discountFilter != 0)
                bundle.putInt("filter_discount", filterData.filterParams.discountFilter)
        }
    }

    /**
     * A comma is added after every id except the last, so there is no trailing comma.
     */
    private fun convertToStringIdMaterialList(selectedMaterialList: List<MaterialData>): String {
        val ids = StringBuilder()
        for (i in selectedMaterialList.indices) {
            ids.append(selectedMaterialList[i].id)
            if (i != selectedMaterialList.size - 1) ids.append(",")
        }
        return ids.toString()
    }

    /**
     * Добавляем дополнительные параметры
     * @param bundle - исходящий Bundle
     */
    private fun appendAdditionalParams(bundle: Bundle) {
        if (filterData.filterParams.colorId != 0)
            bundle.putInt("filter_color", filterData.filterParams.colorId)
        if (filterData.filterParams.cityId != "")
            bundle.putString("filter_city_id", filterData.filterParams.cityId)
    }

    /**
     * Gives the same result as isFilterEmpty.
     */
    fun getFilterDataEmpty() = filterData.filterParams.isEmpty()

    /**
     * Call when the host is done; until then the bus listener keeps calling into this handler and
     * its fragment.
     */
    fun unsubscribe() {
        rxBusSession.dispose()
    }

    /**
     * Implemented by the host to open the dialog or screen with the prepared Bundle and to reload
     * after a filter is applied.
     */
    interface Listener {
        fun onNeedOpenSortingDialog(arguments: Bundle)
        fun onNeedOpenFilterFragment(arguments: Bundle)
        fun onApplyFilter()
    }

}
