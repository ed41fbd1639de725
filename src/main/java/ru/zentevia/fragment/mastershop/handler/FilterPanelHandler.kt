/*
 * Connects a filter-and-sort panel to a FilterHandler, turning taps on its two buttons into
 * listener requests and reporting applied filters as a query Bundle. The constructor reads rubric
 * parameters from the arguments, wires the FilterHandler callbacks, and looks up the buttons and
 * the badge. Clicks are ignored until sections arrive through checkNeedUpdateSections or
 * updateSections, which set wasInit. init, and the first refresh if init was not called, push the
 * price range and currency rate into the FilterHandler once. On apply, the badge shows a count of
 * active filters and the listener gets the bundle from buildBundleForQuery.
 */
package ru.zentevia.fragment.mastershop.handler

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.filters.FilterHandler
import ru.zentevia.fragment.filters.entities.AdditionalParams
import ru.zentevia.fragment.filters.entities.Filter
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.server.entities.items.EntityItemSection
import ru.zentevia.server.entities.shop.get.EntityMasterItemsData
import ru.zentevia.server.entities.shop.get.master.EntityRootSections
import ru.zentevia.utils.searchfilter.SortType

class FilterPanelHandler(
    private val fragment: Fragment?,
    parent: View, arguments:Bundle,
    private val listener: Listener
) {
    /**
     * Gates both button clicks and becomes true only after applyOldSections or updateSections has
     * filled sections.
     */
    private var wasInit = false

    private var rubricParams: RubricParams? = null
    /**
     * Sections carried in through the arguments' rubric params. An empty list means they must be
     * fetched through the listener instead.
     */
    private var bundleSection:ArrayList<EntityItemSection> = arrayListOf()

    private val sections = arrayListOf<EntityItemSection>()
    private val filterHandler: FilterHandler

    private var isPriceForQueryFilled = false
    /**
     * Set to false on the first apply, so later applyOldSections calls no longer drop the last
     * breadcrumb.
     */
    private var isNeedRemoveLastRubric = true

    private var sortTypeView: TextView? = null
    private var filterBadge: TextView? = null

    interface Listener{
        fun onFilterStateChanged(bundle: Bundle, isApplied:Boolean)
        fun onNeedOpenFilterFragment(arguments:Bundle)
        fun onNeedOpenSortingDialog(arguments:Bundle)
        fun onNeedReceiveSections(userId:Long)
    }

    init {
        receiveArguments(arguments)

        // The fragment is dereferenced with !!, so a null fragment throws here even though the
        // property type allows null.
        filterHandler = FilterHandler(this.fragment!!,
            false,
            object : FilterHandler.Listener {
            override fun onApplyFilter() {
                isNeedRemoveLastRubric = false
                notifyFilterApplied()
                listener.onFilterStateChanged(buildBundleForQuery(),true)
            }

            override fun onNeedOpenFilterFragment(arguments: Bundle) {
                // The callback expects a Filter under "filter". The current rubricParams is
                // attached to it before forwarding, so the opened screen sees it.
                val filter = arguments.get("filter") as Filter
                filter.rubricParams = rubricParams
                listener.onNeedOpenFilterFragment(arguments)
            }

            override fun onNeedOpenSortingDialog(arguments: Bundle) {
                val filter = arguments.get("filter") as Filter
                filter.rubricParams = rubricParams
                listener.onNeedOpenSortingDialog(arguments)
            }

        })

        val clickListener = object : View.OnClickListener{
            override fun onClick(view: View){

                when(view.id){
                    R.id.filters_button -> {
                        if (!wasInit){
                            return
                        }
                        filterHandler.openFilter()
                    }
                    R.id.sort_button -> {
                        if (!wasInit){
                            return
                        }
                        filterHandler.openSorting()
                    }
                }
            }
        }

        parent.findViewById<ConstraintLayout>(R.id.filters_button).setOnClickListener(clickListener)

        val sortButton = parent.findViewById<ConstraintLayout>(R.id.sort_button)
        sortTypeView = sortButton.findViewById(R.id.label_category)
        sortButton.setOnClickListener(clickListener)

        filterBadge = parent.findViewById(R.id.filter_badge)

    }

    fun init(data: EntityMasterItemsData){
        // context!! throws if the fragment has no context at this point.
        updateSortingButtonText(fragment?.context!!)
        fillPriceForQuery(data)
    }

    private fun receiveArguments(arguments:Bundle){

        // If the key is absent, rubricParams stays null, and every later rubricParams!! access
        // throws.
        rubricParams = arguments.getSerializable("rubric_params") as RubricParams?

        rubricParams?.let {
            bundleSection =  it.sections
        }

    }

    private fun updateSortingButtonText(context:Context){
        sortTypeView?.let {
            // Falls back to SortType.DEFAULT's type string when the filter bundle has no
            // sort_type.
            val sort = SortType.getByString(filterHandler.getFilterBundle().getString("sort_type",SortType.DEFAULT.type))
            it.text = context.getString(sort.stringNameId)
        }
    }

    fun checkNeedUpdateSections(){

        // With no bundled sections, the listener is asked to load them for the user, and the
        // result is expected back through updateSections.
        if (bundleSection.isEmpty()){

            listener.onNeedReceiveSections(rubricParams!!.additionalParams.userId)

        }else{
            applyOldSections()
        }


    }

    private fun applyOldSections(){
        sections.clear()
        sections.addAll(bundleSection)

        // Removes the last breadcrumb only while no filter has been applied yet.
        if (rubricParams!!.breadCrumbs.isNotEmpty() && isNeedRemoveLastRubric) {
            rubricParams!!.breadCrumbs.removeAt(rubricParams!!.breadCrumbs.size - 1)
        }
        // rubricParams now holds the same list instance as sections, so later clear and addAll
        // calls change it too.
        rubricParams!!.sections = sections

        wasInit = true
    }

    fun updateSections(ms: EntityRootSections){
        sections.clear()
        sections.addAll(ms.sections)
        rubricParams!!.sections = sections
        wasInit = true
    }

    fun refresh(data: EntityMasterItemsData){
        fillPriceForQuery(data)
    }

    /**
     * Counts each active filter group once, except filtersIds, which adds one per comma-separated
     * id. For example, catsectionId 5, filter_color 0 and filtersIds " 3,7 " give 1 + 2 = 3 on the
     * badge.
     */
    private fun notifyFilterApplied() {
        isNeedRemoveLastRubric = false
        var appliedFilters = 0
        val filterBundle = filterHandler.getFilterBundle()

        val catId = filterBundle.getLong("catsectionId", 0L)
        if (catId != 0L) {
            appliedFilters++
        }

        val color = filterBundle.getInt("filter_color", 0)
        if (color != 0) {
            appliedFilters++
        }

        val city = filterBundle.getString("filter_city_id")
        // Counts when the key is present and the value is not "0". A present but null value also
        // counts, because null != "0".
        if (filterBundle.containsKey("filter_city_id") && city != "0"){
            appliedFilters++
        }

        val discount = filterBundle.getInt("filter_discount", 0)
        if (discount != 0) {
            appliedFilters++
        }

        val price = filterBundle.getInt("filter_maxprice", 0)
        // A minimum and a maximum price together count as one filter.
        if (price != 0 || filterBundle.getInt("filter_minprice") != 0) {
            appliedFilters++
        }

        val filterMaterials = filterBundle.getString("filter_materials", "")
        if (filterMaterials.isNotEmpty()) {
            appliedFilters++
        }

        // -1 is the unset default, so a stored 0 still counts as applied.
        val filterExclusive = filterBundle.getInt("filter_exclusive", -1)
        if (filterExclusive != -1) {
            appliedFilters++
        }

        val filterIds = filterBundle.getString("filtersIds")
        if (filterIds != null) {
            // Trimming with it <= ' ' strips spaces and control characters, so a blank string adds
            // nothing.
            if (filterIds.trim { it <= ' ' }.isNotEmpty()) {
                val ids = filterIds.trim { it <= ' ' }.split(",")
                if (ids.isNotEmpty()) {
                    appliedFilters += ids.size
                }
            }
        }

        if (appliedFilters == 0) {
            // INVISIBLE hides the badge but keeps its layout space.
            filterBadge?.visibility = View.INVISIBLE
        } else {
            filterBadge?.visibility = View.VISIBLE
            filterBadge?.text = "$appliedFilters"
        }
    }


    fun buildBundleForQuery():Bundle{
        val args = Bundle()
        args.putLong("user_id",rubricParams!!.additionalParams.userId)
        args.putLong("parent_id",rubricParams!!.parentId)

        // Filter params are appended only when the handler reports a non-clear filter. Otherwise
        // the bundle holds just user_id and parent_id.
        if (!filterHandler.isFilterClear()) {
            filterHandler.appendFilterParams(args)
        }

        return args

    }

    private fun fillPriceForQuery(data: EntityMasterItemsData){
        // Only the first call has any effect, so a later refresh with new data leaves the price
        // bounds unchanged.
        if (!isPriceForQueryFilled){
            val currencyData = data.currencyData

            // The rate may use a comma as the decimal separator, so "1,25" becomes 1.25f. A
            // non-numeric rate throws NumberFormatException.
            val rate = currencyData.rate.replace(",",".").toFloat()
            val entityMasterItems = data.entityMasterItems
            val minPrice = entityMasterItems.minPrice
            val maxPrice = entityMasterItems.maxPrice

            filterHandler.updateBaseParams(minPrice,maxPrice,currencyData.ch,rate)

            isPriceForQueryFilled = true
        }
    }


    fun getAdditionalParams(): AdditionalParams {
        return rubricParams!!.additionalParams
    }

    fun getParentId():Long = rubricParams!!.parentId

    /**
     * Searches the loaded sections linearly for the parent id. It returns an empty string when
     * nothing matches or no sections are loaded yet.
     */
    fun getSectionName():String{
        for (section in sections){
            if (section.id == getParentId()){
                return section.title
            }
        }
        return ""
    }


    /**
     * Passes the call on to FilterHandler.unsubscribe.
     */
    fun unsubscribe(){
        filterHandler.unsubscribe()
    }
}
