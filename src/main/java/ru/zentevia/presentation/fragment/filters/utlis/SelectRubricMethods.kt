/*
 * Runs a full-screen dialog for picking a rubric from a tree. The list shows the path from the top
 * level as bread crumbs, followed by the children of the deepest crumb. showDialog seeds
 * breadCrumbs and subSections from the filter's stored rubric state and creates the adapter over
 * the shared items and breadCrumbs lists. It then either restores stored rows or loads the current
 * level through a use case chosen by mode. Row clicks reach this object through
 * ShowDialogListener, change breadCrumbs, load the next level and call rebuildItemList. showDialog
 * must run first, because it sets the lateinit adapter and progress.
 */
package ru.zentevia.presentation.fragment.filters.utlis

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.common.model.itemEntity.FilterType
import ru.zentevia.core.networking.entities.collage.CatalogueRubric
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.catalog.GetRubricsUseCase
import ru.zentevia.domain.usecase.catalog.GetSubRubricsUseCase
import ru.zentevia.domain.usecase.common.GetItemsForSaleUseCase
import ru.zentevia.domain.usecase.item.GetFoundDataUseCase
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.works.WorksFragment
import unnamed.SelectRubricCallback
import unnamed.DispatchClickListener
import unnamed.DispatchingClickListener
import unnamed.GenericHelper
import unnamed.RubricDismissListener
import unnamed.RubricFilterAction
import unnamed.RubricMapper
import unnamed.toStringMap
import unnamed.dpToPx
import unnamed.hide
import unnamed.layoutInflater
import unnamed.orFalse
import unnamed.show
import unnamed.toCatalogueRubricsListData
import unnamed.toEntityFindItemsData
import unnamed.toEntityItemSections

/**
 * Holds the state of one rubric dialog: the filter it reads preselection data from, the mode that
 * decides which request a click triggers, and the fragment whose lifecycleScope runs those
 * requests and whose arguments supply the sale campaign id.
 */
class SelectRubricMethods(
     val filter: Filter,
     val mode: SelectRubricMode,
     val fragment: Fragment,
     val callback: SelectRubricMethodsCallback,
) {

    /**
     * Created in showDialog around the same items and breadCrumbs list objects, so after that
     * point those lists are changed in place rather than replaced.
     */
    lateinit var adapter: FilterCategoryAdapter
    /**
     * Rows currently shown; after rebuildItemList it holds the crumbs first, so a crumb's row
     * index equals its index in breadCrumbs, which trimBreadCrumbs and the click handler rely on.
     */
    val items = arrayListOf<EntityItemSection>()
    /**
     * Children of the deepest bread crumb; showDialog fills it from the filter's stored sorts and
     * each successful load replaces its contents.
     */
    var subSections = arrayListOf<EntityItemSection>()
    /**
     * Search request started by the last SEARCH click; a new click cancels it so only the latest
     * response can change the list.
     */
    var searchJob: Job? = null

    /**
     * Path from the top level to the current level; showDialog always leaves at least one entry,
     * which the last() calls in setCatalogueRubrics and setSections need.
     */
    var breadCrumbs = arrayListOf<EntityItemSection>()

    /**
     * Koin resolves these use cases lazily on first access, not when the object is constructed.
     */
    val subRubricsUseCase: GetSubRubricsUseCase by inject(GetSubRubricsUseCase::class.java)
    val rubricsUseCase: GetRubricsUseCase by inject(GetRubricsUseCase::class.java)
    val foundDataUseCase: GetFoundDataUseCase by inject(GetFoundDataUseCase::class.java)

    val itemsForSaleUseCase: GetItemsForSaleUseCase by inject(GetItemsForSaleUseCase::class.java)

    /**
     * Loading indicator found in the dialog layout by showDialog; reading it before showDialog
     * throws UninitializedPropertyAccessException.
     */
    lateinit var progress: View

    /**
     * Marks only the rows whose id and isFake both match and clears every other row, so a real and
     * a fake section sharing an id stay apart.
     */
    fun selectSection(id: Long, isFake: Boolean) {
        items.forEach {
            it.isSelected = it.id == id && it.isFake == isFake
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Selects by row index. A RIGHT_ARROW row opens a deeper level rather than being a choice, so
     * the selection goes to the last crumb in items instead, and if no crumb is present nothing
     * stays selected. A position outside items throws IndexOutOfBoundsException.
     */
    fun selectPosition(position: Int) {
        items.forEach {
            it.isSelected = false
        }
        if (items[position].filterType == FilterType.RIGHT_ARROW) {
            items.findLast { it.isBreadCrumb }?.apply {
                isSelected = true
            }
        } else {
            items[position].isSelected = true
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds and shows the dialog: sets subSections and breadCrumbs from filter.rubricParams,
     * works out which section to preselect, then fills items from stored rows, from a request
     * chosen by mode, or from the stored sorts.
     */
    fun showDialog(context: Context) {
        val list = arrayListOf<EntityItemSection>()
        val parameters2 = filter.rubricParams
        if (parameters2.rubricSorts.isNotEmpty()) {
            (parameters2.rubricSorts as ArrayList<EntityItemSection>).forEach {
                if (!it.isAllItems) {
                    it.isBreadCrumb = false
                    list.add(it)
                }
            }
        }
        subSections = list

        val rubricList = arrayListOf<EntityItemSection>()
        // With no stored tags the path starts at a synthetic top entry with id 0, so breadCrumbs
        // is never empty below.
        if (parameters2.rubricTags.size == 0) {
            rubricList.add(
                EntityItemSection(
                    0L,
                    "Все товары",
                    "Все товары",
                    true,
                    false
                )
            )
        }
        for (item in parameters2.rubricTags as ArrayList<EntityItemSection>) {
            // Only the entry added while the list holds exactly one element gets that element as
            // its parent. With a synthetic root and tags [A, B], A gets the root as parent and B
            // does not; with tags [A, B, C] and no root, B gets A as parent.
            if (rubricList.size == 1) {
                if (item.isRoot) item.isGroup = true
                item.parentId = rubricList[0].id
                item.parentName = rubricList[0].title
            }
            rubricList.add(item)
        }
        breadCrumbs = rubricList

        // One mutable boolean shared by the title cancel listener, the close button listener and
        // the dismiss listener attached at the end.
        val doNotShowMoreItemsFlag = Ref.BooleanRef()

        val builder = MaterialAlertDialogBuilder(context)

        val emptyLayout = DialogUtils.createCustomView(builder, R.layout.layout_rubric_dialog)
        ViewCompat.setOnApplyWindowInsetsListener(emptyLayout, GenericHelper(19))
        val title = emptyLayout.findViewById<View>(R.id.menuTitle)
        val closeButton = emptyLayout.findViewById<Button>(R.id.menuCloseButton)
        // Assigned here, before any branch below shows or hides it.
        progress = emptyLayout.findViewById<View>(R.id.menuProgressBar)
        val titleText = title.findViewById<TextView>(R.id.titleLabel)
        titleText.text = context.getText(R.string.rubric)
        closeButton.visibility = View.VISIBLE

        val parameters = filter.params

        // Section id to preselect. When sellerRating is not "0" it is parsed as the id, and a
        // non-numeric value throws NumberFormatException. Otherwise params.timestamp is used,
        // falling back to rubricTimestamp when it is 0; for example sellerRating "0", timestamp 0
        // and rubricTimestamp 57 give 57.
        val timestamp = when (parameters.sellerRating) {
            "0" -> if (parameters.timestamp == 0L) {
                parameters2.rubricTimestamp
            } else parameters.timestamp

            else -> parameters.sellerRating.toLong()
        }

        // Reads the deepest crumb, which exists from the block above; the string "0" stands for no
        // group here and is tested again in the last branch.
        val groupId = if (breadCrumbs[breadCrumbs.size - 1].isGroup) {
            breadCrumbs[breadCrumbs.size - 1].groupId
        } else "0"

        // Passed as the isFake half of the selection match in selectSection.
        val rubricSelected = when (parameters.timestamp) {
            0L -> parameters2.isRubricSelected
            else -> parameters.isSale
        }

        // The adapter keeps references to items and breadCrumbs, not copies, so later in-place
        // changes show up after notifyDataSetChanged.
        adapter = FilterCategoryAdapter(context, items, breadCrumbs, ShowDialogListener(this))

        // Stored rows are restored as they are, without rebuilding them from breadCrumbs.
        if (parameters2.rubricItems.isNotEmpty()) {
            items.clear()
            items.addAll(parameters2.rubricItems as ArrayList<EntityItemSection>)
            selectSection(timestamp, rubricSelected)
            adapter.notifyDataSetChanged()
            progress.visibility = View.GONE
        } else if (subSections.isEmpty()) {
            progress.visibility = View.VISIBLE
            when (mode) {
                SelectRubricMode.CATALOG -> {
                    fragment.lifecycleScope.launch {
                        val rubricParams = filter.rubricParams
                        // The section_path in the returned bundle picks the request. An empty path
                        // calls the rubric list, sending parent_id or fake_group of 0 and a false
                        // hide flag as null. A non-empty path asks for the sub-rubrics of that
                        // path.
                        val bundle = RubricMapper.createSectionBundle(
                            rubricParams.rubricName, 8, -1L, rubricParams.isRubricSelected
                        )
                        val result = if (bundle.getString("section_path").orEmpty().isEmpty()) {
                            val hide = bundle.getBoolean("hide_additional_sections")
                            val parentID = bundle.getLong("parent_id")
                            val fakeGroup = bundle.getInt("fake_group")
                            rubricsUseCase.invoke(
                                bundle.getString("section_path"),
                                if (hide) true else null,
                                if (parentID == 0L) null else parentID,
                                if (fakeGroup == 0) null else fakeGroup
                            )
                        } else {
                            val hide = bundle.getBoolean("hide_additional_sections")
                            subRubricsUseCase.invoke(
                                bundle.getString("section_path"),
                                if (hide) true else null
                            )
                        }
                        // After loading, preselection prefers the stored rubricTimestamp, then the
                        // computed timestamp, then row 0, which exists because rebuildItemList
                        // always puts the crumbs first.
                        result.onSuccess { entity ->
                            setCatalogueRubrics(entity.toCatalogueRubricsListData().rubrics)
                            rebuildItemList()
                            val params = filter.rubricParams
                            if (params.rubricTimestamp != 0L) {
                                selectSection(params.rubricTimestamp, params.isRubricSelected)
                            } else if (timestamp != 0L) {
                                selectSection(timestamp, rubricSelected)
                            } else {
                                selectPosition(0)
                            }
                            progress.visibility = View.GONE
                        }.onFailure {
                            progress.visibility = View.GONE
                        }
                    }
                }
                SelectRubricMode.SALE -> {
                    // Position 0 makes updateSaleRubricList request id 0, the top level; the
                    // action receives groupId, timestamp and rubricSelected for preselection.
                    updateSaleRubricList(0, RubricFilterAction(this, groupId, timestamp, rubricSelected))
                }
                else -> {
                    // SEARCH and any other mode search inside the deepest crumb, using the stored
                    // search name.
                    val arguments = Bundle()
                    arguments.putString("search_name", parameters2.additionalParams.searchName)
                    arguments.putLong("catsectionId", breadCrumbs[breadCrumbs.size - 1].id)
                    fragment.lifecycleScope.launch {
                        if (arguments.getInt("filter_exclusive") == -1) {
                            arguments.remove("filter_exclusive")
                        }
                        foundDataUseCase.invoke(arguments.toStringMap())
                            .onSuccess { entity ->
                                subSections.clear()
                                // A null sections list leaves subSections empty, so only the
                                // crumbs are shown.
                                subSections.addAll(entity.sections?.toEntityItemSections().orEmpty())
                                rebuildItemList()
                                val params = filter.rubricParams
                                if (params.rubricTimestamp != 0L) {
                                    selectSection(params.rubricTimestamp, params.isRubricSelected)
                                } else if (timestamp != 0L) {
                                    selectSection(timestamp, rubricSelected)
                                } else {
                                    selectPosition(0)
                                }
                                progress.visibility = View.GONE
                            }.onFailure {
                                progress.visibility = View.GONE
                            }
                    }
                }
            }
        } else {
            // Sub-sections came from the stored sorts, so no request is needed; a group crumb is
            // preselected by its groupId, which must parse as a Long, and otherwise the computed
            // timestamp is used.
            rebuildItemList()
            val rubricId = if (groupId != "0") groupId.toLong() else timestamp
            selectSection(rubricId, rubricSelected)
            progress.visibility = View.GONE
        }

        // The content is set before the listeners so that the views they act on already belong to
        // this dialog.
        val dialog = Dialog(context, R.style.Dialog_Theme_Fade_Fullscreen)
        dialog.setContentView(emptyLayout)
        val titleLabel = title.findViewById<ImageView>(R.id.titleCancelImage)
        titleLabel.setOnClickListener(DispatchingClickListener(20, doNotShowMoreItemsFlag, dialog))
        closeButton.setOnClickListener(DispatchClickListener(this, doNotShowMoreItemsFlag, dialog, 4))
        val recyclerView = emptyLayout.findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        dialog.show()
        // Attached after show and shares the same flag object with both close listeners.
        dialog.setOnDismissListener(RubricDismissListener(this, doNotShowMoreItemsFlag))
    }

    // Keeps the bread crumbs up to and including the given position.
    fun trimBreadCrumbs(position: Int) {
        // Example: 4 crumbs and position 1 give count 2, leaving crumbs 0 and 1. position must be
        // a crumb index, because a position past the end makes count negative and dropLast throws.
        val count = breadCrumbs.count() - (position + 1)
        val breadCrumbs2 = breadCrumbs.dropLast(count)
        // Cleared and refilled in place so the adapter's rubricList still points at this same
        // list.
        breadCrumbs.clear()
        breadCrumbs.addAll(breadCrumbs2)
    }

    /**
     * Loads the children of the row at position in CATALOG mode. The bundle is built from items
     * before any rebuild, so callers may change breadCrumbs first but items must still hold the
     * clicked row. Unlike showDialog, no row is preselected after the load.
     */
    fun updateCatalogRubricList(position: Int) {
        val bundle = RubricMapper.createSectionBundle(items[position].path, 8, items[position].id, items[position].isFake)
        fragment.lifecycleScope.launch {
            val result = if (bundle.getString("section_path").orEmpty().isEmpty()) {
                val hide = bundle.getBoolean("hide_additional_sections")
                val parentID = bundle.getLong("parent_id")
                val fakeGroup = bundle.getInt("fake_group")
                rubricsUseCase.invoke(
                    bundle.getString("section_path"),
                    if (hide) true else null,
                    if (parentID == 0L) null else parentID,
                    if (fakeGroup == 0) null else fakeGroup
                )
            } else {
                val hide = bundle.getBoolean("hide_additional_sections")
                subRubricsUseCase.invoke(
                    bundle.getString("section_path"),
                    if (hide) true else null
                )
            }
            result.onSuccess { entity ->
                setCatalogueRubrics(entity.toCatalogueRubricsListData().rubrics)
                rebuildItemList()
                progress.visibility = View.GONE
            }.onFailure {
                progress.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces subSections with the loaded rubrics and attaches each to the deepest crumb; last()
     * throws NoSuchElementException on an empty breadCrumbs. A root rubric counts as a group only
     * while the path holds just the top entry.
     */
    fun setCatalogueRubrics(rubrics: List<CatalogueRubric>) {
        subSections.clear()
        for (rubric in rubrics) {
            val section = EntityItemSection(
                rubric.id,
                rubric.title,
                rubric.title,
                false,
                rubric.isAllItems
            )
            section.isRoot = rubric.isRoot
            // A null path is stored as an empty string.
            section.path = rubric.path ?: ""
            section.isGroup = rubric.isRoot && breadCrumbs.size == 1
            section.parentId = breadCrumbs.last().id
            section.parentName = breadCrumbs.last().title
            section.isAllItems = rubric.isAllItems
            section.isLastSectionLvl = rubric.isLastSectionLvl

            // Rubrics that are not at the last level get RIGHT_ARROW so a click opens their
            // children.
            if (!rubric.isLastSectionLvl) {
                section.filterType = FilterType.RIGHT_ARROW
            }
            subSections.add(section)
        }
    }

    /**
     * Same mapping for sections that are already converted, but it leaves filterType and
     * isLastSectionLvl at the new objects' defaults.
     */
    fun setSections(sections: List<EntityItemSection>) {
        subSections.clear()
        for (item in sections) {
            val section = EntityItemSection(
                item.id,
                item.title,
                item.title,
                false,
                item.isAllItems
            )

            section.isRoot = item.isRoot
            section.path = item.path
            section.isGroup = item.isRoot && breadCrumbs.size == 1
            section.parentId = breadCrumbs.last().id
            section.parentName = breadCrumbs.last().title
            section.isAllItems = item.isAllItems

            subSections.add(section)
        }
    }

    /**
     * Rebuilds items as every crumb followed by every sub-section not marked isAllItems, and sets
     * the arrows. With crumbs [R, A, B], B gets EXPAND_ARROW unless it is a last level, and an
     * EXPAND_ARROW left on A from an earlier level goes back to RIGHT_ARROW.
     */
    fun rebuildItemList() {
        items.clear()
        for (i in breadCrumbs.indices) {
            // A single crumb never gets EXPAND_ARROW; it falls to the branch below, which turns an
            // earlier EXPAND_ARROW back into RIGHT_ARROW.
            if (i == breadCrumbs.size - 1 && breadCrumbs.size > 1) {
                if (!breadCrumbs[breadCrumbs.size - 1].isLastSectionLvl)
                    breadCrumbs[breadCrumbs.size - 1].filterType = FilterType.EXPAND_ARROW
            } else if (breadCrumbs[i].filterType == FilterType.EXPAND_ARROW) {
                breadCrumbs[i].filterType = FilterType.RIGHT_ARROW
            }
            breadCrumbs[i].isBreadCrumb = true
            items.add(breadCrumbs[i])
        }
        // Sub-sections are flagged as non-crumbs so the adapter indents them one level below the
        // path.
        for (i in subSections) {
            if (!i.isAllItems) {
                i.isBreadCrumb = false
                if (!i.isLastSectionLvl) {
                    i.filterType = FilterType.RIGHT_ARROW
                }
                items.add(i)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Requests sale items for the row at position within the campaign whose id comes from the
     * fragment arguments; position 0 always asks for id 0. requireArguments throws
     * IllegalStateException when the fragment has none. On success the mapped data goes to action,
     * which is left to hide progress; failure only hides it.
     */
    fun updateSaleRubricList(position: Int, action: (EntityFindItemsData) -> Unit) {
        val arguments = Bundle()
        val id = if (position == 0) 0L
        else items[position].id

        arguments.putLong("catsectionId", id)
        arguments.putLong("campaign_id", fragment.requireArguments().getLong(WorksFragment.campaignIdKey))
        if (arguments.getInt("filter_exclusive") == -1) {
            arguments.remove("filter_exclusive")
        }
        fragment.lifecycleScope.launch {
            itemsForSaleUseCase.invoke(arguments.toStringMap())
                .onSuccess { entity ->
                    action(entity.toEntityFindItemsData())
                }.onFailure {
                    progress.visibility = View.GONE
                }
        }
    }

    /**
     * Renders items; rubricList is the dialog's breadCrumbs list, and only its size is read here,
     * for indentation.
     */
    class FilterCategoryAdapter(
        val context: Context,
        val items: MutableList<EntityItemSection>,
        val rubricList: MutableList<EntityItemSection>,
        val listener: FilterStateListener,
    ) : RecyclerView.Adapter<SelectCategoryViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCategoryViewHolder {
            val view = parent.layoutInflater().inflate(R.layout.layout_rubric_adapter_cell, parent, false)
            return SelectCategoryViewHolder(view, listener)
        }

        override fun onBindViewHolder(holder: SelectCategoryViewHolder, position: Int) {

            val expandArrow = holder.expandArrowView
            val rightArrow = holder.rightArrowView
            val selectionMark = holder.selectionView
            val item = items[position]


            holder.titleView.text = item.title

            val px16 = dpToPx(16)

            // Crumbs are indented 16 dp per level by their position and children sit one level
            // below the deepest crumb. For example, 3 crumbs sit at 0, 16 and 32 dp and every
            // child at 48 dp.
            if (item.isBreadCrumb) {

                holder.contentView.setPadding(px16 * position, 0, 0, 0)
            } else {

                holder.contentView.setPadding(rubricList.size * px16, 0, 0, 0)
            }

            // The background is set on every bind, because recycled holders keep the previous
            // row's state.
            val background = if (item.isSelected) {
                AppCompatResources.getDrawable(context, R.drawable.bg_radio_button_selected)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.bg_radio_button)
            }
            selectionMark.background = background

            // filterType decides which single marker shows: the radio mark, the right arrow or the
            // expand arrow; the selection background only shows on radio rows.
            when (item.filterType) {
                FilterType.RADIO_BUTTON -> {
                    selectionMark.visibility = View.VISIBLE
                    hide(expandArrow)
                    hide(rightArrow)
                }
                FilterType.RIGHT_ARROW -> {
                    selectionMark.visibility = View.GONE
                    hide(expandArrow)
                    show(rightArrow)
                }
                FilterType.EXPAND_ARROW -> {
                    selectionMark.visibility = View.GONE
                    show(expandArrow)
                    hide(rightArrow)
                }
            }

        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Looks up the cell views once and sends every click on the whole row to onClick.
     */
    class SelectCategoryViewHolder(
        view: View,
        val listener: FilterStateListener
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val titleView: TextView
        val selectionView: ImageView
        val rightArrowView: ImageView
        val expandArrowView: ImageView
        val contentView: View

        init {
            titleView = view.findViewById(R.id.titleTextView)
            selectionView = view.findViewById(R.id.radioButtonImageView)
            rightArrowView =
                view.findViewById(R.id.rightArrowImageView)
            expandArrowView =
                view.findViewById(R.id.expandArrowImageView)
            contentView = view.findViewById(R.id.contentView)
            view.setOnClickListener(this)
        }

        /**
         * Handles a row click using the dialog state reached through the listener; the cast throws
         * ClassCastException for any other FilterStateListener. A row that is already selected is
         * ignored, and a position outside items only hides progress.
         */
        override fun onClick(view: View) {
            val position = adapterPosition
            val dialogListener = listener as ShowDialogListener
            val parent = dialogListener.methods
            val items = parent.items
            if (position in items.indices) {
                if (!items[position].isSelected) {
                    when (parent.mode) {
                        SelectRubricMode.SEARCH -> {
                            val section = items[position]
                            val bundle = Bundle()
                            bundle.putString("search_name", parent.filter.rubricParams.additionalParams.searchName)
                            // A group row is searched as groupId inside its parent section; any
                            // other row is searched as its own section.
                            if (section.isGroup) {
                                bundle.putLong("groupId", section.id)
                                bundle.putLong("catsectionId", section.parentId)
                            } else bundle.putLong("catsectionId", section.id)

                            // Cancelling before launching means only the latest click's response
                            // can reach the list below.
                            parent.searchJob?.cancel()
                            parent.progress.visibility = View.VISIBLE
                            parent.searchJob = parent.fragment.lifecycleScope.launch {
                                if (bundle.getInt("filter_exclusive") == -1) {
                                    bundle.remove("filter_exclusive")
                                }
                                val result = parent.foundDataUseCase.invoke(bundle.toStringMap())
                                // Throws CancellationException if a newer click cancelled this job
                                // while the request ran, so the stale result is dropped.
                                ensureActive()
                                result.onSuccess { entity ->
                                    val index = parent.items.indexOf(section)
                                    if (index == -1) {
                                        parent.progress.visibility = View.GONE
                                    } else {
                                        val sections = entity.sections
                                        if (!sections?.isEmpty().orFalse()) {
                                            // A single returned section with the clicked id means
                                            // there is nothing deeper, so the row is just
                                            // selected.
                                            if (sections?.isNotEmpty().orFalse() && sections != null &&
                                                sections.size == 1 && sections.firstOrNull()?.id == section.id
                                            ) {
                                                parent.selectPosition(index)
                                                parent.progress.visibility = View.GONE
                                            } else {
                                                // Otherwise the returned sections become the new
                                                // level. The crumbs are either cut back to the
                                                // clicked crumb or extended by the clicked row,
                                                // which gets the same first-level parent data as in
                                                // showDialog.
                                                parent.subSections.clear()
                                                parent.subSections.addAll(sections?.toEntityItemSections().orEmpty())
                                                if (section.isBreadCrumb) {
                                                    parent.trimBreadCrumbs(index)
                                                } else {
                                                    section.isBreadCrumb = true
                                                    if (parent.breadCrumbs.size == 1) {
                                                        if (section.isRoot) section.isGroup = true
                                                        section.parentId = parent.breadCrumbs.last().id
                                                        section.parentName = parent.breadCrumbs.last().title
                                                    }
                                                    parent.breadCrumbs.add(section)
                                                }
                                                parent.rebuildItemList()
                                                parent.selectSection(section.id, section.isFake)
                                                parent.progress.visibility = View.GONE
                                            }
                                        } else {
                                            // No sections came back, so the row is treated as a
                                            // leaf and selected.
                                            parent.selectPosition(index)
                                            parent.progress.visibility = View.GONE
                                        }
                                    }
                                }.onFailure {
                                    parent.progress.visibility = View.GONE
                                }
                            }
                        }
                        SelectRubricMode.CATALOG -> {
                            // The expanded crumb is the current level itself, so clicks on it do
                            // nothing.
                            if (items[position].filterType != FilterType.EXPAND_ARROW) {
                                // Clicking a crumb returns to that level; trimBreadCrumbs changes
                                // only breadCrumbs, so items[position] is still the clicked crumb
                                // when updateCatalogRubricList reads it.
                                if (items[position].isBreadCrumb) {
                                    parent.progress.visibility = View.VISIBLE
                                    parent.trimBreadCrumbs(position)
                                    parent.selectPosition(position)
                                    parent.updateCatalogRubricList(position)
                                    return
                                }
                                // Root rows open a level; the identity check keeps the same object
                                // from being appended to the path twice.
                                if (items[position].isRoot) {
                                    parent.progress.visibility = View.VISIBLE
                                    parent.selectPosition(position)
                                    if (parent.breadCrumbs.none { it === items[position] }) {
                                        parent.breadCrumbs.add(items[position])
                                    }
                                    parent.updateCatalogRubricList(position)
                                    return
                                }
                                // Rows that open nothing are a final choice and are only selected.
                                parent.selectPosition(position)
                            }
                        }
                        SelectRubricMode.SALE -> {
                            // Same path handling as CATALOG, but levels come from the sale request
                            // and SelectRubricCallback applies the result.
                            if (items[position].isBreadCrumb) {
                                parent.progress.visibility = View.VISIBLE
                                parent.trimBreadCrumbs(position)
                                parent.selectPosition(position)
                                parent.updateSaleRubricList(position, SelectRubricCallback(dialogListener, parent, 0)::invoke)
                                return
                            }
                            if (items[position].isRoot) {
                                parent.progress.visibility = View.VISIBLE
                                parent.selectPosition(position)
                                if (parent.breadCrumbs.none { it === items[position] }) {
                                    parent.breadCrumbs.add(items[position])
                                }
                                parent.updateSaleRubricList(position, SelectRubricCallback(dialogListener, parent, 1)::invoke)
                                return
                            }
                            parent.selectPosition(position)
                        }
                        // No request in this mode: the clicked section is selected by id and
                        // isFake.
                        SelectRubricMode.OTHER -> {
                            parent.selectSection(items[position].id, items[position].isFake)
                        }
                    }
                }
            } else {
                parent.progress.visibility = View.GONE
            }
        }
    }

    /**
     * Carries the back-reference that SelectCategoryViewHolder.onClick uses to reach the dialog's
     * lists, mode, progress and use cases.
     */
    class ShowDialogListener(val methods: SelectRubricMethods) :
        FilterStateListener


}
