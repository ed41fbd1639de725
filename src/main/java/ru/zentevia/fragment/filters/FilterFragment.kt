/*
 * Builds a filter screen for item listings. It reads a serialized Filter and a set of boolean
 * flags from the fragment arguments, then shows or hides each filter panel according to those
 * flags. Each panel displays its current value from filterData.filterParams or rubricParams, and
 * its clear and press handlers write back into that same Filter object in place. onCreateView must
 * run first, because it reads the arguments and looks up every panel view. onViewCreated then
 * shows the progress bar and calls initFilters, which sets up the panels in a fixed order. The
 * last step is a network request for section-specific filter groups, and that request hides the
 * progress bar when it answers. The options-menu clear item resets the params for the current mode
 * and rebuilds every panel.
 */
package ru.zentevia.fragment.filters

import android.content.Context
import android.os.Bundle
import android.text.Editable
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
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.fragment.favorites.journal.filter.JournalFavoriteFilterType
import ru.zentevia.fragment.filters.entities.Filter
import ru.zentevia.fragment.filters.entities.PaymentType
import ru.zentevia.fragment.filters.entities.TagData
import ru.zentevia.fragment.filters.utlis.RubricState
import ru.zentevia.fragment.filters.utlis.SelectPriceMethods
import ru.zentevia.fragment.filters.view.FilterFieldWithTags
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.works.IN_LOYALTY
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.fragment.works.model.GetSectionFilterGroupsResponse
import ru.zentevia.fragment.works.model.SectionFilterItem
import ru.zentevia.fragment.works.model.SectionFilterVariant
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.persisted.User
import ru.zentevia.repository.color.ColorRepository
import ru.zentevia.server.lmService
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.core.networking.entities.filter.MaterialData
import ru.zentevia.server.entities.items.EntityItemSection
import ru.zentevia.server.entities.profile.MasterType
import ru.zentevia.ui.view.seekbar.widgets.RangeSeekbar
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume
import ru.zentevia.core.utils.searchFilter.WorkType
import server.ResponseType

/**
 * Implements NamedFragmentCallback to report screen names, the bottom tab and toolbar flags to the
 * host activity. All filter state lives in filterData, whose fields are assigned directly by the
 * panel handlers.
 */
class FilterFragment : Fragment(), NamedFragmentCallback {

    /**
     * initStatusFilter compares these ids with filterParams.parentCategoryId, and a match with
     * either one hides the status panel. id is a var, so each comparison reads whatever value it
     * holds at that moment.
     */
    enum class CategoryID (var id:Long) {
        DIGITAl (1228),
        VINTAGE (359)
    }

    var isFavoriteWork = false
    private var isDigital = false
    var isLoyalty = false
    /**
     * Set in getFilterArguments to isFavorite && !isFavoriteWork. It hides the rubric panel, makes
     * the theme panel eligible and selects the journal reset in the menu.
     */
    private var isFavoriteJournal = false
    /**
     * Cleared and refilled by initPaymentFilter. Positions in this list are the indices passed to
     * the payment panel.
     */
    val paymentList: MutableList<TagData> = java.util.ArrayList()
    /**
     * Rebuilt by initCityTagList and updateCityTagList. Each entry's id is the Long city id
     * converted to Int.
     */
    val cityList:MutableList<TagData> = ArrayList()
    var paymentPanel: FilterFieldWithTags? = null
    var discountPanel: FilterFieldWithTags? = null
    private var isFavorite = false
    private var isShop = false
    /**
     * Root category id from the arguments. A value of 0 skips the section-filter request, and the
     * rubric clear button resets parentCategoryId back to it.
     */
    var mParentId: Long = 0
    var statusList: List<TagData> = ArrayList()
    var statusPanel: FilterFieldWithTags? = null
    private var rubricPanel: View? = null
    var themePanel: FilterFieldWithTags? = null
    private var themeList: List<TagData> = ArrayList()
    private var colorPanel: View? = null
    var loyaltyPanel: View? = null
    private var materialPanel: View? = null
    var pricePanel: View? = null
    var priceFilterFrom: EditText? = null
    var priceFilterTo: EditText? = null
    var cityPanel: FilterFieldWithTags? = null
    private var additionalFiltersPanel: LinearLayout? = null
    var filterData: Filter? = null
    var owner: MainActivity? = null
    private var isSearch = false
    private var bigSaleStatus = false
    /**
     * Rate-adjusted price bounds filled by recalculateMinMaxPriceWithRate. The price clear button
     * writes them back as the applied limits.
     */
    private var maxWithRate = 0
    private var minWithRate = 0

    /**
     * The last status the user tapped. DEFAULT means "use filterParams.workType". Because it
     * survives reruns of initStatusFilter, such as after a rubric reset, a fresh pick is not
     * overwritten by the stored value until clear or the menu reset sets it back to DEFAULT.
     */
    private var tempSelectStatus: WorkType = WorkType.DEFAULT

    /**
     * Argument-backed flags like this one are read from the bundle on every access and give false
     * when the arguments or the key are absent.
     */
    val isOwnShop: Boolean
        get() = arguments?.getBoolean(IS_OWN_SHOP, false) ?: false

    private val isMasterShop: Boolean
        get() = arguments?.getBoolean(IS_MASTER_SHOP, false) ?: false

    val isSaleScreen: Boolean
        get() = arguments?.getBoolean(WorksFragment.IS_SALE_SCREEN, false) ?: false

    private val isHideMaterialFilter: Boolean
        get() = arguments?.getBoolean(HIDE_MATERIAL_FILTER, false) ?: false

    /**
     * Requires arguments that hold a Filter under FILTER; the !! and the cast throw otherwise. It
     * runs from onCreateView before any panel is built, so every init method can rely on
     * filterData. isFavoriteJournal comes last because it combines two flags read above: for
     * example, isFavorite true and isFavoriteWork false gives true.
     */
    private fun getFilterArguments() {
        filterData = arguments!!.getSerializable(FILTER) as Filter
        isShop = filterData!!.isShop
        mParentId = arguments!!.getLong(WorksFragment.PARENT_ID)
        isFavorite = arguments!!.getBoolean(IS_FAVORITE)
        isLoyalty = arguments!!.getBoolean(IN_LOYALTY)
        isFavoriteWork = arguments!!.getBoolean(IS_FAVORITE_WORK)
        isSearch = arguments!!.getBoolean(IS_SEARCH)
        bigSaleStatus = arguments!!.getBoolean(BIG_SALE_IS_END)
        isDigital = arguments!!.getBoolean(WorksFragment.IS_DIGITAL, false)
        isFavoriteJournal = isFavorite && ! isFavoriteWork
    }

    /**
     * Fetches filter groups for mParentId asynchronously. Both the success and the error callback
     * end with progressBar(false), and when mParentId is 0 the spinner is hidden right away
     * without a request. A successful response with null data leaves the panel as it was but still
     * hides the spinner.
     */
    private fun initAdditionalFilter() {
        if (mParentId != 0L) {
            lmService
                .getSectionFiltersGroups(mParentId, true)
                .consume(
                    { result: GetSectionFilterGroupsResponse, responseType: ResponseType ->
                        result.data?.let {
                            // Stores the received groups before building their views.
                            sectionFilterGroups = it
                            addAdditionalFilters(it)
                        }
                        progressBar(false)
                    },
                    { response: Response<GetSectionFilterGroupsResponse> ->
                        sectionFilterGroups = arrayOf()
                        addAdditionalFilters(sectionFilterGroups)
                        progressBar(false)
                    }
                )
        } else
            progressBar(false)
    }

    /**
     * Builds one tag field per group. Selection is tracked in two places that must stay in step:
     * selectedFilters, a flat list of variant ids that is joined back into
     * filterParams.additionalFilters as a comma string, and selectedVariants, keyed by group
     * index. Every press removes the group's previous id before adding the new one, so each group
     * adds at most one id through this screen.
     */
    private fun addAdditionalFilters(data: Array<SectionFilterItem>) {
        additionalFiltersPanel?.let {
            // Favorites never show this panel, even when groups exist; the fields are still built
            // below.
            if (data.isNotEmpty() && !isFavorite)
                it.visibility = View.VISIBLE
            else
                it.visibility = View.GONE

            // Clears earlier fields, because initFilters runs again after a menu reset and would
            // otherwise stack duplicates.
            it.removeAllViews()

            // Parses the stored ids: "12,40" gives [12, 40]. A null string gives an empty list,
            // and an empty string splits into [""], which the filter step drops, so it also gives
            // an empty list.
            val selectedFilters = filterData
                ?.filterParams
                ?.additionalFilters
                ?.split(",")
                ?.filter { it.trim().isNotEmpty() }
                ?.map { it.toLong() }
                ?.toMutableList()
                ?: mutableListOf()

            // Adds the id preset through the arguments, so the group containing it starts selected
            // even when the stored string lacks it.
            if (getAdditionalFilterId() > 0)
                selectedFilters += getAdditionalFilterId()

            data.forEachIndexed { index, item ->
                val filterField = FilterFieldWithTags(it.context)

                // Works on a copy of the group's variants. notSelectedFilter, with id 0, is not
                // added to that list; it only marks a group with no choice.
                val filters = item.filters.toMutableList()
                val notSelectedFilter = SectionFilterVariant(0L, it.context.getString(R.string.not_selected))

                // Picks the first variant of this group whose id is in the selected list. If
                // several of the group's ids are listed, only that first one is shown.
                val selectedFilter = item.filters.find { selectedFilters.contains(it.id) }

                // The key is the group's position in data, so entries refer to the array currently
                // passed in.
                selectedVariants[index] = selectedFilter ?: notSelectedFilter

                filterField.setClearButtonVisible(false)

                // The clear button appears only when a variant matched, and -1 leaves the field
                // with nothing selected.
                val selectedFilterIndex = selectedFilter?.let {
                    filterField.setClearButtonVisible(true)
                    filters.indexOf(selectedFilter)
                } ?: -1

                filterField.setTitle(item.name)
                // Each tag id is the variant's position in filters, not its server id. The press
                // callback receives that position and uses it to index filters.
                filterField.setItems(filters.mapIndexed { filterIndex, filter ->
                    TagData(filterIndex, filter.name, 0)
                })
                filterField.select(selectedFilterIndex)

                filterField.setPressed { filterIndex ->
                    val currentFilter = filters[filterIndex]

                    // Example: the list is [12, 40] and this group holds 40. The user taps variant
                    // 41, so the list becomes [12], then [12, 41], and the string becomes "12,41".
                    selectedFilters.remove(selectedVariants[index]!!.id)

                    selectedVariants[index] = currentFilter

                    // A variant whose id is 0 is recorded in selectedVariants but never added to
                    // the id list.
                    if (currentFilter.id != notSelectedFilter.id)
                        selectedFilters += currentFilter.id

                    filterData?.filterParams?.additionalFilters = selectedFilters.joinToString(",")

                    updatePanel(filterField, filterIndex, true)
                }

                filterField.setClearPressed {
                    // Clearing drops this group's id, marks it as not selected and rewrites the
                    // comma string.
                    selectedFilters.remove(selectedVariants[index]!!.id)

                    selectedVariants[index] = notSelectedFilter

                    filterData?.filterParams?.additionalFilters = selectedFilters.joinToString(",")

                    updatePanel(filterField, -1, false)
                }

                // Each field spans the panel width and wraps its height.
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.addView(filterField, params)

                // the filter preset through the arguments is not shown to the user
                if (selectedFilter != null && selectedFilter.id == getAdditionalFilterId() && selectedFilter.id > 0)
                    filterField.visibility = View.GONE
            }
        }
    }

    /**
     * Public map from group index to the variant currently shown in that group.
     * addAdditionalFilters overwrites an entry for each group it builds.
     */
    val selectedVariants = mutableMapOf<Int, SectionFilterVariant>()

    private var sectionFilterGroups: Array<SectionFilterItem> = arrayOf()

    /**
     * Callback contract that hands an array of filter groups to the supplied lambda.
     */
    interface AdditionalFiltersSource {
        fun additionalFilters(additionalFiltersReceived: (Array<SectionFilterItem>) -> Unit)
    }

    /**
     * Requires filterData, which onCreateView sets, and passes the hash of filterParams twice,
     * together with the fragment, its view and filterData, to OnActivityCreated1.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val filterArguments = filterData!!.filterParams.hashCode()
        OnActivityCreated1(this, filterArguments, view, filterArguments, filterData)
    }

    /**
     * The status list depends on isSaleScreen, isLoyalty and isShop. In the hidden branch the
     * panel is still filled, tempSelectStatus goes back to DEFAULT and the selection is cleared,
     * so a hidden panel keeps no chosen status.
     */
    fun initStatusFilter() {
        // Формируем список кнопок в фильтре
        statusList = WorkType.getTagList(context, isSaleScreen, isLoyalty, isShop)
        if (isDigital || isFavorite || filterData!!.filterParams.parentCategoryId == CategoryID.VINTAGE.id || filterData!!.filterParams.parentCategoryId == CategoryID.DIGITAl.id) {
            statusPanel?.setVisibility(View.GONE)
            statusPanel?.setItems(statusList)
            tempSelectStatus = WorkType.DEFAULT
            updatePanel(statusPanel, -1, false)
        } else {
            statusPanel?.setTitle(context!!.getString(R.string.work_status_label))
            statusPanel?.setVisibility(View.VISIBLE)
            statusPanel?.setItems(statusList)
            // Example: if tempSelectStatus is DEFAULT, the status comes from
            // getById(filterParams.workType); after the user taps position 2, getByInt(2) is kept
            // and shown instead.
            val workType = if (tempSelectStatus == WorkType.DEFAULT)
                WorkType.getById(filterData!!.filterParams.workType) else tempSelectStatus
            val tagListIndex = indexOfTag(statusList, workType)
            // The clear button is hidden only for a status whose id is -1. indexOfTag gives -1
            // when the status is not in the list, and then nothing is selected.
            updatePanel(statusPanel, tagListIndex, workType.id != -1)
            statusPanel?.setClearPressed {
                tempSelectStatus = WorkType.DEFAULT
                updatePanel(statusPanel, -1, false)
            }
            statusPanel?.setPressed { i  ->
                tempSelectStatus = WorkType.getByInt(i) // запоминаем последний выбор для сброса опции, если придется
                updatePanel(statusPanel, i, true)
            }
            statusPanel?.update()
        }
    }

    /**
     * Linear search that matches tag id against the status id and returns the position of the
     * first match, or -1 when none matches.
     */
    private fun indexOfTag(tags: List<TagData>, type: WorkType): Int {
        var index = 0
        for (tag in tags) {
            if (tag.id == type.id) return index
            index++
        }
        return -1
    }

    /**
     * Each tag's id equals its array index and its icon is 0. Because of this, discount selection
     * positions and ids coincide.
     */
    private fun arrayToTagList(tagArray: Array<CharSequence>): List<TagData> {
        val tags: MutableList<TagData> = ArrayList()
        for (i in tagArray.indices) {
            tags.add(TagData(i, tagArray[i].toString(), 0))
        }
        return tags
    }

    /**
     * Because && binds tighter than ||, the condition reduces to isShop || isFavorite ||
     * isDigital; for example, a non-favorite shop hides the panel. Otherwise the clear button
     * shows only when colorId is nonzero.
     */
    private fun initColorFilter() {
        if (!isFavorite && isShop || isFavorite || isDigital) {
            colorPanel?.setVisibility(View.GONE)
        } else {
            colorPanel?.setVisibility(View.VISIBLE)
            colorPanel?.findViewById<TextView>(R.id.name)?.text =
                context!!.getString(R.string.color)
            val colorButton = colorPanel?.findViewById<ImageView>(R.id.clear)
            colorButton?.visibility =
                if (filterData!!.filterParams.colorId != 0) View.VISIBLE else View.GONE
            // colorId 0 is the "no colour" value that setColorValue and the button test above rely
            // on.
            colorButton?.setOnClickListener {
                it.visibility = View.GONE
                filterData!!.filterParams.colorId = 0
                setColorValue()
            }
            setColorValue()
            // The panel's click handling is delegated to InitColorFilter2, which receives this
            // fragment.
            colorPanel?.setOnClickListener(InitColorFilter2(this))
        }
    }

    /**
     * Public so the colour-picking handlers can refresh the row. With a nonzero colorId and an
     * activity, it looks the colour up through ColorRepository: SetColorValue1 gets the three
     * views for the found case, and the failure lambda falls back to the default caption with the
     * swatch and clear button hidden. With colorId 0, or owner still null, the default is shown
     * directly.
     */
    fun setColorValue() {
        val value = colorPanel?.findViewById<TextView>(R.id.value)
        val color = colorPanel?.findViewById<ImageView>(R.id.color)
        val clear = colorPanel?.findViewById<ImageView>(R.id.clear)
        if (filterData != null && filterData!!.filterParams.colorId != 0 && owner != null) {
            ColorRepository.getColorById(owner!!, filterData!!.filterParams.colorId, SetColorValue1(value, color, clear), {
                    value?.text = context?.getText(R.string.filter_color_first_item_caption)
                    color?.setVisibility(View.GONE)
                    clear?.setVisibility(View.GONE)
            })
        } else {
            value?.setText(context!!.getText(R.string.filter_color_first_item_caption))
            color?.visibility = View.GONE
            clear?.visibility = View.GONE
        }
    }

    /**
     * && binds tighter than ||, so favorites are hidden only when they are not shops. For example,
     * isFavorite and isShop both true, with the other flags false, shows the panel.
     */
    private fun initMaterialFilter() {
        if (isDigital || isHideMaterialFilter || isFavorite && !isShop || isMasterShop) {
            materialPanel?.visibility = View.GONE
        } else {
            materialPanel?.visibility = View.VISIBLE
            materialPanel?.findViewById<TextView>(R.id.name)?.text =
                context!!.getString(R.string.materials)
            val result: MutableList<MaterialData>? =
                filterData!!.filterParams.materialFilter
            // A null material list is treated as empty, which yields "" and hides the clear
            // button.
            val selectedMaterialList = result?: mutableListOf()
            var selectedMaterialListString = convertToStringNameMaterialList(selectedMaterialList)
            setMaterialValue(selectedMaterialListString)
            val clear = materialPanel?.findViewById<ImageView>(R.id.clear)
            clear?.setVisibility(if (filterData!!.filterParams.materialFilter != null && !filterData!!.filterParams.materialFilter.isEmpty())
                                    View.VISIBLE else View.GONE)
            clear?.setOnClickListener {
                it.visibility = View.GONE
                // Empties the list object held by filterParams in place rather than replacing it,
                // then redraws the row with the now-empty text.
                filterData!!.filterParams.materialFilter.clear()
                selectedMaterialListString = convertToStringNameMaterialList(filterData!!.filterParams.materialFilter?: mutableListOf())
                setMaterialValue(selectedMaterialListString)
            }
            materialPanel?.setOnClickListener(InitMaterialFilter2(this))
        }
    }

    /**
     * Joins material titles with ", ", passing each one through StringUtils.firstUpperCase and
     * skipping null or empty titles. Titles "a", null and "b" give firstUpperCase("a") + ", " +
     * firstUpperCase("b"), and an empty list gives "".
     */
    fun convertToStringNameMaterialList(selectedMaterialList: MutableList<MaterialData>): String {
        var array = ""
        var count = 0
        for (material in selectedMaterialList) {
            count++
            val title = material.title
            if (title != null && title.length > 0) {
                if (array.isNotEmpty()) array += ", "
                array += StringUtils.firstUpperCase(title)
            }
        }
        return array
    }

    /**
     * An empty string means nothing is selected: the value text is blanked and the clear button
     * hidden.
     */
    fun setMaterialValue(selectedMaterialString: String) {
        val value = materialPanel?.findViewById<TextView>(R.id.value)
        val clear = materialPanel?.findViewById<ImageView>(R.id.clear)
        if (selectedMaterialString.length > 0) {
            value?.setText(selectedMaterialString)
            clear?.setVisibility(View.VISIBLE)
        } else {
            value?.setText("")
            clear?.setVisibility(View.GONE)
        }
    }

    /**
     * Keeps only the first breadcrumb: [root, A, B] becomes [root]. Null rubric params or crumbs,
     * and an empty list, are left untouched.
     */
    private fun clearBreadcrumbs() {
        val rubricParams = filterData?.rubricParams ?: return
        rubricParams.breadCrumbs?.let {
            if (it.isNotEmpty()) rubricParams.breadCrumbs = arrayListOf(it.first())
        }
    }

    /**
     * The clear button shows when parentCategoryId differs from the starting mParentId, that is,
     * when the user has picked a different rubric.
     */
    private fun initRubricFilter() {
        if (isFavoriteJournal) rubricPanel?.visibility = View.GONE
        else {
            rubricPanel?.visibility = View.VISIBLE
            val name = rubricPanel?.findViewById<TextView>(R.id.name)
            name?.text = context!!.getString(R.string.rubrics)
            val clear = rubricPanel?.findViewById<ImageView>(R.id.clear)
            clear?.visibility = if (filterData!!.filterParams.parentCategoryId != mParentId) View.VISIBLE else View.GONE
            clear?.setOnClickListener {
                it.visibility = View.GONE
                // Resets the rubric to the root category. categoryId 0 is what setRubricValue
                // treats as "no category chosen", so it falls back to rubricParams.
                filterData!!.filterParams.parentCategoryId = mParentId
                filterData!!.filterParams.categoryName = ""
                filterData!!.filterParams.categoryId = 0
                filterData!!.filterParams.parentCategoryName = "Все"
                clearBreadcrumbs()
                // При таком сбросе фильтра сбрасывается нужно сбрасывать и статус,
                // так как от рубрики зависит отображаются ли некоторые статусы в списке или нет
                // и нужно строить список статусов для рубрики, которая стала родительской для сброшенной
                setRubricValue()
                initStatusFilter()
            }
            setRubricValue()
            // The state is chosen in priority order: shop, journal, favorite work, sale, then
            // default. It is passed with the fragment to the click handler.
            val state =
                if (isShop) RubricState.SHOP else if (isFavoriteJournal) RubricState.JOURNAL else if (isFavoriteWork) RubricState.FAVORITE else if (isSaleScreen) RubricState.SALE else RubricState.DEFAULT
            rubricPanel?.setOnClickListener(InitRubricFilter2(this, state))
        }
    }

    /**
     * With a nonzero categoryId it shows categoryName, or the parent name when categoryName equals
     * the "any items" string. Otherwise it uses rubricParams: the catalogue when the name equals
     * "any items" and a catalogue exists, else the name itself, and an empty or null name shows
     * the "all" string. The clear button is visible only in the first case.
     */
    fun setRubricValue() {
        val value = rubricPanel?.findViewById<TextView>(R.id.value)
        val clear = rubricPanel?.findViewById<ImageView>(R.id.clear)
        if (filterData!!.filterParams != null && filterData!!.filterParams.categoryId != 0L) {
            if (filterData!!.filterParams.categoryName == context!!.getString(R.string.any_items)) value?.setText(
                filterData!!.filterParams.parentCategoryName
            ) else value?.text = filterData!!.filterParams.categoryName
            clear?.setVisibility(View.VISIBLE)
        } else {
            val rubricParams = filterData!!.rubricParams
            if (rubricParams.categoryName?.isNotEmpty() == true) {
                if (rubricParams.categoryName == context!!.getString(R.string.any_items)) if (rubricParams.catalogue != null) value?.setText(
                    rubricParams.catalogue
                ) else value?.setText(rubricParams.categoryName) else value?.setText(rubricParams.categoryName)
            } else value?.setText(context?.getString(R.string.all))
            clear?.visibility = View.GONE
        }
    }

    /**
     * Shown only for journal favorites whose rubric sections are non-null. The stored themeFilter
     * maps to a list position, and -1 means no theme, so nothing is selected and the clear button
     * is hidden. In every other mode the panel is hidden and emptied.
     */
    private fun initThemeFilter() {
        if (isFavoriteJournal && filterData!!.rubricParams.sections != null) {
            themeList = JournalFavoriteFilterType.getTagList(context!!)
            themePanel?.setTitle(context!!.getString(R.string.article_theme))
            themePanel?.visibility = View.VISIBLE
            themePanel?.setItems(themeList)
            val itemTypeId = filterData!!.filterParams.themeFilter
            val position = JournalFavoriteFilterType.getPositionByItemTypeId(itemTypeId)
            updatePanel(themePanel, position, position != -1)
            themePanel?.setClearPressed {
                updatePanel(themePanel, -1, false)
            }
            themePanel?.setPressed { position ->
                updatePanel(themePanel, position, position != -1)
            }
            themePanel?.update()
        } else {
            themePanel?.visibility = View.GONE
            themePanel?.setItems(ArrayList())
            updatePanel(themePanel, -1, false)
        }
    }

    /**
     * Tag ids are assigned sequentially from 0 in section order, with icon 0.
     */
    private fun sectionsToTagList(sections: ArrayList<EntityItemSection>): List<TagData> {
        val tags: MutableList<TagData> = ArrayList()
        var i = 0
        for (entityItemSection in sections) {
            tags.add(TagData(i++, entityItemSection.title, 0))
        }
        return tags
    }

    /**
     * Hidden on favorites. The label combines the price string with the currency. The applied
     * minimum and maximum drive two per-bound reset icons and a clear button, and
     * SelectPriceMethods ties the seekbar to the two text fields.
     */
    private fun initPriceFilter() {
        if (isFavorite) {
            pricePanel?.setVisibility(View.GONE)
        } else {
            pricePanel?.setVisibility(View.VISIBLE)
            val price = pricePanel?.findViewById<TextView>(R.id.name)
            priceFilterFrom = pricePanel?.findViewById(R.id.price_from_filter)
            priceFilterTo = pricePanel?.findViewById(R.id.price_to_filter)
            val priceFilterIcon3 = pricePanel?.findViewById<ImageView>(R.id.imageView13)
            val priceFilterIcon4 = pricePanel?.findViewById<ImageView>(R.id.imageView14)
            val seekBar = pricePanel?.findViewById<RangeSeekbar>(R.id.rangeSeekBar)
            val currency = filterData!!.filterParams.currency
            val price_text = context!!.getString(R.string.price) + ", " + currency
            price?.text = price_text
            recalculateMinMaxPriceWithRate()
            val setMin = filterData!!.filterParams.appliedMinPrice
            val setMax = filterData!!.filterParams.appliedMaxPrice
            val clear = pricePanel?.findViewById<ImageView>(R.id.clear)

            // The minimum icon shows for any nonzero minimum, and the maximum icon for any maximum
            // other than FILTER_MAX_PRICE_VALUE.
            priceFilterIcon3?.visibility = if (setMin != 0) View.VISIBLE else View.GONE
            priceFilterIcon4?.visibility =
                if (setMax != FILTER_MAX_PRICE_VALUE) View.VISIBLE else View.GONE
            // A maximum of 0 counts as unset, like 50000. Min 0 with max 0 hides the clear button;
            // min 0 with max 30000 shows it.
            clear?.visibility =
                if (setMin == 0 && (setMax == FILTER_MAX_PRICE_VALUE || setMax == 0))
                    View.GONE else View.VISIBLE
            clear?.setOnClickListener {
                it.visibility = View.GONE
                // Params receive the rate-adjusted bounds, while the fields and seekbar go to the
                // raw 0 and 50000. Example: with minPrice 0, maxPrice 50000 and rate 4, the
                // applied limits become 0 and 12500.
                filterData!!.filterParams.appliedMinPrice = minWithRate
                filterData!!.filterParams.appliedMaxPrice = maxWithRate
                priceFilterFrom!!.setText(FILTER_MIN_PRICE_VALUE.toString())
                priceFilterTo!!.setText(FILTER_MAX_PRICE_VALUE.toString())
                seekBar!!.setMinSelectedValue(FILTER_MIN_PRICE_VALUE.toFloat())
                    ?.setMaxSelectedValue(FILTER_MAX_PRICE_VALUE.toFloat())
                    ?.apply()
                recalculateMinMaxPriceWithRate()
            }
            priceFilterIcon3?.setOnClickListener {
                priceFilterFrom!!.setText(0.toString())
                it.visibility = View.GONE
            }
            priceFilterIcon4?.setOnClickListener {
                priceFilterTo!!.setText(50000.toString())
                it.visibility = View.GONE
            }
            // The instance is created for what its constructor does with the seekbar, the fields
            // and the starting values; the fragment keeps no reference to it.
            object : SelectPriceMethods(this, seekBar, priceFilterFrom, priceFilterTo, setMin, setMax, currency) {
                /**
                 * The reset icons always follow the new values. The field text and clear button
                 * change only when fromUser is true, so programmatic seekbar moves leave the typed
                 * text alone.
                 */
                override fun onPriceChanged(fromUser: Boolean, minValue: Int, maxValue: Int) {
                    priceFilterIcon4?.visibility =
                        if (maxValue != 50000) View.VISIBLE else View.GONE
                    priceFilterIcon3?.visibility = if (minValue != 0) View.VISIBLE else View.GONE
                    if (fromUser) {
                        priceFilterFrom!!.setText(minValue.toString())
                        priceFilterTo!!.setText(maxValue.toString())
                        clear?.visibility =
                            if (minValue != 0 || maxValue != 50000) View.VISIBLE else View.GONE
                    }
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                /**
                 * Re-parses both fields on every edit, and an empty field counts as 0. A maximum
                 * above 50000 is rewritten as "50000"; for example, typing 60000 in the upper
                 * field replaces it. The clear-button rule matches the initial one, treating a
                 * maximum of 0 as unset.
                 */
                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    val priceMin: Int =
                        if (priceFilterFrom?.text?.length == 0) 0 else priceFilterFrom?.text.toString()
                            .toInt()
                    val priceMax: Int =
                        if (priceFilterTo?.text?.length == 0) 0 else priceFilterTo?.text.toString()
                            .toInt()
                    if (priceMin < 0) {
                        priceFilterFrom?.setText("0")
                    }
                    if (priceMax > 50000) {
                        priceFilterTo?.setText(50000.toString())
                    }
                    priceFilterIcon3?.visibility = if (priceMin == 0) View.GONE else View.VISIBLE
                    priceFilterIcon4?.visibility =
                        if (priceMax == 50000) View.GONE else View.VISIBLE
                    clear?.visibility =
                        if (priceMin == 0 && (priceMax == 50000 || priceMax == 0)) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(editable: Editable) {}
            }
        }
    }

    /**
     * An empty min becomes 0 and an empty max becomes the ceiling, and both are clamped to
     * 0..FILTER_MAX_PRICE_VALUE before being applied. ("-5", "70000") becomes 0..50000.
     */
    private fun setSeekBarValues(seekBar: RangeSeekbar?, min: String, max: String) {
        var minSeekBar =
            if (min == "") 0f else min.toInt().toFloat()
        var maxSeekBar =
            if (max == "") FILTER_MAX_PRICE_VALUE.toFloat() else max.toInt().toFloat()
        if (minSeekBar < 0) minSeekBar = 0f
        if (maxSeekBar > FILTER_MAX_PRICE_VALUE) maxSeekBar = FILTER_MAX_PRICE_VALUE.toFloat()
        seekBar?.setMinSelectedValue(minSeekBar)
            ?.setMaxSelectedValue(maxSeekBar)
            ?.apply()
    }

    /**
     * Hidden for shops, favorites and digital items, and also on loyalty or sale screens.
     */
    private fun initLoyaltyFilter() {
        if (!isFavorite && isShop || isFavorite || isDigital) {
            loyaltyPanel?.visibility = View.GONE
        } else {
            if (isLoyalty || isSaleScreen) {
                loyaltyPanel?.visibility = View.GONE
            } else {
                loyaltyPanel?.visibility = View.VISIBLE
                val textView = loyaltyPanel?.findViewById<TextView>(R.id.name)
                val img = loyaltyPanel?.findViewById<ImageView>(R.id.icon)
                val loyaltySwitch = loyaltyPanel!!.findViewById<Switch>(R.id.switchButton)
                textView?.setText(context!!.getText(R.string.program_loyalty))
                img?.visibility = View.VISIBLE
                img?.setBackgroundResource(R.drawable.ds_loyalty_icon)
                // This local shadows the isLoyalty field, and reflects only the stored
                // loyaltyFilter flag.
                val isLoyalty = filterData?.filterParams?.loyaltyFilter == 1
                loyaltySwitch.isChecked = isLoyalty
                // Writes 1 or 0 into loyaltyFilter and rebuilds the payment panel, which is hidden
                // while loyaltyFilter is 1.
                loyaltySwitch.setOnCheckedChangeListener { _, isChecked ->
                    filterData?.filterParams?.loyaltyFilter = if (isChecked) 1 else 0
                    initPaymentFilter()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter, menu)
    }

    /**
     * Acts only on the clear item, and only when the arguments carry FILTER_EVENT_ID. The shop
     * reset takes precedence; otherwise favorites split into journal and work resets, and
     * everything else gets the works reset. tempSelectStatus is reset first so the rebuilt status
     * panel reads the cleared params. The result always comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clear && arguments!!.getString(FILTER_EVENT_ID) != null) {
            tempSelectStatus = WorkType.DEFAULT
            if (!isShop) {
                if (isFavorite) {
                    if (isFavoriteJournal) {
                        clearJournalFilter()
                    } else {
                        clearFavoriteFilter()
                    }
                } else {
                    clearWorkFilter()
                }
            } else {
                clearShopFilter()
            }
            initFilters()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each reset method delegates the field reset to the params model, then trims breadcrumbs to
     * the root.
     */
    private fun clearWorkFilter() {
        filterData?.filterParams?.clearForWorks()
        clearBreadcrumbs()
    }

    private fun clearFavoriteFilter() {
        filterData?.filterParams?.clearForFavorite()
        clearBreadcrumbs()
    }

    /**
     * Only the theme is reset here. The method also rebuilds the panels itself, in addition to the
     * caller's initFilters.
     */
    private fun clearJournalFilter() {
        filterData?.filterParams?.themeFilter = 0
        clearBreadcrumbs()
        initFilters()
    }

    private fun clearShopFilter() {
        filterData?.filterParams?.clearForShop()
        clearBreadcrumbs()
    }

    /**
     * Hidden for digital, favorite, master-shop, own-shop, in-loyalty and sale contexts, and while
     * the loyalty switch is on. The list is rebuilt from PaymentType entries 0 until count, each
     * with its id, label and icon; a missing context gives an empty label.
     */
    private fun initPaymentFilter() {
        if (isDigital || isFavorite || isMasterShop || isOwnShop || filterData?.filterParams?.inLoyalty == true || isSaleScreen
            || filterData?.filterParams?.loyaltyFilter == 1
        ) {
            paymentPanel?.visibility = View.GONE
        } else {
            paymentPanel?.visibility = View.VISIBLE
            paymentPanel?.setTitle(context!!.getString(R.string.payment_label))
            paymentList.clear()
            for (i in 0 until PaymentType.count) {
                val paymentType = PaymentType.getObjByNumber(i)
                val id = paymentType.id
                val name = context?.getString(paymentType.string)?: ""
                val icon = paymentType.icon
                paymentList.add(TagData(id, name, icon))
            }
            paymentPanel?.setItems(paymentList)
            // findSelectPaymentInList returns 0 both for onlineSales 0 and for an unknown id, so
            // the first entry is selected in either case.
            paymentPanel?.select(findSelectPaymentInList(filterData!!.filterParams.onlineSales))
            val selectPayment = filterData!!.filterParams.onlineSales
            // The clear button is hidden when the stored value is 0 or 3. The press handler
            // applies the same test to the tapped position.
            paymentPanel?.setClearButtonVisible(selectPayment != 0 && selectPayment != 3)
            paymentPanel?.setPressed { position ->
                paymentPanel?.setClearButtonVisible(position != 0 && position != 3)
                paymentPanel?.select(position)
                paymentPanel?.update()
            }
            // Clearing selects position 0 rather than -1.
            paymentPanel?.setClearPressed {
                updatePanel(paymentPanel, 0, false)
            }
        }
    }

    /**
     * Converts a payment id to its position in paymentList: if the list ids are [a, b, c], an id
     * equal to b gives 1. Id 0, or no match, gives 0.
     */
    private fun findSelectPaymentInList(id: Int): Int {
        if (id != 0) {
            var i = 0
            for (tag in paymentList) {
                if (tag.id == id) {
                    return i
                }
                i++
            }
        }
        return 0
    }

    /**
     * Shown only on one's own shop or on favorite works. The shop list switches to the big-sale
     * variant array when the BIG_SALE_IS_END argument is true, loyalty is connected and the master
     * type is not legal. If both contexts hold, the favorites list, assigned second, wins.
     */
    private fun initDiscountFilter() {
        if (isShop && isOwnShop || isFavorite && isFavoriteWork) {
            discountPanel?.visibility = View.VISIBLE
            discountPanel?.setTitle(context!!.getString(R.string.sale))
            var discounts: MutableList<TagData> = emptyList<TagData>().toMutableList()
            if (isShop && isOwnShop) {
                val variantsText: Array<CharSequence> =
                    if (bigSaleStatus && User.isLoyaltyConnect() && ! MasterType.isLegal(User.getMasterType())) {
                        context?.resources?.getTextArray(R.array.discount_filter_variants_with_big_sale) ?: arrayOf()
                    } else {
                        context?.resources?.getTextArray(R.array.discount_filter_variants) ?: arrayOf()
                    }
                val discountList: List<TagData> = arrayToTagList(variantsText)
                discounts = discountList.toMutableList()
            }
            if (isFavorite && isFavoriteWork) {
                val variantsText =
                    context?.resources?.getTextArray(R.array.discount_filter_variants_for_favorites)
                val discountList =
                    arrayToTagList(variantsText?: arrayOf())
                discounts = discountList.toMutableList()
            }
            discountPanel?.setItems(discounts)

            // Если пользователь на участии и с подключенной скидкой, то надо установить выбор большой скидки или самой скидки
            if (User.isLoyaltyConnect()) {
                if (filterData!!.filterParams.loyaltyFilter == 1) {
                    discountPanel?.select(1) // первый пункт "скидка"

                    if (filterData!!.filterParams.bigSaleFilter == 1) {
                        discountPanel?.select(2) // второй пункт большая скидка
                    }
                } else {
                    discountPanel?.select(0)
                }
            } else {
                // Without loyalty, discountFilter is used directly as the position, which works
                // because arrayToTagList makes ids equal indices.
                discountPanel?.select(filterData!!.filterParams.discountFilter)
            }

            // Clear-button visibility depends only on stored params, not on what is currently
            // selected.
            if (discountPanel != null) {
                var b = false
                if (User.isLoyaltyConnect()) {
                    // With loyalty connected, the clear button follows the loyalty flag. Otherwise
                    // it follows discountFilter.
                    if (filterData!!.filterParams.loyaltyFilter == 1) {
                        b = true
                    }
                } else {
                    if (filterData!!.filterParams.discountFilter != 0) {
                        b = true
                    }
                }
                discountPanel?.setClearButtonVisible(
                    b
                )
            }
            discountPanel?.setClearPressed {
                updatePanel(
                    discountPanel,
                    0,
                    false
                )
            }
            // Any position except 0 shows the clear button, and clearing selects position 0.
            discountPanel?.setPressed { position ->
                updatePanel(
                    discountPanel,
                    position,
                    position != 0
                )
            }
            discountPanel?.update()
        } else {
            discountPanel?.visibility = View.GONE
        }
    }

    /**
     * Hidden for favorites, shops and digital items. Otherwise the list is rebuilt so that it
     * contains the current city, which is then selected. The clear button shows when a city is
     * selected, and clearing rebuilds the default list and selects nothing.
     */
    private fun initCityFilter() {
        if (isFavorite || isShop) {
            cityPanel?.setVisibility(View.GONE)
        } else if (isDigital) {
            cityPanel?.setVisibility(View.GONE)
        } else {
            val currentCityId =
                filterData!!.filterParams.cityId
            val currentCityName = filterData!!.filterParams.cityName
            val city = EntityAutoCompleteCity(currentCityId, currentCityName)
            updateCityTagList(city)
            cityPanel?.setVisibility(View.VISIBLE)
            cityPanel?.setTitle(context!!.getString(R.string.city))
            cityPanel?.setItems(cityList)
            cityPanel?.select(findSelectCityInList(city))
            cityPanel?.setClearButtonVisible(cityPanel?.selected != -1)
            // Presses are handled by InitCityFilter1, which gets the fragment and the current
            // city.
            cityPanel?.setPressed(InitCityFilter1(this, city))
            cityPanel?.setClearPressed {
                initCityTagList()
                updatePanel(cityPanel, -1, false)
            }
            cityPanel?.update()
        }
    }

    /**
     * Three fixed entries in order, with the user's city inserted at the front when it is set and
     * not already present. The Long id is turned into Int through its string form, so an id
     * outside Int range makes toInt throw NumberFormatException.
     */
    private fun initCityTagList() {
        cityList.clear()
        cityList.add(TagData(4400, "Москва", 0))
        cityList.add(TagData(4962, "Санкт-Петербург", 0))
        cityList.add(TagData(-999, "Выбрать другой", 0))
        if (User.getCityId() != 0L && !cityExistInList(User.getCityId())) {
            cityList.add(0, TagData(User.getCityId().toString().toInt(), User.getCity(), 0))
        }
    }

    /**
     * selectCity must not be null because of the !!. A new selected city is inserted at index 0,
     * ahead of a prepended user city: for example, user city X and chosen city Y give [Y, X, fixed
     * entries].
     */
    fun updateCityTagList(selectCity: EntityAutoCompleteCity?) {
        initCityTagList()
        if (selectCity!!.id != 0L && !cityExistInList(selectCity.id)) {
            cityList.add(0, TagData(selectCity.id.toString().toInt(), selectCity.title, 0))
        }
    }

    /**
     * Compares each Int tag id widened to Long against the given id.
     */
    private fun cityExistInList(id: Long): Boolean {
        for (tag in cityList) {
            if (tag.id.toLong() == id) {
                return true
            }
        }
        return false
    }

    /**
     * Returns -1 for city id 0 or when no tag matches, which leaves the panel with nothing
     * selected.
     */
    private fun findSelectCityInList(selectCity: EntityAutoCompleteCity): Int {
        if (selectCity.id != 0L) {
            var i = 0
            for (tag in cityList) {
                if (tag.id.toLong() == selectCity.id) {
                    return i
                }
                i++
            }
        }
        return -1
    }

    /**
     * Shared by the tag panels: sets clear-button visibility, then the selection, then calls
     * update. A null panel is ignored.
     */
    fun updatePanel(
        panel: FilterFieldWithTags?,
        position: Int,
        clearButtonIsVisible: Boolean
    ) {
        panel?.setClearButtonVisible(clearButtonIsVisible)
        panel?.select(position)
        panel?.update()
    }

    /**
     * Does nothing while the fragment has no view.
     */
    fun progressBar(enable: Boolean) {
        val process = view?.findViewById<View>(R.id.progress_bar)
        process?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment gets no onCreateOptionsMenu callback, and the clear menu
        // item would not be shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cast to the app's main activity; owner is null only when no activity is attached, and
        // setColorValue checks for that.
        owner = activity as MainActivity?

        getFilterArguments()

        val view = inflater.inflate(R.layout.fragment_filters, container, false)
        colorPanel = view.findViewById(R.id.filter_color_panel)
        pricePanel = view.findViewById(R.id.filter_price_panel)
        materialPanel = view.findViewById(R.id.filter_material_panel)
        rubricPanel = view.findViewById(R.id.filter_rubric_panel)
        themePanel = view.findViewById(R.id.filter_theme_panel)
        statusPanel = view.findViewById(R.id.filter_status_panel)
        loyaltyPanel = view.findViewById(R.id.filter_loyalty_panel)
        paymentPanel = view.findViewById(R.id.filter_payment_panel)
        discountPanel = view.findViewById(R.id.filter_discount_panel)
        cityPanel = view.findViewById(R.id.filter_city_panel)
        additionalFiltersPanel = view.findViewById(R.id.additional_filter)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays visible until initAdditionalFilter's callback or its mParentId == 0
        // branch hides it.
        progressBar(true)
        initFilters()
    }

    /**
     * Rebuilds every panel from filterData and is rerun after a menu reset. The additional-filter
     * request comes last, and its callbacks hide the progress bar shown in onViewCreated.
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
        initDiscountFilter()
        initCityFilter()
        initAdditionalFilter()
    }

    /**
     * Replaces a maxPrice of 0 with FILTER_MAX_PRICE_VALUE and stores that back in the params. It
     * then divides both bounds by the rate and converts with toInt: minPrice 100, maxPrice 50000
     * and rate 4 give 25 and 12500.
     */
    private fun recalculateMinMaxPriceWithRate() {
        val filterParams = filterData!!.filterParams
        if (filterParams.maxPrice == 0) {
            filterParams.maxPrice = FILTER_MAX_PRICE_VALUE
        }
        val rate = filterParams.rate
        minWithRate = (filterParams.minPrice / rate).toInt()
        maxWithRate = ((filterParams.maxPrice / rate).toInt())
    }

    /**
     * Returns 0 when there are no arguments or no such key. addAdditionalFilters treats only
     * positive values as a preset.
     */
    private fun getAdditionalFilterId(): Long {
        return arguments?.getLong(WorksFragment.ADDITIONAL_FILTER_ID, 0)?: 0L
    }

    /**
     * Name methods like this return "" when no context is given.
     */
    override fun getFragmentName(context: Context?) = context?.getString(R.string.filter_screen_name)?: ""

    override fun getAnalyticFragmentName(context: Context?) = context?.getString(R.string.filter_analytics_name)?: ""

    override fun getBottomAppBarTab() = BottomNavButton.SEARCH

    override fun canShowToolbarShadow() = true // тень всегда нужна в этом фрагменте...

    override fun isRootScreen() = false

    /**
     * The string keys are prefixed with the class's canonical name so they stay distinct from
     * other classes' bundle keys.
     */
    companion object {
        const val FILTER_MIN_PRICE_VALUE = 0
        const val FILTER_MAX_PRICE_VALUE = 50000

        const val FILTER = "filter"
        const val FILTER_EVENT_ID = "filter_event_id"
        const val APPLY_FILTER_AUTOBUS_KEY = "apply_filter_autobus_key"
        const val APPLY_SORTING_AUTOBUS_KEY = "apply_sorting_autobus_key"

        val IS_OWN_SHOP = FilterFragment::class.java.canonicalName!! + ".IS_OWN_SHOP"
        val IS_MASTER_SHOP = FilterFragment::class.java.canonicalName!! + ".IS_MASTER_SHOP"

        val IS_FAVORITE = FilterFragment::class.java.canonicalName!! + ".IS_FAVORITE"
        val IS_FAVORITE_WORK = FilterFragment::class.java.canonicalName!! + ".IS_FAVORITE_WORK"
        val IS_SEARCH = FilterFragment::class.java.canonicalName!! + ".IS_SEARCH"
        val BIG_SALE_IS_END = FilterFragment::class.java.canonicalName!! + ".BIG_SALE_IS_END"
        val HIDE_MATERIAL_FILTER = FilterFragment::class.java.canonicalName!! + ".HIDE_MATERIAL_FILTER"

        /**
         * The bundle must contain a Filter under FILTER, because getFilterArguments reads it
         * without a check.
         */
        fun newInstance(bundle: Bundle): FilterFragment {
            val filterFragment = FilterFragment()
            filterFragment.arguments = bundle
            return filterFragment
        }

    }
}
