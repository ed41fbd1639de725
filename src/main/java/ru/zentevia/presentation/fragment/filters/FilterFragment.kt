/*
 * Builds a screen where the user edits search filters: on view creation it takes the Filter from
 * the fragment arguments through makeClone and shows, hides and fills each filter panel. Panel
 * visibility depends on argument flags and on which keys the collection-params string already
 * fixes. Taps on the panels write into filterData.params. The color, material, rubric and city
 * dialogs receive callback objects built with this fragment, which reach back through its internal
 * setters. The section-filter groups are fetched over the network for the parent id, and the
 * progress bar is hidden when that request ends. getFilterArguments must run before any init
 * method, because each of them reads filterData or the flags it sets.
 */
package ru.zentevia.presentation.fragment.filters

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import unnamed.MainActivityDelegate
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.ext.toMap
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.fragmentCallback.NamedToolbarHost
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.core.networking.entities.filter.MaterialData
import ru.zentevia.core.networking.entities.filter.MaterialItemUIModel
import ru.zentevia.core.networking.entities.works.SectionFilterItem
import ru.zentevia.core.networking.entities.works.SectionFilterVariant
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.FilterKeys
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.core.utils.searchFilter.WorkType
import ru.zentevia.data.color.ColorRepository
import ru.zentevia.presentation.fragment.favorites.journal.filter.JournalFavoriteFilterType
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.filters.entities.PaymentType
import ru.zentevia.presentation.fragment.filters.entities.TagData
import ru.zentevia.presentation.fragment.filters.utlis.SelectCityMethods
import ru.zentevia.presentation.fragment.filters.utlis.SelectColorMethods
import ru.zentevia.presentation.fragment.filters.utlis.SelectMaterialMethods
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMethods
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMode
import ru.zentevia.presentation.fragment.filters.view.FilterFieldWithTags
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.view.seekBar.widgets.RangeSeekbar

/**
 * Implements NamedFragmentCallback and NamedToolbarHost, whose overrides at the end report the
 * screen name, analytics name, bottom tab, toolbar shadow and scrollability to the host.
 */
class FilterFragment : Fragment(), NamedFragmentCallback, NamedToolbarHost {

    /**
     * Bundle keys read by this fragment, the price bounds, and the two event keys that
     * getFilterEventKey chooses between.
     */
    companion object {
        const val IS_PORTFOLIO: String = "is_portfolio"
        const val FILTER: String = "filter"
        val IS_BOXBERRY_SALE: String = "is_boxberry_sale"
        val IS_DELIVERY_PROMOTION: String = "is_delivery_promotion"
        /**
         * Shown as the hints of the two price inputs. The price clear checks and setSeekBarValues
         * write 100000 literally, which equals FILTER_MAX_PRICE_VALUE.
         */
        const val FILTER_MIN_PRICE_VALUE: Int = 0
        const val FILTER_MAX_PRICE_VALUE: Int = 100000

        /**
         * These keys are built as the class's canonical name plus a suffix, such as "<canonical
         * name>.IS_FAVORITE". The !! cannot fail for a named top-level class.
         */
        val IS_FAVORITE: String = FilterFragment::class.java.canonicalName!! + ".IS_FAVORITE"
        val IS_FAVORITE_WORK: String = FilterFragment::class.java.canonicalName!! + ".IS_FAVORITE_WORK"
        val IS_SEARCH: String = FilterFragment::class.java.canonicalName!! + ".IS_SEARCH"
        val BIG_SALE_IS_END: String =
            FilterFragment::class.java.canonicalName!! + ".BIG_SALE_IS_END"
        val HIDE_MATERIAL_FILTER: String =
            FilterFragment::class.java.canonicalName!! + ".HIDE_MATERIAL_FILTER"
        val IS_OWN_SHOP: String = FilterFragment::class.java.canonicalName!! + ".IS_OWN_SHOP"
        val IS_MASTER_SHOP: String = FilterFragment::class.java.canonicalName!! + ".IS_MASTER_SHOP"
        val HIDE_STATUS_PRICE_AND_SALE: String =
            FilterFragment::class.java.canonicalName!! + ".HIDE_STATUS_PRICE_AND_SALE"
        const val FILTER_EVENT_ID = "filter_event_id"
        const val APPLY_FILTER_AUTOBUS_KEY = "apply_filter_autobus_key"
        const val APPLY_FILTER_AUTOBUS_KEY_PORTFOLIO = "apply_filter_autobus_key_portfolio"

        /**
         * The bundle must hold a Filter under FILTER, because getFilterArguments casts it without
         * a check and a missing value throws.
         */
        fun newInstance(bundle: Bundle): FilterFragment {
            return FilterFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Returns the portfolio event key when isPortfolio is true, otherwise the general one.
         */
        fun getFilterEventKey(isPortfolio: Boolean): String {
            return if (isPortfolio) {
                APPLY_FILTER_AUTOBUS_KEY_PORTFOLIO
            } else {
                APPLY_FILTER_AUTOBUS_KEY
            }
        }
    }

    /**
     * statusFilterIsMustBeInvisible compares these ids with params.parentCategoryId, and a match
     * hides the status panel.
     */
    enum class CategoryID(var id: Long) {
        DIGITAl(1228),
        VINTAGE(359)
    }

    /**
     * The hosting activity, cast in onCreateView. Every dialog is shown on it through owner!!.
     */
    private var owner: MainActivity? = null
    private var colorPanel: View? = null
    internal var pricePanel: View? = null
    private var materialPanel: View? = null
    private var rubricPanel: View? = null
    internal var themePanel: FilterFieldWithTags? = null
    internal var statusPanel: FilterFieldWithTags? = null
    internal var loyaltyPanel: View? = null
    internal var boxberryPanel: View? = null
    internal var paymentPanel: FilterFieldWithTags? = null
    internal var discountPanel: FilterFieldWithTags? = null
    internal var cityPanel: FilterFieldWithTags? = null
    private var additionalFiltersPanel: LinearLayout? = null
    internal var priceFilterFrom: EditText? = null
    internal var priceFilterTo: EditText? = null

    /**
     * These are params.minPrice and params.maxPrice divided by params.rate, set by
     * recalculateMinMaxPriceWithRate. The price clear buttons use them as reset values. For
     * example, maxPrice 100000 with rate 100 gives 1000.
     */
    private var minWithRate: Int = 0
    private var maxWithRate: Int = 0

    private var bigSaleStatus: Boolean = false
    private var isFavorite: Boolean = false
    private var isFavoriteJournal: Boolean = false
    var isFavoriteWork: Boolean = false
    private var isSearch: Boolean = false
    private var isDigital: Boolean = false
    var isLoyalty: Boolean = false
    private var isBoxberry: Boolean = false
    var isDeliveryPromotion: Boolean = false
    /**
     * The result of makeClone on the argument Filter. Every panel reads from and writes to this
     * object's params and rubricParams.
     */
    var filterData: Filter? = null
    /**
     * Resolved lazily through Koin on first access. It looks up colors by id for the color panel
     * and its dialog.
     */
    private val colorRepository: ColorRepository by KoinJavaComponent.inject(ColorRepository::class.java)
    var isPortfolio = false

    /**
     * Rebuilt on each initPaymentFilter run, with one tag per PaymentType.
     */
    internal val paymentList = ArrayList<TagData>()
    /**
     * Rebuilt by initCityTagList. Its last entry is always the "choose another" tag, which the
     * city pressed handler checks for.
     */
    val cityList = ArrayList<TagData>()
    var statusList: List<TagData> = ArrayList()
    private var themeList: List<TagData> = ArrayList()
    /**
     * The parent id from the arguments. It is the value the rubric clear restores, it is passed to
     * the material dialog, and it is the key for fetching section-filter groups. Zero skips that
     * fetch.
     */
    private var mParentId: Long = 0
    private var sectionFilterGroups: Array<SectionFilterItem> = emptyArray()
    /**
     * Keyed by the index of a group in the fetched array. A variant with id 0 means that group has
     * no selection. The non-zero ids are joined into params.additionalFilters.
     */
    internal val selectedVariants = mutableMapOf<Int, SectionFilterVariant>()

    /**
     * Checking arguments first keeps requireArguments from throwing when no bundle was set. The
     * flag defaults to false. The next four helpers follow the same pattern.
     */
    internal fun isOwnShop() =
        arguments != null && requireArguments().getBoolean(IS_OWN_SHOP, false)

    private fun isMasterShop() =
        arguments != null && requireArguments().getBoolean(IS_MASTER_SHOP, false)

    internal fun isSaleScreen() =
        arguments != null && requireArguments().getBoolean(WorksFragment.isSaleScreenKey, false)

    private fun isHideMaterialFilter() =
        arguments != null && requireArguments().getBoolean(HIDE_MATERIAL_FILTER, false)

    private fun isHideStatusPriceAndSale() =
        arguments != null && requireArguments().getBoolean(HIDE_STATUS_PRICE_AND_SALE, false)


    /**
     * Without this call onCreateOptionsMenu is never called, and the reset item would not appear.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Reads the arguments first so that filterData and the flags exist before any panel is set up.
     * It then inflates the layout, installs the back handler on the activity and caches the panel
     * views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A safe-typed cast: it gives null when the fragment has no activity, and throws if the
        // activity is of another type.
        owner = activity as MainActivity?
        getFilterArguments()
        val root = inflater.inflate(R.layout.fragment_filters, container, false)
        // Back presses routed through the activity delegate log an analytics event, then go to the
        // dispatcher. Returning true marks the press as handled.
        owner?.activityDelegate = MainActivityDelegate {
            sendYandexMetric(AppmetricaEventType.FILTER_CLICK_ON_BACK_BUTTON)
            activity?.onBackPressedDispatcher?.onBackPressed()
            true
        }

        // The delivery flags are read here instead of in getFilterArguments, but still before
        // initFilters uses them in initBoxberryFilter.
        isBoxberry = requireArguments().getBoolean(IS_BOXBERRY_SALE, false)
        isDeliveryPromotion = requireArguments().getBoolean(IS_DELIVERY_PROMOTION, false)

        // findViewById infers its type from each field, so ids assigned to FilterFieldWithTags
        // fields must name views of that class in the layout.
        colorPanel = root.findViewById(R.id.filter_color_panel)
        pricePanel = root.findViewById(R.id.filter_price_panel)
        materialPanel = root.findViewById(R.id.filter_material_panel)
        rubricPanel = root.findViewById(R.id.filter_rubric_panel)
        themePanel = root.findViewById(R.id.filter_theme_panel)
        statusPanel = root.findViewById(R.id.filter_status_panel)
        loyaltyPanel = root.findViewById(R.id.filter_loyalty_panel)
        boxberryPanel = root.findViewById(R.id.filter_boxberry_panel)
        paymentPanel = root.findViewById(R.id.filter_payment_panel)
        discountPanel = root.findViewById(R.id.filter_discount_panel)
        cityPanel = root.findViewById(R.id.filter_city_panel)
        additionalFiltersPanel = root.findViewById(R.id.additional_filter)

        return root
    }

    /**
     * The progress bar stays visible until initAdditionalFilter hides it, either when the request
     * completes or immediately when there is no parent id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar(true)
        initFilters()
    }

    /**
     * Runs once at view creation and again after a menu reset. Each run re-reads filterData, sets
     * visibility again and replaces the panel listeners.
     */
    private fun initFilters() {
        initColorFilter()
        initMaterialFilter()
        initRubricFilter()
        initThemeFilter()
        initPriceFilter()
        initStatusFilter()
        initPaymentFilter()
        initLoyaltyFilter()
        initBoxberryFilter()
        initDiscountFilter()
        initCityFilter()
        initAdditionalFilter()
    }

    private fun getFilterArguments() {
        filterData = (requireArguments().getSerializable(FILTER) as Filter).makeClone()
        mParentId = requireArguments().getLong(WorksFragment.parentIdKey)
        isFavorite = requireArguments().getBoolean(IS_FAVORITE)
        isLoyalty = requireArguments().getBoolean(WorksFragment.inLoyaltyKey)
        isFavoriteWork = requireArguments().getBoolean(IS_FAVORITE_WORK)
        isSearch = requireArguments().getBoolean(IS_SEARCH)
        bigSaleStatus = requireArguments().getBoolean(BIG_SALE_IS_END)
        isDigital = requireArguments().getBoolean(WorksFragment.isDigitalKey, false)
        // Journal favorites means the favorites screen for anything but works. For example,
        // IS_FAVORITE true and IS_FAVORITE_WORK false give true.
        isFavoriteJournal = isFavorite && !isFavoriteWork
        isPortfolio = requireArguments().getBoolean(IS_PORTFOLIO, false)
    }

    /**
     * True if any single condition holds: digital, favorites, a parent category of either
     * CategoryID, a theme fixed by the collection params, or the hide flag. For example,
     * parentCategoryId 359 alone hides the panel.
     */
    private fun statusFilterIsMustBeInvisible(): Boolean {
        return isDigital || isFavorite || filterData!!.params.parentCategoryId == CategoryID.VINTAGE.id || filterData!!.params.parentCategoryId == CategoryID.DIGITAl.id || filterExistInPromo(FilterKeys.THEME.id) || isHideStatusPriceAndSale()
    }

    /**
     * Rebuilds the panel with one tag field per section-filter group. Each field is preselected
     * from params.additionalFilters and from the additional id in the arguments. Each change
     * rewrites params.additionalFilters from selectedVariants.
     */
    private fun addAdditionalFilters(data: Array<SectionFilterItem>) {
        additionalFiltersPanel.let { panel ->
            panel ?: return@let
            // The panel is hidden for empty data or favorites, but its children are still rebuilt
            // below.
            if (data.isEmpty() || isFavorite) {
                panel.visibility = View.GONE
            } else {
                panel.visibility = View.VISIBLE
            }
            // Removing the old fields first keeps a rebuilt panel, after a reset for example, from
            // holding duplicates.
            panel.removeAllViews()
            // Splits the stored comma string and drops blank parts, so "12,34," gives the ids 12
            // and 34. A null string gives an empty list.
            val additionalFilters =
                filterData?.params?.additionalFilters?.split(",")?.filter { it.trim().isNotEmpty() }
                    ?.map { it.toLong() }?.toMutableList()
            val filtersIds = additionalFilters ?: mutableListOf()
            // The id passed in the arguments counts as selected too, so the group containing it is
            // preselected.
            if (getAdditionalFilterId() > 0) {
                filtersIds.add(getAdditionalFilterId())
            }
            data.forEachIndexed { index, i ->
                val selectItem = FilterFieldWithTags(panel.context)
                val items = i.filters.toMutableList()
                val notSelect =
                    SectionFilterVariant(0L, panel.context.getString(R.string.not_selected))
                // Only the first variant whose id is in the list counts as the selection for a
                // group.
                val selectedItem: SectionFilterVariant? = i.filters.find {
                    filtersIds.contains(it.id)
                }
                selectedVariants[index] = selectedItem ?: notSelect
                var itemPos = -1
                selectItem.clearButtonVisible = false
                selectedItem?.let {
                    itemPos = items.indexOf(it)
                    selectItem.clearButtonVisible = true
                }
                selectItem.title = i.name ?: ""
                // Tag ids are the positions in the group's variant list, so pressed receives a
                // position into i.filters.
                selectItem.items = items.mapIndexed { pos2, section -> TagData(pos2, section.name, 0) }

                selectItem.selected = itemPos

                // A negative position stores the "not selected" variant. mutableMapOf keeps
                // insertion order, so the joined string follows group order. For example, group 0
                // on id 12 and group 1 unselected give "12".
                selectItem.pressed = {
                    val pos2 = it.toInt()
                    selectItem.clearButtonVisible = true
                    if (pos2 >= 0) {
                        selectedVariants[index] = i.filters[pos2]
                    } else {
                        selectedVariants[index] = notSelect
                    }
                    filterData?.params?.additionalFilters =
                        selectedVariants.values.filter { it.id != 0L }.map { it.id }.joinToString(",")
                    selectItem.selected = pos2
                    selectItem.refresh()
                }

                // Resets only this group to "not selected" and rewrites the joined id string
                // without it.
                selectItem.clearPressed = {
                    selectItem.clearButtonVisible = false
                    selectedVariants[index] = notSelect
                    filterData?.params?.additionalFilters =
                        selectedVariants.values.filter { it.id != 0L }.map { it.id }.joinToString(",")
                    selectItem.selected = -1
                    selectItem.refresh()
                }
                val params =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                panel.addView(selectItem, params)
                // A group whose selection is the argument's additional id is hidden. Its selection
                // still stays in selectedVariants and in the joined string.
                if (selectedItem != null && selectedItem.id == getAdditionalFilterId() && selectedItem.id > 0) {
                    selectItem.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs after onCreateView, so view!! and filterData!! are set. The handler gets the params
     * hashCode taken here, before any user edit, along with this fragment, the root view and
     * filterData. The created object is not kept in a field.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        FragmentFilterApplyHandler(
            filterData!!.params.hashCode(), this, view!!, filterData!!
        )
    }

    /**
     * Builds the work-status tags from the screen flags. In the hidden branch it forces workType
     * to -1. Otherwise it selects the tag that matches the stored workType and attaches the clear
     * and pressed handlers.
     */
    fun initStatusFilter() {
        statusList = WorkType.getTagList(
            context,
            isSaleScreen(),
            isLoyalty,
            isMasterShop() || isOwnShop()
        )

        // The items are still set while hidden, and workType is forced to -1 so no status filter
        // stays applied.
        if (statusFilterIsMustBeInvisible()) {
            statusPanel?.visibility = View.GONE

            statusPanel?.items = statusList

            filterData!!.params.workType = -1
            updatePanel(statusPanel, -1, false)
            return
        }

        statusPanel?.title = requireContext().getString(R.string.work_status_label)
        statusPanel?.visibility = View.VISIBLE

        statusPanel?.items = statusList

        // The clear button is shown only when the stored type's id is not -1. An unmatched type
        // gives index -1, so no tag is selected.
        val workType = WorkType.getById(filterData!!.params.workType)
        updatePanel(
            statusPanel,
            indexOfTag(statusList, workType),
            workType.id != -1
        )

        // Clearing stores the id of WorkType.DEFAULT, not -1.
        statusPanel?.clearPressed = {
            filterData!!.params.workType = WorkType.getIdByType(WorkType.DEFAULT)
            updatePanel(statusPanel, -1, false)
        }

        // Logs the name of the tapped tag's type as JSON, then stores the work type for that
        // position and marks the tag selected with a visible clear button.
        statusPanel?.pressed = {
            val position = it.toInt()
            statusPanel?.let { statusPanel ->
                val event = AppMetricaEvent().apply {
                    event = AppmetricaEventType.FILTER_SELECT_ITEM_TYPE.id
                    params = """{"type":"${WorkType.getByInt(statusPanel.items[position].id).name}"}"""
                }
                sendAppMetricaEvent(event)
            }
            filterData!!.params.workType =
                WorkType.getIdByType(WorkType.getByInt(position))
            updatePanel(statusPanel, position, true)
        }

        statusPanel?.refresh()
    }

    /**
     * A linear search that matches a tag id against the type's id. It returns the first matching
     * index, or -1.
     */
    private fun indexOfTag(tags: List<TagData>, type: WorkType): Int {
        tags.forEachIndexed { index, tagData ->
            if (tagData.id == WorkType.getIdByType(type)) return index
        }
        return -1
    }

    /**
     * Tag ids equal array positions, so a selected position maps straight back to an index into
     * the resource array.
     */
    private fun arrayToTagList(tagArray: Array<CharSequence>): List<TagData> {
        return ArrayList<TagData>().apply {
            tagArray.forEachIndexed { index, value ->
                this.add(TagData(index, value.toString(), 0))
            }
        }
    }

    /**
     * Hidden on shop screens, on favorites, for digital goods, and when the collection params fix
     * the color key. Otherwise it wires the clear button and a dialog that opens with the current
     * colorId.
     */
    private fun initColorFilter() {
        if ((!isFavorite && (isMasterShop() || isOwnShop())) || isFavorite || isDigital || filterExistInPromo(
                FilterKeys.COLOR.id
            )
        ) {
            colorPanel?.visibility = View.GONE
        } else {
            colorPanel?.visibility = View.VISIBLE

            val name = colorPanel?.findViewById<TextView>(R.id.name)
            name?.text = requireContext().getString(R.string.color)

            val clear = colorPanel?.findViewById<ImageView>(R.id.clear)
            // A colorId of 0 means no color is chosen, so the clear button is hidden.
            clear?.visibility = if (filterData!!.params.colorId != 0)
                View.VISIBLE
            else View.GONE
            // Resetting to 0 makes setColorValue take its synchronous branch and show the default
            // caption.
            clear?.setOnClickListener {
                clear.visibility = View.GONE
                filterData!!.params.colorId = 0
                setColorValue()
            }

            setColorValue()

            colorPanel?.setOnClickListener {
                sendYandexMetric(AppmetricaEventType.FILTER_CLICK_ON_COLOR)

                SelectColorMethods(lifecycleScope, filterData!!.params.colorId, colorRepository, ColorFilterCallback(this))
                    .showDialog(owner!!)
            }
        }
    }

    /**
     * With a non-zero colorId and an attached activity, it fetches the color in lifecycleScope.
     * The coroutine is cancelled when the fragment is destroyed. The success lambda shows the
     * title and swatch. The failure lambda falls back to the default caption.
     */
    internal fun setColorValue() {
        val value = colorPanel?.findViewById<TextView>(R.id.value)
        val color = colorPanel?.findViewById<ImageView>(R.id.color)
        val clear = colorPanel?.findViewById<ImageView>(R.id.clear)

        if (filterData != null && filterData!!.params.colorId != 0 && owner != null) {
            lifecycleScope.launch { colorRepository.getColorById(
                filterData!!.params.colorId,
                {
                    value?.text = it?.title
                    color?.visibility = View.VISIBLE
                    color?.background = it?.compileDrawable()

                    clear?.visibility = View.VISIBLE
                },
                {
                    // context?. is used here because this lambda can run after the fragment has
                    // detached.
                    value?.text = context?.getText(R.string.filter_color_first_item_caption)

                    color?.visibility = View.GONE
                    clear?.visibility = View.GONE
                }
            ) }
        } else {
            value?.text = requireContext().getText(R.string.filter_color_first_item_caption)

            color?.visibility = View.GONE
            clear?.visibility = View.GONE
        }
    }

    /**
     * Hidden for digital goods, the hide flag, non-shop favorites, master shops, or materials
     * fixed by the collection params.
     */
    private fun initMaterialFilter() {
        if (isDigital || isHideMaterialFilter() || (isFavorite && !(isMasterShop() || isOwnShop())) || isMasterShop() || filterExistInPromo(
                FilterKeys.MATERIALS.id
            )
        ) {
            materialPanel?.visibility = View.GONE
        } else {
            materialPanel?.visibility = View.VISIBLE

            val name = materialPanel?.findViewById<TextView>(R.id.name)
            name?.text = requireContext().getString(R.string.materials)

            // A null material list is treated as empty, so the value text starts blank and the
            // clear button is hidden.
            setMaterialValue(convertToStringNameMaterialList(filterData!!.params.mMaterialFilter ?: arrayListOf()))

            val clear = materialPanel?.findViewById<ImageView>(R.id.clear)
            clear?.visibility = if (filterData!!.params.mMaterialFilter != null &&
                filterData!!.params.mMaterialFilter!!.isNotEmpty()
            )
                View.VISIBLE
            else View.GONE
            clear?.setOnClickListener {
                clear.visibility = View.GONE
                filterData!!.params.mMaterialFilter!!.clear()
                setMaterialValue(convertToStringNameMaterialList(filterData!!.params.mMaterialFilter ?: arrayListOf()))
            }

            materialPanel?.setOnClickListener {
                sendYandexMetric(AppmetricaEventType.FILTER_CLICK_ON_MATERIAL)

                // Converts the chosen materials into dialog models of title and id. The dialog
                // also gets mParentId and a callback built with this fragment.
                val selectedMaterialList =
                    filterData?.params?.mMaterialFilter?.map { toMaterialItem(it) } ?: listOf()
                SelectMaterialMethods(
                    lifecycleScope,
                    selectedMaterialList.toMutableList(),
                    mParentId,
                    MaterialFilterCallback(this)
                )
                    .showDialog(owner!!)
            }
        }
    }

    private fun toMaterialItem(material: MaterialData): MaterialItemUIModel = MaterialItemUIModel(material.title, material.id)

    /**
     * Joins the non-empty titles, each passed through StringUtils.firstUpperCase, with ", "
     * between them. For example, three materials with an empty middle title give two names joined
     * by one separator.
     */
    internal fun convertToStringNameMaterialList(selectedMaterialList: MutableList<MaterialData>): String {
        var text = ""
        selectedMaterialList.forEachIndexed { index, it ->

            if (it.title != null && it.title.isNotEmpty()) {
                val itemText = StringUtils.firstUpperCase(it.title)

                if (text.isNotEmpty()) {
                    text += ", "
                }

                text += itemText
            }
        }

        return text
    }

    /**
     * An empty string blanks the value and hides the clear button. Callers pass the output of
     * convertToStringNameMaterialList.
     */
    internal fun setMaterialValue(selectedMaterialString: String) {
        val value = materialPanel?.findViewById<TextView>(R.id.value)
        val clear = materialPanel?.findViewById<ImageView>(R.id.clear)

        if (selectedMaterialString.isNotEmpty()) {
            value?.text = selectedMaterialString
            clear?.visibility = View.VISIBLE
        } else {
            value?.text = ""
            clear?.visibility = View.GONE
        }
    }

    /**
     * Restores the current breadcrumbs from the originals. It acts only when the current list is
     * non-empty, so an empty list stays empty.
     */
    private fun clearBreadcrumbs() {
        if (filterData?.rubricParams?.currentBreadCrumbs?.isNotEmpty() == true) {
            filterData!!.rubricParams!!.currentBreadCrumbs.clear()
            filterData!!.rubricParams!!.currentBreadCrumbs.addAll(filterData!!.rubricParams!!.originBreadCrumbs)
        }
    }

    private fun clearSavedRubricList() {
        if (filterData?.rubricParams?.savedRubricList?.isNotEmpty() == true) {
            filterData!!.rubricParams!!.savedRubricList.clear()
        }
    }

    private fun clearCurrentLevelRubricsList() {
        if (filterData?.rubricParams?.sections?.isNotEmpty() == true) {
            filterData!!.rubricParams!!.sections.clear()
        }
    }

    /**
     * Hidden only when both hold: the journal-favorites screen and a category fixed by the
     * collection params. In every other case the panel is shown.
     */
    private fun initRubricFilter() {
        if (isFavoriteJournal && filterExistInPromo(FilterKeys.CATEGORY.id)) {
            rubricPanel?.let {
                it.visibility = View.GONE
            }
            return
        }
        rubricPanel?.visibility = View.VISIBLE

        val name = rubricPanel?.findViewById<TextView>(R.id.name)
        name?.text = requireContext().getString(R.string.rubrics)

        val clear = rubricPanel?.findViewById<ImageView>(R.id.clear)
        // The clear button always starts hidden here, whatever rubric is selected.
        clear?.visibility = View.GONE
        // Resets the category to mParentId with a zero id, group "0" and a fixed parent name, then
        // restores the breadcrumbs. initStatusFilter runs again because status visibility depends
        // on parentCategoryId.
        clear?.setOnClickListener {
            clear.visibility = View.GONE

            filterData!!.params!!.parentCategoryId = mParentId
            filterData!!.params!!.categoryName = ""
            filterData!!.params!!.categoryId = 0L
            filterData!!.params!!.groupId = "0"
            filterData!!.params!!.parentCategoryName = "Все"

            clearBreadcrumbs()

            setRubricValue()
            initStatusFilter()
        }

        setRubricValue()

        rubricPanel?.setOnClickListener {
            sendYandexMetric(AppmetricaEventType.FILTER_CLICK_ON_RUBRICS)

            // The branches are checked in order: favorites or shop screens come first, so a shop
            // screen reached from search still uses OTHER.
            val selectRubricMode = when {
                isFavorite || isMasterShop() || isOwnShop() || isOwnShop() || isMasterShop() -> {
                    SelectRubricMode.OTHER
                }
                isSearch -> {
                    SelectRubricMode.SEARCH
                }
                isSaleScreen() -> {
                    SelectRubricMode.SALE
                }
                else -> {
                    SelectRubricMode.CATALOG
                }
            }

            // The dialog receives filterData itself, so its changes land in the same object the
            // panels read.
            SelectRubricMethods(
                filterData!!,
                selectRubricMode,
                this,
                RubricFilterCallback(this)
            ).showDialog(owner!!)
        }
    }

    /**
     * The categoryId in params wins, then rubricParams.categoryName, then the "all" caption. If
     * the name equals the any_items string, the parent name is shown instead. For example,
     * categoryId 5 named any_items shows parentCategoryName.
     */
    internal fun setRubricValue() {
        val view = rubricPanel?.findViewById<TextView>(R.id.value)
        when {
            filterData!!.params != null && filterData!!.params!!.categoryId != 0L -> {
                if (filterData!!.params?.categoryName.equals(requireContext().getString(R.string.any_items))) {
                    view?.let { it.text = filterData!!.params?.parentCategoryName }
                } else {
                    view?.let { it.text = filterData!!.params?.categoryName }
                }
            }
            // This is reached only when params.categoryId is 0. A name equal to any_items shows
            // catalogue when it is non-null, else the name itself.
            filterData!!.rubricParams!!.categoryName != null && filterData!!.rubricParams!!.categoryName.isNotEmpty() -> {
                if (filterData!!.rubricParams!!.categoryName == requireContext().getString(R.string.any_items)) {
                    filterData!!.rubricParams!!.catalogue?.let {
                        view?.let { value ->
                            value.text = filterData!!.rubricParams!!.catalogue
                        }
                    } ?: view?.let { it.text = filterData!!.rubricParams!!.categoryName }
                } else {
                    view?.let { it.text = filterData!!.rubricParams!!.categoryName }
                }
            }
            else -> {
                view?.text = context?.getString(R.string.all)
            }
        }
    }

    /**
     * Shown for journal favorites with non-null sections, or when the collection params fix the
     * theme key. The initial tag comes from params.themeFilter. Pressed and clear only change the
     * panel's selection here.
     */
    private fun initThemeFilter() {
        val isMustBeVisible =
            isFavoriteJournal && filterData!!.rubricParams!!.sections != null

        if (isMustBeVisible || filterExistInPromo(FilterKeys.THEME.id)) {
            themeList = JournalFavoriteFilterType.getTagList(requireContext())
            themePanel?.title = requireContext().getString(R.string.article_theme)
            themePanel?.visibility = View.VISIBLE
            themePanel?.items = themeList
            filterData!!.params!!.themeFilter.let {
                updatePanel(
                    themePanel,
                    JournalFavoriteFilterType.getPositionByItemTypeId(it),
                    JournalFavoriteFilterType.getPositionByItemTypeId(it) != -1
                )
            }
            themePanel?.clearPressed = {
                updatePanel(themePanel, -1, false)
            }
            themePanel?.pressed = {
                val position = it.toInt()
                updatePanel(themePanel, position, position != -1)
            }
            themePanel?.refresh()

            return
        }

        // When hidden, the items are emptied and the selection is cleared, so nothing stale
        // remains from an earlier run.
        themePanel?.visibility = View.GONE
        themePanel?.items = ArrayList()
        updatePanel(themePanel, -1, false)
    }

    /**
     * Ids run 0, 1, 2… in section order, independent of any section ids.
     */
    private fun sectionsToTagList(sections: ArrayList<EntityItemSection>): List<TagData> {
        var index = 0
        return ArrayList<TagData>().apply {
            sections.forEach {
                this.add(TagData(index++, it.title, 0))
            }
        }
    }

    /**
     * Shown unless on favorites, the collection params fix the minimum or maximum price, or the
     * hide flag is set. It sets the title and hints, the clear-button visibility and the handlers,
     * then hands both inputs to PriceFilterWatcher.
     */
    private fun initPriceFilter() {
        if ((!isFavorite) && !filterExistInPromo(FilterKeys.MAX_PRICE.id) && !filterExistInPromo(
                FilterKeys.MIN_PRICE.id
            ) && !isHideStatusPriceAndSale()
        ) {
            pricePanel?.visibility = View.VISIBLE

            val name = pricePanel?.findViewById<TextView>(R.id.name)
            priceFilterFrom = pricePanel?.findViewById(R.id.price_from_filter)
            priceFilterTo = pricePanel?.findViewById(R.id.price_to_filter)

            val clearMinPrice = pricePanel?.findViewById<ImageView>(R.id.imageView13)
            val clearMaxPrice = pricePanel?.findViewById<ImageView>(R.id.imageView14)

            val currency = filterData!!.params!!.currency
            val priceTitle = requireContext().getString(R.string.price)
            // The title is the price label, a comma, then the currency taken from params.
            name?.text = "$priceTitle, $currency"

            // The clear handlers below read minWithRate and maxWithRate, so they are computed before
            // they can run.
            recalculateMinMaxPriceWithRate()

            priceFilterFrom!!.hint = FILTER_MIN_PRICE_VALUE.toString()
            priceFilterTo!!.hint = FILTER_MAX_PRICE_VALUE.toString()

            val minPrice = filterData!!.params!!.appliedMinPrice
            val maxPrice = filterData!!.params!!.appliedMaxPrice

            val clear = pricePanel?.findViewById<ImageView>(R.id.clear)

            // The minimum's clear button shows for any non-zero applied minimum. The maximum's
            // shows unless the maximum is 0 or 100000. The panel clear shows when either applies.
            // For example, 0 and 100000 hide all three, and a minimum of 500 shows the minimum's
            // and the panel's.
            clearMinPrice?.visibility =
                if (minPrice != 0) View.VISIBLE else View.GONE

            clearMaxPrice?.visibility =
                if (maxPrice != 0 && maxPrice != 100000) View.VISIBLE else View.GONE

            clear?.visibility =
                if (minPrice != 0 || (maxPrice != 100000 && maxPrice != 0)) View.VISIBLE else View.GONE

            // Resets both applied prices to the rate-adjusted bounds and empties the inputs. The
            // bounds are then recomputed from params.
            clear?.setOnClickListener {
                clear.visibility = View.GONE

                filterData!!.params!!.appliedMinPrice = minWithRate
                filterData!!.params!!.appliedMaxPrice = maxWithRate

                priceFilterFrom!!.setText("")
                priceFilterTo!!.setText("")

                recalculateMinMaxPriceWithRate()
            }
            // Each single clear resets only its own bound and input.
            clearMinPrice?.setOnClickListener {
                filterData!!.params!!.appliedMinPrice = minWithRate
                priceFilterFrom!!.setText("")

                clearMinPrice.visibility = View.GONE
            }
            clearMaxPrice?.setOnClickListener {
                filterData!!.params!!.appliedMaxPrice = maxWithRate
                priceFilterTo!!.setText("")

                clearMaxPrice.visibility = View.GONE
            }
            // The hint is removed while the input is focused and restored after. Gaining focus
            // logs an analytics event.
            priceFilterFrom!!.setOnFocusChangeListener { _, b ->
                if (b) {
                    priceFilterFrom!!.hint = ""

                    sendYandexMetric(AppmetricaEventType.FILTER_CLICK_ON_MIN_PRICE)
                } else {
                    priceFilterFrom?.hint = FILTER_MIN_PRICE_VALUE.toString()
                }
            }
            priceFilterTo!!.setOnFocusChangeListener { _, b ->
                if (b) {
                    priceFilterTo!!.hint = ""

                    sendYandexMetric(AppmetricaEventType.FILTER_CLICK_ON_MAX_PRICE)
                } else {
                    priceFilterTo?.hint = FILTER_MAX_PRICE_VALUE.toString()
                }
            }

            // The watcher gets the inputs, the initial applied prices, the currency and all three
            // clear buttons. The instance is not stored here.
            PriceFilterWatcher(
                this,
                priceFilterFrom!!,
                priceFilterTo!!,
                minPrice,
                maxPrice,
                currency,
                clearMinPrice,
                clearMaxPrice,
                clear
            )
        } else {
            pricePanel?.visibility = View.GONE
        }
    }

    /**
     * Empty strings fall back to 0 and 100000. A minimum below 0 is clamped to 0 and a maximum
     * above 100000 to 100000 before the seek bar is updated. Non-numeric text makes toInt throw.
     */
    private fun setSeekBarValues(
        seekBar: RangeSeekbar?,
        minPriceWithRateString: String,
        maxPriceWithRateString: String
    ) {
        var minPrice = minPriceWithRateString
        var maxPrice = maxPriceWithRateString

        if (minPrice == "") {
            minPrice = "0"
        }
        if (maxPrice == "") {
            maxPrice = "100000"
        }

        val minPriceValue = minPrice.toInt()
        val maxPriceValue = maxPrice.toInt()

        seekBar?.setMinSelectedValue(if (minPriceValue < 0) 0F else minPriceValue.toFloat())
            ?.setMaxSelectedValue(if (maxPriceValue > 100000) 100000F else maxPriceValue.toFloat())
            ?.apply()
    }

    /**
     * The panel is shown when either delivery flag is set, but the label, icon and switch are
     * configured in both cases. The delivery-promotion flag decides which param the switch
     * mirrors.
     */
    private fun initBoxberryFilter() {
        if (!isBoxberry && !isDeliveryPromotion) {
            boxberryPanel?.gone()
        } else {
            boxberryPanel?.visible()
        }
        val name = boxberryPanel?.findViewById<TextView?>(R.id.name)
        val icon = boxberryPanel?.findViewById<ImageView?>(R.id.icon)
        val switchButton = boxberryPanel?.findViewById<Switch?>(R.id.switchButton)
        name?.text = requireContext().getText(R.string.boxberry_sale)
        icon?.visible()
        icon?.setImageResource(R.drawable.truck_delivery_sale)
        // The switch is checked when the mirrored param equals 1. On the first run its state is
        // set before the listener below is attached.
        switchButton?.let { button ->
            button.isChecked = false
            if (isDeliveryPromotion) {
                filterData?.params?.let { params ->
                    button.isChecked = params.deliveryPromotionFilter == 1
                }
            } else {
                filterData?.params?.let { params ->
                    button.isChecked = params.boxberryFilter == 1
                }
            }
        }
        // Writes 1 or 0 into the same param the switch was read from, then logs the delivery
        // event.
        switchButton?.setOnCheckedChangeListener { _, isChecked ->
            if (isDeliveryPromotion) {
                filterData?.params?.deliveryPromotionFilter = if (isChecked) 1 else 0
            } else {
                filterData?.params?.boxberryFilter = if (isChecked) 1 else 0
            }
            val event = AppMetricaEvent().apply {
                event = AppmetricaEventType.FILTER_CLICK_ON_CHEAP_DELIVERY.id
            }
            sendAppMetricaEvent(event)
        }
    }

    /**
     * Hidden on shop screens, favorites, digital goods, portfolio, or when the collection params
     * fix loyalty, and also on loyalty or sale screens. Otherwise the switch mirrors
     * params.loyaltyFilter, where 1 means on.
     */
    private fun initLoyaltyFilter() {

        if ((!isFavorite && (isMasterShop() || isOwnShop())) || isFavorite || isDigital || isPortfolio || filterExistInPromo(
                FilterKeys.LOYALTY.id
            )
        ) {
            loyaltyPanel?.visibility = View.GONE
        } else {

            if (isLoyalty || isSaleScreen()) {
                loyaltyPanel?.visibility = View.GONE
            } else {
                loyaltyPanel?.visibility = View.VISIBLE

                val name = loyaltyPanel?.findViewById<TextView>(R.id.name)
                val switch = loyaltyPanel!!.findViewById<Switch>(R.id.switchButton)

                name?.text = requireContext().getText(R.string.buy_for_bonuses)
                switch.isChecked = filterData?.params?.loyaltyFilter == 1

                switch.setOnCheckedChangeListener { _, isChecked ->
                    sendYandexMetric(AppmetricaEventType.FILTER_CLICK_ON_LOYALTY_PROGRAM)
                    filterData?.params?.loyaltyFilter = if (isChecked) 1 else 0
                }
            }
        }
    }

    /**
     * Fetches the section-filter groups for mParentId. On success with data it stores and renders
     * them. On success with null data nothing is built. On failure an empty array hides the panel.
     * The progress bar is hidden in all three cases.
     */
    private fun initAdditionalFilter() {
        val currentMaterialId = mParentId
        if (currentMaterialId != 0L) {
            lmService.getSectionFiltersGroups(currentMaterialId, true).consume({ packet, _ ->
                packet.data?.let {
                    sectionFilterGroups = it
                    addAdditionalFilters(it)
                }
                progressBar(false)
            }, {
                sectionFilterGroups = emptyArray()
                addAdditionalFilters(sectionFilterGroups)
                progressBar(false)
            })
        } else {
            progressBar(false)
        }
    }


    /**
     * Adds the menu whose clear item triggers the reset in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter, menu)
    }

    /**
     * The reset runs only when the arguments carry FILTER_EVENT_ID. It sets workType to the
     * default and clears params according to the screen kind. Breadcrumbs are then restored, and
     * initFilters rebuilds every panel, which includes fetching the section groups again.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            ru.zentevia.R.id.clear -> {
                sendYandexMetric(AppmetricaEventType.FILTER_CLICK_ON_RESET)
                requireArguments().getString(FILTER_EVENT_ID)?.let {
                    filterData!!.params.workType = WorkType.getIdByType(WorkType.DEFAULT)
                    if (isMasterShop() || isOwnShop()) {
                        clearShopFilter()
                        clearSavedRubricList()
                    } else if (isFavorite) {
                        if (isFavoriteJournal) {
                            clearJournalFilter()
                        } else {
                            clearFavoriteFilter()
                        }
                    } else {
                        clearWorkFilter()
                        clearCurrentLevelRubricsList()
                        clearSavedRubricList()
                    }
                    clearBreadcrumbs()
                    initFilters()
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * For the search screen the section list is also emptied.
     */
    private fun clearWorkFilter() {
        filterData?.params?.clearForWorks()
        if (isSearch) {
            filterData?.rubricParams?.sections?.clear()
        }
    }

    private fun clearFavoriteFilter() {
        filterData?.params?.clearForFavorite()
        filterData?.rubricParams?.sections?.clear()
    }

    /**
     * A theme filter of 0 is the journal's reset value, and the sections are emptied as well.
     */
    private fun clearJournalFilter() {
        filterData?.params?.themeFilter = 0
        filterData?.rubricParams?.sections?.clear()
    }

    private fun clearShopFilter() {
        filterData?.params?.clearForShop()
    }

    /**
     * The outer check covers the hide flag, digital goods, favorites, shop screens and a sale key
     * fixed by the collection params. When it fails, params is marked as a discount screen and the
     * panel is hidden. The inner check also hides the panel for loyalty params or sale screens.
     */
    private fun initPaymentFilter() {
        if (!isHideStatusPriceAndSale() && !isDigital && !isFavorite && !isMasterShop() && !isOwnShop() && !filterExistInPromo(
                FilterKeys.SALE.id
            )
        ) {
            if ((filterData == null || filterData?.params == null || !filterData!!.params!!.inLoyalty) && !isSaleScreen()) {
                paymentPanel?.visible()

                paymentPanel?.title = requireContext().getString(R.string.payment_label)

                paymentList.clear()

                // One tag per PaymentType index from 0 to getCount() minus 1. Each tag uses the
                // type's id and icon, with an empty label if the fragment has no context.
                val count = PaymentType.getCount()
                for (i in 0 until count) {
                    val paymentType = PaymentType.getObjByNumber(i)

                    paymentList.add(
                        TagData(
                            paymentType.id,
                            context?.getString(paymentType.string) ?: "",
                            paymentType.icon
                        )
                    )
                }

                paymentPanel?.items = paymentList
                // The panel's selection is the index of the tag whose id equals
                // params.onlineSales. The clear button is hidden when onlineSales is 0 or 3.
                paymentPanel?.selected = findSelectPaymentInList(filterData!!.params.onlineSales)
                paymentPanel?.clearButtonVisible = filterData!!.params.onlineSales != 0
                        && filterData!!.params.onlineSales != 3

                // Logs bank-card taps, then updates only the panel's selection and clear button.
                paymentPanel?.pressed = {
                    val position = it.toInt()

                    if (paymentList[position].id == PaymentType.BANK_CARD.id) {
                        sendYandexMetric(AppmetricaEventType.FILTER_SELECT_BANK_CARD)
                    }

                    paymentPanel?.clearButtonVisible = position != 0 && position != 3
                    paymentPanel?.selected = position
                    paymentPanel?.refresh()
                }
                paymentPanel?.clearPressed = {
                    updatePanel(paymentPanel, 0, false)
                }
            } else {
                paymentPanel?.gone()
            }
        } else {
            filterData?.let {
                it.params?.setIsDiscountScreen(true)
            }
            paymentPanel?.gone()
        }
    }

    /**
     * 0 maps to index 0. Any other value maps to the index of the tag with that id, and 0 again
     * when no tag matches.
     */
    private fun findSelectPaymentInList(i: Int): Int {
        if (i == 0) return 0

        paymentList.forEachIndexed { index, tagData ->
            if (tagData.id == i) return index
        }

        return 0
    }

    /**
     * The first two clauses reduce to "not own shop" and "not favorite works". The panel is hidden
     * only when both hold, the discount key isn't fixed, and the hide flag is set. Even when
     * shown, it is hidden at the end if no tag list applies.
     */
    private fun initDiscountFilter() {

        if ((!isMasterShop() && !isOwnShop() ||
                    (isMasterShop() && !isOwnShop())) && (!isFavorite || !isFavoriteWork) && !filterExistInPromo(
                FilterKeys.DISCOUNT.id
            ) && isHideStatusPriceAndSale()
        ) {
            discountPanel?.visibility = View.GONE
            return
        }
        discountPanel?.visibility = View.VISIBLE

        discountPanel?.title = requireContext().getString(R.string.sale)

        var discountList: List<TagData> = arrayListOf()

        if (isMasterShop() || isOwnShop()) {
            if (isOwnShop()) {
                // Own shops use the big-sale variant array only when BIG_SALE_IS_END was set,
                // loyalty is connected and the master type is not legal. Otherwise they use the
                // plain array.
                val discountArray: Array<CharSequence>? =
                    if (bigSaleStatus && UserPersisted.isLoyaltyConnect() && !MasterType.isLegal(
                            UserPersisted.getMasterType()
                        )
                    ) {
                        context?.resources?.getTextArray(R.array.discount_filter_variants_with_big_sale)
                    } else {
                        context?.resources?.getTextArray(R.array.discount_filter_variants)
                    }

                discountList = arrayToTagList(discountArray ?: arrayOf())
            }
        }
        // Favorite works override any list chosen above with their own array.
        if (isFavorite && isFavoriteWork) {
            val discountArray: Array<CharSequence>? =
                context?.resources?.getTextArray(R.array.discount_filter_variants_for_favorites)

            discountList = arrayToTagList(discountArray ?: arrayOf())
        }

        discountPanel?.items = discountList

        // With loyalty connected, the selection is 1 when loyaltyFilter is 1, or 2 if
        // bigSaleFilter is also 1. Otherwise discountFilter is used as the index. For example,
        // loyalty 1 and big sale 1 select 2.
        if (UserPersisted.isLoyaltyConnect()) {
            if (filterData!!.params!!.loyaltyFilter == 1) {
                discountPanel?.selected = 1
                if (filterData!!.params!!.bigSaleFilter == 1) {
                    discountPanel?.selected = 2
                }
            } else {
                discountPanel?.selected = filterData!!.params!!.discountFilter
            }
        } else {
            discountPanel?.selected = filterData!!.params!!.discountFilter
        }

        // The clear button follows the same split: the loyalty or big-sale flags when loyalty is
        // connected, otherwise discountFilter.
        var clearButtonVisible = false
        if (UserPersisted.isLoyaltyConnect()) {
            if (filterData!!.params!!.loyaltyFilter != 0
                || filterData!!.params!!.bigSaleFilter != 0) {
                clearButtonVisible = true
            }
        } else {
            if (filterData!!.params!!.discountFilter != 0) {
                clearButtonVisible = true
            }
        }
        discountPanel?.clearButtonVisible = clearButtonVisible

        discountPanel?.clearPressed = {
            updatePanel(discountPanel, 0, false)
        }

        discountPanel?.pressed = {
            val position = it.toInt()
            updatePanel(discountPanel, position, position != 0)
        }

        discountPanel?.refresh()

        // Any screen except own shops and favorite works ends up here with an empty list, and the
        // panel is hidden.
        if (discountList.isEmpty()) {
            discountPanel?.gone()
        }
    }

    /**
     * Hidden on favorites, shop screens, portfolio, digital goods, or when the collection params
     * fix the city. Otherwise it builds the tag list around the current city from params and
     * selects it.
     */
    private fun initCityFilter() {
        if (isFavorite || isMasterShop() || isOwnShop() || filterExistInPromo(FilterKeys.CITY.id) || isPortfolio) {
            cityPanel?.visibility = View.GONE
            return
        }
        if (isDigital) {
            cityPanel?.visibility = View.GONE
            return
        }
        val selectCity = EntityAutoCompleteCity(
            filterData!!.params!!.cityId.toString(),
            filterData!!.params!!.cityName
        )


        updateCityTagList(selectCity)

        cityPanel?.visibility = View.VISIBLE

        cityPanel?.title = requireContext().getString(R.string.city)

        cityPanel?.items = cityList

        // Returns -1 when no city is set, so nothing is selected and the clear button stays
        // hidden.
        cityPanel?.selected = findSelectCityInList(selectCity)

        cityPanel?.clearButtonVisible = cityPanel?.selected != -1

        // Tapping the last tag opens the city search dialog with the current city. Its callback
        // receives the tapped position. Any other tag is simply selected.
        cityPanel?.pressed = {
            val position = it.toInt()
            sendYandexMetric(AppmetricaEventType.FILTER_SELECT_CITY)
            // The last tag opens the city search dialog
            if (position == cityList.size - 1) {
                SelectCityMethods(
                    lifecycleScope,
                    selectCity,
                    CityFilterCallback(this, position)
                ).showDialog(owner!!)
            } else {
                updatePanel(cityPanel, position, position != -1)
            }

        }
        // The base list is rebuilt, which drops a city added from params or the dialog, and then
        // deselected.
        cityPanel?.clearPressed = {
            initCityTagList()
            updatePanel(cityPanel, -1, false)
        }
        cityPanel?.refresh()
    }

    /**
     * Starts from two fixed cities and the trailing "choose another" entry with id -999. The
     * user's saved city is prepended when it is non-zero and not already present. For example, a
     * saved city 1234 gives 1234, 4400, 4962, -999.
     */
    private fun initCityTagList() {
        cityList.clear()
        cityList.add(TagData(4400, "Москва", 0))
        cityList.add(TagData(4962, "Санкт-Петербург", 0))
        cityList.add(TagData(-999, "Выбрать другой", 0))
        // The user's own city goes to the front unless it is one of the fixed entries.
        if (UserPersisted.getCityId() != 0L && !cityExistInList(UserPersisted.getCityId())) {
            // The Long id goes through toString().toInt(), which throws for ids outside the Int
            // range.
            cityList.add(0, TagData(UserPersisted.getCityId().toString().toInt(), UserPersisted.getCity(), 0))
        }
    }

    /**
     * Rebuilds the base list, then prepends selectCity when its id is non-zero and not yet listed.
     * With a saved 1234 and a selected 777 the list is 777, 1234, 4400, 4962, -999, so the "choose
     * another" tag stays last. selectCity must not be null.
     */
    internal fun updateCityTagList(selectCity: EntityAutoCompleteCity?) {
        initCityTagList()
        if (selectCity!!.id != 0L && !cityExistInList(selectCity.id)) {
            cityList.add(0, TagData(selectCity.id.toString().toInt(), selectCity.title, 0))
        }
    }

    /**
     * Compares each Int tag id, widened to Long, with the given id.
     */
    private fun cityExistInList(l: Long): Boolean {
        cityList.forEach {
            if (it.id.toLong() == l) return true
        }
        return false
    }

    /**
     * An id of 0 means no city, so it returns -1 without searching.
     */
    private fun findSelectCityInList(selectCity: EntityAutoCompleteCity): Int {
        if (selectCity.id == 0L) return -1
        cityList.forEachIndexed { index, tagData ->
            if (tagData.id.toLong() == selectCity.id) return index
        }

        return -1
    }

    /**
     * Sets the clear button and the selection, then redraws. A position of -1 means no tag is
     * selected.
     */
    internal fun updatePanel(panel: FilterFieldWithTags?, position: Int, clearButtonIsVisible: Boolean) {
        panel?.clearButtonVisible = clearButtonIsVisible
        panel?.selected = position
        panel?.refresh()
    }

    /**
     * view is null before onCreateView returns and after the view is destroyed, and then the call
     * does nothing.
     */
    internal fun progressBar(isShown: Boolean) {
        view?.findViewById<View>(R.id.progress_bar)?.visibility =
            if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * Divides the base min and max prices by params.rate and truncates with toInt(). For example,
     * 2500 at rate 2 gives 1250.
     */
    private fun recalculateMinMaxPriceWithRate() {
        val rate = filterData!!.params!!.rate
        minWithRate = (filterData!!.params!!.minPrice / rate).toInt()
        maxWithRate = (filterData!!.params!!.maxPrice / rate).toInt()
    }

    /**
     * True only when the collection-params string is present, non-empty, and its toMap result has
     * the key. A missing or empty string returns false.
     */
    private fun filterExistInPromo(key: String): Boolean {
        if (this.arguments != null &&
            this.arguments!!.containsKey(WorksFragment.collectionParamsKey)
        ) {
            val str = this.arguments?.getString(WorksFragment.collectionParamsKey)
            if (str != null && str.isNotEmpty()) {
                str.toMap().entries.forEach {
                    if (key == it.key) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Sends an event carrying only the type's id, with no params.
     */
    fun sendYandexMetric(key: AppmetricaEventType) {
        val event = AppMetricaEvent()
        event.event = key.id
        sendAppMetricaEvent(event)
    }

    /**
     * Returns 0 when the fragment has no arguments or the key is missing. addAdditionalFilters
     * treats 0 as "no extra id".
     */
    private fun getAdditionalFilterId(): Long {
        return arguments?.getLong(WorksFragment.additionalFilterIdKey, 0) ?: 0L
    }

    /**
     * The filter screen is not a root screen, shows a toolbar shadow, highlights the search tab
     * and is not scrollable.
     */
    override fun isRootScreen() = false

    override fun canShowToolbarShadow() = true

    override fun getFragmentName(context: Context?) = context?.getString(R.string.filter_screen_name)
        ?: ""

    override fun getBottomAppBarTab() =
        BottomNavButton.SEARCH

    override fun isScrollable() = false

    /**
     * Returns an empty string when the resource lookup gives null.
     */
    override fun getAnalyticFragmentName(context: Context): String {
        return context?.getString(R.string.filter_analytics_name)
            ?: ""
    }

    /**
     * A source of section-filter groups. An implementation delivers the array by calling the
     * lambda it receives.
     */
    interface AdditionalFiltersSource {

        fun additionalFilters(additionalFiltersReceived: (demandsData: Array<SectionFilterItem>) -> Unit)

    }

}
