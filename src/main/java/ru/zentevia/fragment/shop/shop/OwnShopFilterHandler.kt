/*
 * Binds the sorting and filter buttons of a shop screen's filter bar to a FilterHandler and relays
 * that handler's events to a Listener. On construction it finds the views, builds the
 * FilterHandler, reads rubric parameters from the argument bundle and sets the click handlers, in
 * that order. Each proceedResponse stores currency data, which unlocks both buttons, refreshes the
 * sorting label and seeds the price bounds on the first call only. After a filter is applied,
 * notifyFilterApplied counts the active filter groups in the handler's bundle into a badge.
 * Sections come either from the bundle or from updateSections, and getRubricParams attaches them
 * to the filter and sorting screens being opened.
 */
package ru.zentevia.fragment.shop.shop

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.filters.FilterHandler
import ru.zentevia.fragment.filters.entities.Filter
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.server.entities.EntityCurrencyData
import ru.zentevia.server.entities.items.EntityItemSection
import ru.zentevia.server.entities.shop.get.EntityMasterItems
import ru.zentevia.server.entities.shop.get.EntityMasterItemsData
import ru.zentevia.server.entities.shop.get.master.EntityRootSections
import ru.zentevia.utils.searchfilter.SortType

/**
 * The fragment's activity, if present, must be a MainActivity, or the owner cast throws.
 */
open class OwnShopFilterHandler(private val fragment: Fragment, parent: View, private val args: Bundle?, val listener: Listener): OwnShopFilterHandlerCallback {

    private var sortingButton: ConstraintLayout? = null
    private var filtersButton: ConstraintLayout? = null
    private var categoryButtonText: TextView? = null
    private var filterButtonText: TextView? = null
    private var filterBar: View? = null
    private var divider: View? = null
    private var filterBadge: TextView? = null
    /**
     * Stays 0 unless the bundle's RubricParams supplies a parent id.
     */
    private var parentId: Long = 0
    /**
     * When non-empty, checkNeedUpdateSections copies these sections instead of asking the listener
     * for them.
     */
    private var bundleSections: ArrayList<EntityItemSection> = ArrayList()
    private var breadCrumbs: ArrayList<EntityItemSection>? = ArrayList()
    /**
     * Cleared and refilled rather than replaced, by applyOldSections and by updateSections.
     */
    private var sections: ArrayList<EntityItemSection> = ArrayList()
    /**
     * Null when the fragment is detached, and proceedResponse dereferences it with !!.
     */
    private val owner: MainActivity? = fragment.activity as MainActivity?

    private var isPriceForQueryFilled: Boolean = false
    /**
     * Null until the first proceedResponse; both buttons ignore clicks while it is null.
     */
    private var currencyData: EntityCurrencyData? = null

    /**
     * Starts true, so applyOldSections drops the last breadcrumb; notifyFilterApplied and
     * setIsNeedRemoveLastRubric can turn this off.
     */
    private var isNeedRemoveLastRubric = true

    // Новый настраиваемый модуль с параметрами фильтрации и сортировки
    private var filterParamsHandler: FilterHandler? = null

    /**
     * init must come before setListeners, because setListeners dereferences the buttons that init
     * looks up.
     */
    init {
        init(parent)

        // Инициализируем и получаем параметры рубрики, переданные бандлом
        takeOldCategories()

        // Определяем слушателей на нажатия и прочее
        setListeners()
    }

    /**
     * Assigned in init during construction, so the !! only fails if construction itself failed.
     */
    override fun getFilterParamsHandler(): FilterHandler {
        return filterParamsHandler!!
    }

    private fun init(parent: View) {
        // The parent layout must contain these ids with these view types, or the casts throw.
        sortingButton = parent.findViewById<View>(R.id.sort_button) as ConstraintLayout
        categoryButtonText = sortingButton!!.findViewById<View>(R.id.label_category) as TextView

        filtersButton = parent.findViewById<View>(R.id.filters_button) as ConstraintLayout
        filterButtonText = filtersButton!!.findViewById<View>(R.id.label_filers) as TextView

        filterBar = parent.findViewById(R.id.filter_bar_inside)
        filterBadge = parent.findViewById<View>(R.id.filter_badge) as TextView

        sections = ArrayList()

        // Слушатель фильтров. Нажатие и применение
        val listener = object : FilterHandler.Listener {

            // The outer listener hears onApply first; the badge is recounted and
            // onFilterStateChanged fires afterwards.
            override fun onApplyFilter() {
                this@OwnShopFilterHandler.listener.onApply()
                notifyFilterApplied(this@OwnShopFilterHandler.listener)
            }

            // Открыт фильтр
            override fun onNeedOpenFilterFragment(arguments: Bundle) {
                (arguments["filter"] as Filter).rubricParams = this@OwnShopFilterHandler.getRubricParams()
                // The bundle's "filter" entry must be a Filter, or the cast above throws; it gets
                // the current parent id, breadcrumbs and sections before being forwarded.
                this@OwnShopFilterHandler.listener.onNeedOpenFilterFragment(arguments)
            }

            override fun onNeedOpenSortingDialog(arguments: Bundle) {
                (arguments["filter"] as Filter).rubricParams = this@OwnShopFilterHandler.getRubricParams()
                this@OwnShopFilterHandler.listener.onNeedOpenSortingDialog(arguments)
            }
        }

        // Throws unless the fragment is nested inside a parent fragment.
        filterParamsHandler = FilterHandler(fragment.parentFragment!!, false, listener)
    }

    /**
     * A missing bundle or key keeps the defaults; a present value must be a RubricParams.
     */
    private fun takeOldCategories() {
        // Если бандл передан, то извлечем массив разделов
        args?.getSerializable("rubric_params")?.let {
            val params = it as RubricParams
            parentId = params.parentId
            bundleSections = params.sections
            breadCrumbs = params.breadCrumbs
        }
    }

    private fun setListeners() {
        // Определяем действие по кнопке фильтров
        sortingButton!!.setOnClickListener {
            if (currencyData == null) {
                return@setOnClickListener
            }

            // The listener is notified before the sorting screen opens; the filters button below
            // follows the same order.
            listener.onFilterButtonClick()
            filterParamsHandler!!.openSorting()
        }

        filtersButton!!.setOnClickListener {
            if (currencyData == null) {
                return@setOnClickListener
            }

            listener.onFilterButtonClick()
            filterParamsHandler!!.openFilter()
        }
    }

    /**
     * Counts each active filter group once, except rubrics, which add one per id. Example: a
     * nonzero catsectionId with filtersIds "4,7" gives a badge of 3.
     */
    fun notifyFilterApplied(listener: Listener) {
        isNeedRemoveLastRubric = false

        // Reports the handler's filterDataEmpty flag before the badge is updated.
        listener.onFilterStateChanged(filterParamsHandler!!.filterDataEmpty)
        val bundle = filterParamsHandler!!.filterBundle
        var counter = 0

        // Проверяем поле "разделы"
        if (bundle.getLong("catsectionId", 0L) != 0L) {
            counter += 1
        }

        // Доставка
        if ((bundle.getInt("filter_online_sale", 0) != 0 && bundle.getInt("filter_online_sale", 0) != 3) || bundle.getInt("filter_loyalty", 0) != 0) {
            counter += 1
        }

        // Цвета
        if (bundle.getInt("filter_color", 0) != 0) {
            counter += 1
        }

        // Местоположение
        if (bundle.containsKey("filter_city_id") && bundle.getString("filter_city_id", "0") != "0") {
            counter += 1
        }

        // Скидки
        if (bundle.getInt("filter_discount", 0) != 0) {
            counter += 1
        }

        // Цена
        if ((bundle.getInt("filter_maxprice", 0) != 0 || bundle.getInt("filter_minprice") != 0)) {
            counter += 1
        }

        // Материалы
        if (bundle.getString("filter_materials", "").isNotEmpty()) {
            counter += 1
        }

        // Стили работ
        if (bundle.getInt("filter_exclusive", -1) != -1) {
            counter += 1
        }

        // Рубрики
        bundle.getString("filtersIds")?.let {
            if (it.trim().isNotEmpty()) {
                val params = it.split(",")
                if (params.isNotEmpty()) {
                    counter += params.size
                }
            }
        }

        if (counter == 0) {
            // INVISIBLE keeps the badge's layout space when the count is zero.
            filterBadge!!.visibility = View.INVISIBLE
        } else {
            filterBadge!!.visibility = View.VISIBLE
            filterBadge!!.text = counter.toString()
        }
    }

    /**
     * Its results are attached to the filter and sorting arguments in init's listener.
     */
    protected fun getRubricParams(): RubricParams {
        val rubricParams = RubricParams()
        rubricParams.parentId = parentId
        rubricParams.breadCrumbs = breadCrumbs
        rubricParams.sections = sections

        return rubricParams
    }

    // Перехватчик результата с массивов товаров / рубрик
    override fun proceedResponse(data: EntityMasterItemsData) {
        val sd: EntityMasterItems = data.entityMasterItems
        currencyData = data.currencyData

        // Устанавливаем текст для кнопки сортировки
        updateSortingButtonText(owner!!)

        // начальные параметры цены и валюты для FilterHandler
        updatePrices(sd)
    }

    // Метод проверяет необходимость скрытия либо показа нижней панели фильтров
    override fun detectStateFilterBar(isAdapterEmpty: Boolean) {
        // Если адаптер пустой, то проверяем на пустоту фильтра
        // В любой другой ситуации, возвращает true
        val visibility = if (isAdapterEmpty) !filterParamsHandler!!.isFilterEmpty else true

        // GONE removes the bar from the layout, unlike hideFilterBar, which uses INVISIBLE.
        filterBar?.visibility = if (visibility) View.VISIBLE else View.GONE

        // Сообщаем слушателю об изменении видимости
        listener.onFilterBarVisibilityChanged(visibility)
    }

    // Проверяем - нужно ли получать рубрики или уже готов
    override fun checkNeedUpdateSections() {
        // Если нет массива разделов, запросим рубрики через слушателя
        if (bundleSections.isEmpty()) {
            listener.onNeedReceiveSections()
        }
        else {
            // Очищаем текущие рубрики и присваиваем новые из полученного бандла
            applyOldSections()
        }
    }

    /**
     * Each call made while the flag is true removes one more breadcrumb in place from the list
     * read from the bundle.
     */
    private fun applyOldSections() {
        sections.clear()
        sections.addAll(bundleSections)

        breadCrumbs?.let {
            if (it.isNotEmpty()) {
                if (isNeedRemoveLastRubric) {
                    it.removeAt(it.size - 1)
                }
            }
        }
    }

    open fun hideFilterBar() {
        filterBar?.visibility = View.INVISIBLE
    }

    open fun showFilterBar() {
        filterBar?.visibility = View.VISIBLE
    }

    private fun createEmptyBreadCrumbs(): ArrayList<EntityItemSection> {
        val section = EntityItemSection()
        section.isColorable = false
        section.id = 0
        section.isBreadCrumb = true
        section.title = ""

        val list = ArrayList<EntityItemSection>()
        list.add(section)

        return list
    }

    /**
     * Replaces only the current sections; bundleSections stays unchanged.
     */
    override fun updateSections(entityRootSections: EntityRootSections) {
        sections.clear()
        sections.addAll(entityRootSections.sections)
    }

    /**
     * Throws if the parent layout had no filter_bar_inside view.
     */
    override fun getFilterPanel(): View {
        return filterBar!!
    }

    override fun getParentId(): Long {
        return parentId
    }

    private fun updateSortingButtonText(context: Context) {
        // Reads sort_type from the handler's bundle, defaulting to SortType.DEFAULT.type, and
        // shows the string resource that SortType maps it to.
        categoryButtonText!!.text = context.getString(SortType.getByString(filterParamsHandler!!.filterBundle.getString("sort_type", SortType.DEFAULT.type)).stringNameId)
    }

    private fun updatePrices(sd: EntityMasterItems) {
        if (!isPriceForQueryFilled) {
            // Accepts a comma decimal separator, so "1,5" becomes 1.5; a non-numeric rate makes
            // toFloat throw.
            val rate: Float = currencyData!!.rate.replace(",", ".").toFloat()

            // Only the first response seeds the handler's min and max prices, currency and rate;
            // later responses leave them alone.
            filterParamsHandler!!.updateBaseParams(sd.minPrice, sd.maxPrice, currencyData!!.ch, rate)

            isPriceForQueryFilled = true
        }
    }

    override fun setIsNeedRemoveLastRubric(value: Boolean) {
        isNeedRemoveLastRubric = value
    }

    override fun unsubscribe() {
        filterParamsHandler!!.unsubscribe()
    }

    /**
     * Callbacks that the hosting screen implements; this class does its own work before or after
     * forwarding to them.
     */
    interface Listener {
        // Фильтр применен
        fun onApply()

        // Фильтр очищен
        fun onClear()

        // Изменение видимости нижней панели фильтров (true/false)
        fun onFilterBarVisibilityChanged(visibility: Boolean)

        // Нажата любая из двух кнопок на нижней панели фильтров
        fun onFilterButtonClick()

        // Изменение состояния фильтра (заполнен или нет)
        fun onFilterStateChanged(isFilterEmpty: Boolean)

        fun onNeedOpenSortingDialog(arguments: Bundle)

        // Передаётся бандл, а пользователь этого класса самостоятельно открывает фрагмент фильтра
        fun onNeedOpenFilterFragment(arguments: Bundle)

        // Нужно получить рубрики
        fun onNeedReceiveSections()
    }

}
