/*
 * Shows the catalogue as a list of rubrics that the user drills into level by level, plus three
 * category masks that switch the list to one category's rubrics. onCreateView loads the top level,
 * and every later level comes through loadSubrubrics. loadSubrubrics records the chosen parent in
 * selectedPath, selectedParentRubricId and selectedParentRubricName, then requests and replaces
 * the adapter's items. A tap on a rubric either goes one level deeper or leaves for another
 * screen, with the works arguments built from that parent state and the current list.
 * notifyBackPressed trims selectedPath by one id and reloads, and requestCall keeps at most one
 * request alive.
 */
package ru.zentevia.fragment.collage

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.Disposable

import org.json.JSONObject

import ru.zentevia.R
import ru.zentevia.drawer.ToolbarContent
import ru.zentevia.fragment.collage.model.Category
import ru.zentevia.fragment.collage.model.CatalogueRubric
import ru.zentevia.fragment.collage.model.CatalogueRubricsListModel
import ru.zentevia.fragment.collage.model.CatalogueRubricsListResponse
import ru.zentevia.fragment.collage.view.CatalogRubricItem
import ru.zentevia.fragment.collage.view.CatalogRubricsAdapter
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.newyearrubric.view.NewYearRubricsFragment
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.server.entities.AppMetricaEvent
import ru.zentevia.server.entities.AppmetricaEventType
import ru.zentevia.server.entities.items.EntityItemSection
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.utils.EcosystemUtils
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.imageloader.PhotoUtils
import androidx.fragment.app.Fragment

/**
 * Same value the item click handler compares with selectedParentRubricId to add IS_DIGITAL to the
 * works arguments.
 */
const val DIGITAL_GOODS_SECTION_ID = 1228L

private const val DISCOUNTS_SECTION_ID = 30000L
/**
 * Same value the item click handler and mapToAdapterItems check; a rubric with this id opens
 * NewYearRubricsFragment instead of a works list.
 */
const val NEW_YEAR_SECTION_ID = 32020L

/**
 * mapToAdapterItems looks icons up here by rubric id; a missing id yields icon code 0.
 */
private val sectionIconsMap = mapOf<Long, Int>()

class CatalogRubricsFragment : Fragment(), NamedFragmentCallback {
    // Handle of the single request in flight; loadSubrubrics and onDestroyView dispose it so an
    // older response cannot overwrite the list or touch a destroyed view.
    private var requestCall: Disposable? = null
    // Holds the view id of the tapped category mask, with 0 meaning no category; a second tap on
    // the same mask is ignored by comparing against this.
    var selectedCategoryId = 0
    // Id of the rubric whose children are listed, 0 at the top level and for categories; it feeds
    // the breadcrumb and the digital check.
    private var selectedParentRubricId: Long = 0
    private val catalogueRubricsListModel = CatalogueRubricsListModel()
    // Title shown as catalogue and breadcrumb in the works arguments; loadSubrubrics sets it from
    // the tapped item or the category type.
    private var selectedParentRubricName = ""
    var adapter: CatalogRubricsAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    // Slash-joined ids of the rubrics drilled into, such as 12/34; it is empty at the top level
    // and after a category tap.
    var selectedPath = ""
    // Titles of the rubrics tapped to drill down, joined with slashes into PATH_NAMES; back
    // removes the last one.
    private val pathNames: MutableList<String> = ArrayList()
    // Set by a category tap so inChildSection stays true even with an empty path, and so
    // PATH_NAMES and PATH_IDS are left out of the works arguments.
    var categorySelected = false
    var maleCategory: Category? = null
    var femaleCategory: Category? = null
    var childrenCategory: Category? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun notifyBackPressed() {
        // Only acts while drilled in; at the top level there is no level to step back to.
        if (inChildSection) {
            val grayColor = arrayOf<View?>(
                view?.findViewById(R.id.female_mask),
                view?.findViewById(R.id.male_mask),
                view?.findViewById(R.id.children_mask)
            )

            for (i in 0..2) {
                // Resets every mask to the unselected tint, since the category selection is being
                // dropped.
                grayColor[i]?.setBackgroundResource(R.color.transparent_white)
            }
            // Step one level up in the rubric path
            val splitList = selectedPath.split("/")
            // Drops the last id, so 12/34 becomes 12 and 12 becomes an empty path. The reload
            // below passes this path with id 0, so loadSubrubrics keeps it unchanged as
            // selectedPath.
            val selectedRootPath = if (splitList.isNotEmpty()) splitList.take(splitList.size - 1).joinToString("/") else ""
            categorySelected = false
            // Clearing the selected mask id lets the same category be tapped again later.
            selectedCategoryId = 0
            if (pathNames.size > 0) {
                pathNames.removeAt(pathNames.size - 1)
            }
            view?.let {
                val manager = layoutManager!!
                adapter?.let { rubricsAdapter ->
                    loadSubrubrics(
                        it, manager, rubricsAdapter,
                        CatalogRubricItem(selectedRootPath, false, 0, "", true, 0, "", 0), null
                    )
                }
            }
        }
    }

    // Reports whether there is a deeper level for notifyBackPressed to step back from.
    override fun hasNotEndedActions(): Boolean = inChildSection

    // True while a path has been drilled or a category is chosen.
    private val inChildSection: Boolean
        get() = selectedPath.length > 0 || categorySelected

    override fun isRootScreen(): Boolean = true

    override fun getFragmentName(context: Context): String = ""

    override fun getAnalyticFragmentName(context: Context): String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_catalog_rubrics, container, false)
        val recyclerView = inflate.findViewById<RecyclerView>(R.id.recycler_view)
        layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager

        val items: MutableList<CatalogRubricItem> = ArrayList()

        val onItemClick: (item: CatalogRubricItem) -> Unit = { item: CatalogRubricItem ->
            if (selectedPath.trim().isNotEmpty() && !item.isLastLvl || item.isRoot) {
                // The title is recorded before loading so PATH_NAMES includes every tapped level.
                pathNames.add(item.title)
                loadSubrubrics(inflate, layoutManager!!, adapter!!, item, null)
            } else {
                when {
                    // Sale section opens the web page
                    item.id == 30000L -> {
                        val baseUrl = if (EcosystemUtils.isRu()) "https://ru.crafts-market.example" else "https://www.crafts-market.example"
                        (activity as? MainActivity)?.openLinkFragment("$baseUrl/sale")
                    }

                    // New year section has its own screen
                    item.id == 32020L -> NavigationEvent.openFragmentForce(
                        NewYearRubricsFragment.getInstance(
                            item.title
                        )
                    )

                    else -> {
                        (activity as? MainActivity)?.addOnceBackPressedListener(null)
                        // The whole current list goes along as sections, turned into
                        // EntityItemSection entries with only id and title set.
                        val args = createBundleByCategory(item.id, item.title, item.searchText, adapter?.items?.let { mapToEntityItemSections(it) } ?: arrayListOf())
                        args.put(WorksFragment.ADDITIONAL_FILTER_ID, item.filterId)

                        // Rubric 1228 holds digital works
                        if (this.selectedParentRubricId == 1228L) {
                            args.put(WorksFragment.IS_DIGITAL, true)
                        }

                        // Path data is only meaningful for drilled rubrics; after a category tap
                        // pathNames was cleared and the path is empty.
                        if (!categorySelected) {
                            args.put(WorksFragment.PATH_NAMES, pathNames.joinToString("/"))
                            args.put(WorksFragment.PATH_IDS, item.path)
                            args.put(WorksFragment.FROM_CATALOG, true)
                        }

                        // Logs which section was opened, with its title and id as JSON string
                        // parameters.
                        sendAppMetricaEvent(
                            AppMetricaEvent().apply {
                                event = AppmetricaEventType.CATALOGUE_VIEW_SECTION.id
                                params = JSONObject()
                                    .put("name", item.title)
                                    .put("id", item.id.toString())
                                    .toString()
                            }
                        )
                        (activity as? MainActivity)?.openFragmentForce(WorksFragment.newInstance(args))
                    }
                }
            }
        }

        // Opens a works list with the bundle CollageHandler builds for this case, independent of
        // the current rubric state.
        val onSafeDealsClick = {
            val fragment = WorksFragment()
            fragment.arguments = CollageHandler.createBundleForSafeDeals(fragment.context)
            NavigationEvent.openFragmentForce(fragment)
        }

        adapter = CatalogRubricsAdapter(items, onItemClick, onSafeDealsClick)
        recyclerView.adapter = adapter

        val female = inflate.findViewById<ImageView>(R.id.female)
        val male = inflate.findViewById<ImageView>(R.id.male)
        val children = inflate.findViewById<ImageView>(R.id.children)

        val grayColor = arrayOf<View?>(
            inflate.findViewById(R.id.female_mask),
            inflate.findViewById(R.id.male_mask),
            inflate.findViewById(R.id.children_mask)
        )

        // Shared by all three masks; the tapped mask's view id decides the category.
        val clickListener = View.OnClickListener {
            val selectedCat = selectedCategoryId
            // Repeated taps on the selected mask do nothing, so no reload or duplicate event
            // happens.
            if (selectedCat == it.id) return@OnClickListener
            for (i in 0..2) grayColor[i]?.setBackgroundResource(R.color.transparent_white)

            when {
                // Each branch resets path state before loading, so back from a category returns
                // straight to the top level.
                it.id == R.id.female_mask -> {
                    categorySelected = true
                    selectedPath = ""
                    pathNames.clear()
                    femaleCategory?.let { loadSubrubrics(inflate, layoutManager!!, adapter!!, null, it) }

                    val eventParam = AppMetricaEvent().apply {
                        event = AppmetricaEventType.CATALOGUE_FEMALE_BUTTON.id
                    }
                    sendAppMetricaEvent(eventParam)

                    // Clearing the tint on the chosen mask marks it as selected while the others
                    // keep the white tint.
                    grayColor[0]?.setBackgroundColor(Color.TRANSPARENT)
                }

                it.id == R.id.male_mask -> {
                    categorySelected = true
                    selectedPath = ""
                    pathNames.clear()
                    maleCategory?.let { loadSubrubrics(inflate, layoutManager!!, adapter!!, null, it) }

                    val eventParam = AppMetricaEvent().apply {
                        event = AppmetricaEventType.CATALOGUE_MALE_BUTTON.id
                    }
                    sendAppMetricaEvent(eventParam)

                    grayColor[1]?.setBackgroundColor(Color.TRANSPARENT)
                }

                else -> {
                    categorySelected = true
                    selectedPath = ""
                    pathNames.clear()
                    childrenCategory?.let { loadSubrubrics(inflate, layoutManager!!, adapter!!, null, it) }

                    val eventParam = AppMetricaEvent().apply {
                        event = AppmetricaEventType.CATALOGUE_CHILDREN_BUTTON.id
                    }
                    sendAppMetricaEvent(eventParam)

                    grayColor[2]?.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            // Stored last so the early return above sees it on the next tap.
            selectedCategoryId = it.id
        }

        // First load with empty path, id 0 and empty type returns the top-level rubrics and the
        // three category descriptions.
        requestCall = catalogueRubricsListModel.getCatalogueRubricsList("", 0, "",
            { result ->
                result.getData()?.let { data ->
                    val procData = data

                    val femaleUrl = procData.female?.icon
                    val maleUrl = procData.male?.icon
                    val childrenUrl = procData.children?.icon

                    femaleCategory = procData.female
                    maleCategory = procData.male
                    // Categories are kept so a later mask tap can reload with the category's type.
                    childrenCategory = procData.children

                    // Listeners are attached only after data arrives, so a tap cannot find a null
                    // category and silently do nothing.
                    grayColor[0]?.setOnClickListener(clickListener)
                    grayColor[1]?.setOnClickListener(clickListener)
                    grayColor[2]?.setOnClickListener(clickListener)
                    loadImage(female, femaleUrl)
                    loadImage(male, maleUrl)
                    loadImage(children, childrenUrl)
                    // Items are appended, not replaced, since the list starts empty.
                    adapter?.items?.addAll(mapToAdapterItems(procData.rubrics))
                    adapter?.notifyDataSetChanged()
                    inflate.findViewById<View>(R.id.progress_bar).visibility = View.GONE
                }
            }
        ) { inflate.findViewById<View>(R.id.progress_bar).visibility = View.GONE }
        return inflate
    }

    private fun loadSubrubrics(
        inflate: View, layoutManager: LinearLayoutManager, adapter: CatalogRubricsAdapter,
        catalogRubricItem: CatalogRubricItem?, category: Category?
    ) {
        // Cancels the previous request first, so a slow earlier response cannot replace the list
        // for the new level.
        requestCall?.dispose()
        inflate.findViewById<View>(R.id.progress_bar).visibility = View.VISIBLE
        // A null item means a category tap. The parent id is reset to 0 and the name comes from
        // the category type, with any type other than male or female treated as children.
        if (catalogRubricItem == null) {
            category?.let {
                selectedParentRubricId = 0
                selectedParentRubricName = when (it.type) {
                    "male" -> getString(R.string.male)
                    "female" -> getString(R.string.womens)
                    else -> getString(R.string.children)
                }
            } ?: run {
                selectedParentRubricId = 0
                selectedParentRubricName = getString(R.string.all_rubrics)
            }
        } else {
            selectedParentRubricId = catalogRubricItem.id
            selectedParentRubricName = catalogRubricItem.title

            // The new path is the item's path plus its own id: path 12 with id 34 gives 12/34, and
            // empty path with id 12 gives 12. An id of 0 (the back item) leaves the path as
            // passed.
            selectedPath = catalogRubricItem.path ?: ""
            if (selectedParentRubricId > 0) {
                selectedPath = if (selectedPath.trim { it <= ' ' }.isEmpty())
                    selectedParentRubricId.toString()
                else
                    "$selectedPath/$selectedParentRubricId"
            }
        }

        // The request uses the item's original path and id, not the extended selectedPath.
        requestCall = catalogueRubricsListModel.getCatalogueRubricsList(
            catalogRubricItem?.path.orEmpty(),
            catalogRubricItem?.id ?: 0L,
            category?.type.orEmpty(),
            { result: CatalogueRubricsListResponse ->
                val data = result.getData()
                // With null data the progress bar stays visible and the old list remains.
                if (null != data) {
                    adapter.items.clear()
                    adapter.items.addAll(mapToAdapterItems(data.rubrics))
                    adapter.notifyDataSetChanged()
                    // Jumps to the top because the list now shows a different level.
                    layoutManager.scrollToPositionWithOffset(0, 0)
                    inflate.findViewById<View>(R.id.progress_bar).visibility = View.GONE
                }
            }
        ) { inflate.findViewById<View>(R.id.progress_bar).visibility = View.GONE }
    }

    override fun onDestroyView() {
        // Disposed before the view goes away so no callback touches the inflated view afterwards.
        requestCall?.dispose()
        super.onDestroyView()
    }

    // Packs everything the works screen needs into one serialized RubricParams under
    // rubric_params; callers add further keys to the returned bundle.
    private fun createBundleByCategory(id: Long, name: String, searchName: String, items: MutableList<EntityItemSection>): Bundle {
        val rubricParams = RubricParams()
        rubricParams.additionalParams.searchName = searchName.trim()
        rubricParams.parentId = id
        rubricParams.categoryName = name
        rubricParams.catalogue = selectedParentRubricName
        // The breadcrumb describes the parent level, not the tapped rubric.
        rubricParams.breadCrumbs = createBreadCrumbs(selectedParentRubricId, selectedParentRubricName)
        rubricParams.sections = ArrayList(items)
        val args = Bundle()
        args.putSerializable("rubric_params", rubricParams)
        return args
    }

    // Always returns exactly one non-colorable breadcrumb. With parent id 0 and a blank title, it
    // falls back to the all-items string, or empty if there is no activity.
    private fun createBreadCrumbs(parentId: Long, title: String): java.util.ArrayList<EntityItemSection?> {
        val breadcrumbs = java.util.ArrayList<EntityItemSection?>()
        val section = EntityItemSection()
        section.isColorable = false
        section.id = parentId

        if (parentId == 0L) {
            if (title.trim { it <= ' ' }.isEmpty()) {
                section.title = activity?.getString(R.string.filter_type_all) ?: ""
                section.catalogue = section.title
            } else {
                section.title = title
                section.catalogue = title
            }
        } else {
            section.title = title
            section.catalogue = title
        }

        section.isBreadCrumb = true
        breadcrumbs.add(section)
        return breadcrumbs
    }

    override fun getActionBarContent(): ToolbarContent = ToolbarContent.SEARCH_POINT_OF_ENTRY

    override fun getBottomAppBarTab(): BottomNavButton = BottomNavButton.SEARCH

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every menu item, so this screen shows no option actions.
        menu.clear()
    }

    private val displayWidth: Int
        get() {
            val displayMetrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }

    private fun mapToAdapterItems(rubrics: List<CatalogueRubric>): MutableList<CatalogRubricItem> {
        return rubrics.map { rubricItem: CatalogueRubric ->
            val isRootOrDigitalWorks =
                rubricItem.isRoot || rubricItem.id == 30000L || rubricItem.id == 32020L
            val iconCode =
                if (isRootOrDigitalWorks) sectionIconsMap[rubricItem.id]?.takeIf { it != 0 }
                    ?: 0 else 0
            // Argument order must match the CatalogRubricItem constructor, the same order
            // notifyBackPressed uses for its root item.
            CatalogRubricItem(
                rubricItem.path,
                rubricItem.isLastSectionLvl,
                rubricItem.id,
                rubricItem.title,
                rubricItem.isRoot,
                iconCode,
                rubricItem.searchText,
                rubricItem.filterId
            )
        }.toMutableList()
    }

    private fun mapToEntityItemSections(items: MutableList<CatalogRubricItem>): MutableList<EntityItemSection> {
        // Keeps only id and title and marks entries as non-breadcrumbs, since they are siblings
        // passed as sections.
        return items.map { item ->
            EntityItemSection().apply {
                isBreadCrumb = false
                id = item.id
                title = item.title
            }
        }.toMutableList()
    }

    private fun loadImage(img: ImageView, imageUrl: String?) {
        // A null URL leaves the image view untouched.
        if (imageUrl == null) return

        var formattedImage = imageUrl.trim()

        // Icons may come without a scheme
        PhotoUtils.displayCircleImage(
            img, R.dimen.topic_page_master_avatar_size,
            R.drawable.gray_circle_drawable, R.drawable.gray_circle_drawable,
            if (formattedImage.isNotEmpty() && !formattedImage.startsWith("https") && !formattedImage.startsWith(
                    "http"
                )
            ) "https://$formattedImage" else formattedImage
        )
    }

    override fun canShowToolbarShadow(): Boolean {
        // The toolbar shadow is turned off for this screen.
        return false
    }

    override fun onResumeFragment() {

    }

    companion object {
        fun newInstance() = CatalogRubricsFragment()

        /**
         * Attaches the bundle as arguments; nothing in this class reads them.
         */
        fun newInstance(bundle: Bundle) = CatalogRubricsFragment().apply { arguments = bundle }
    }
}
