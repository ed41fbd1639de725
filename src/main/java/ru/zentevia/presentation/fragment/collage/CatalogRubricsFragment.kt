/*
 * Shows a catalogue of rubrics as a grid or list and lets the user drill down into subrubrics or
 * open a rubric's works. onCreateView loads the first level, and a tapped rubric with deeper
 * levels is pushed onto sectionStack and fetched through loadSubrubrics. resetToolbar pops that
 * stack and reloads the parent level. Each load starts a coroutine that animates the seek bar as a
 * progress indicator. The shared flags dataLoaded and progressFinished let the fetch tell that
 * loop to speed up or stop, and the loop resets both flags when it ends.
 */
package ru.zentevia.presentation.fragment.collage

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.math.sqrt

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.core.networking.entities.collage.CatalogueRubric
import ru.zentevia.core.networking.entities.collage.CatalogueRubricsListData
import ru.zentevia.core.networking.entities.collage.EntityCollage
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.domain.usecase.catalog.GetRubricsUseCase
import ru.zentevia.domain.usecase.catalog.GetSubRubricsUseCase
import ru.zentevia.presentation.fragment.collage.view.CatalogRubricItem
import ru.zentevia.presentation.fragment.collage.view.CatalogRubricsAdapter

import unnamed.CommonUtils
import unnamed.DeliveryMethodMapper
import unnamed.NumberUtils
import unnamed.ToolbarHost
import unnamed.dpToPx
import unnamed.toCatalogueRubricsListData

class CatalogRubricsFragment : Fragment(), ToolbarHost, KoinComponent {

    /**
     * Injected lazily through Koin; the lookup uses the container returned by the overridden
     * getKoin, which is CommonUtils.getKoin().
     */
    private val userProperties by inject<UserPropertiesPersisted>()
    private val actionProvider by inject<ActionProviderImpl>()
    private val subRubricsUseCase by inject<GetSubRubricsUseCase>()
    private val rubricsUseCase by inject<GetRubricsUseCase>()

    private var seekBar: SeekBar? = null
    private var progressOverlay: View? = null
    private var adapter: CatalogRubricsAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var titleView: TextView? = null
    private var separatorView: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Every GIF target is kept here so onDestroyView can clear it through Glide and the animations
     * do not outlive the views.
     */
    private val gifTargets = ArrayList<CustomTarget<GifDrawable>>()
    /**
     * Set true once a response has been shown; the progress loop then advances 30 per tick instead
     * of 1.
     */
    private var dataLoaded = false
    /**
     * Makes the progress loop exit on its next check; the loop sets it back to false when it
     * finishes.
     */
    private var progressFinished = false
    /**
     * Slash-joined path of the level on screen; while it is empty, back is disabled and
     * resetToolbar does nothing.
     */
    private var currentPath = ""

    /**
     * Sections entered by tapping, with the current level last; loadSubrubrics reads the last one
     * to extend the path, and resetToolbar pops it.
     */
    private val sectionStack = ArrayList<EntityItemSection>()

    companion object {
        // Computes the physical diagonal from the system display metrics. For example, 1200x1920
        // px at 240 dpi on both axes gives 5 x 8 in, and sqrt(25+64) ≈ 9.43 is at least 7, so this
        // counts as a tablet.
        private fun isTablet(): Boolean {
            val metrics = Resources.getSystem().displayMetrics
            val widthInches = metrics.widthPixels / metrics.xdpi
            val heightInches = metrics.heightPixels / metrics.ydpi
            val diagonalInches = sqrt((widthInches * widthInches + heightInches * heightInches).toDouble())
            return diagonalInches >= 7.0
        }

        // Copies each rubric into an item positionally, passing both !isRoot and isRoot, so the
        // argument order must match the CatalogRubricItem constructor.
        fun wrapRubricItems(rubrics: List<CatalogueRubric>): ArrayList<CatalogRubricItem> {
            return ArrayList(rubrics.map { rubric ->
                CatalogRubricItem(
                    rubric.path,
                    !rubric.isRoot,
                    rubric.id,
                    rubric.title,
                    rubric.isRoot,
                    rubric.icon,
                    rubric.background,
                    rubric.searchText,
                    rubric.filterId,
                    rubric.fakeGroup,
                    rubric.isAllItems,
                    rubric.isRoute,
                    rubric.containsAdultWorks,
                    rubric.isRootSubsection,
                    rubric.catalogueActionDate,
                    rubric.isLastSectionLvl
                )
            })
        }
    }

    override fun isBackEnabled() = currentPath.isNotEmpty()

    override fun getSubtitle() = ""

    override fun isSearchVisible() = true

    override fun isFilterVisible() = false

    override fun resolveTitle(context: Context) = getString(R.string.feature_category_title)

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun hideKeyboard() = Unit

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item from the menu after the superclass call, so this screen shows no
        // options entries.
        menu.clear()
    }

    /**
     * A null or empty title gives a card grid of 3 or 2 columns with no header. A non-empty title
     * gives a single-column list under the title, and the separator is shown only when
     * additionalTitle is true.
     */
    private fun updateHeader(title: String?, additionalTitle: Boolean) {
        if (title.isNullOrEmpty()) {
            titleView?.visibility = View.GONE
            separatorView?.visibility = View.GONE
            adapter?.showCard = true
            gridLayoutManager?.spanCount = if (isTablet()) 3 else 2
        } else {
            titleView?.visibility = View.VISIBLE
            gridLayoutManager?.spanCount = 1
            separatorView?.visibility =
                if (additionalTitle) View.VISIBLE else View.GONE
            adapter?.showCard = false
            titleView?.text = title
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.layout_catalog_rubrics, container, false)

        val rubricsScrollView = rootView.findViewById<NestedScrollView>(R.id.scroll)
        recyclerView = rootView.findViewById<RecyclerView>(R.id.rubricsRecycler)
        progressOverlay = rootView.findViewById<View>(R.id.progressFrame)

        seekBar = rootView.findViewById(R.id.pbLoadingAction)

        // This GIF loops forever (loop count -1) inside blackView; the view is looked up when the
        // resource arrives, and cleared loads fall back to the placeholder.
        gifTargets += Glide.with(this).`as`(GifDrawable::class.java).load(R.drawable.ic_forest_black).into(object : CustomTarget<GifDrawable>() {
            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                val target = rootView.findViewById<ImageView>(R.id.blackView)
                resource.setLoopCount(-1)
                resource.start()
                target?.scaleType = ImageView.ScaleType.FIT_CENTER
                target?.setImageDrawable(resource)
            }
            override fun onLoadCleared(placeholder: Drawable?) {
                rootView.findViewById<ImageView>(R.id.blackView)?.setImageDrawable(placeholder)
            }
        })

        // The second looping GIF becomes the seek bar's thumb, so the moving progress shows as an
        // animated marker.
        gifTargets += Glide.with(this).`as`(GifDrawable::class.java)
            .load(R.drawable.ic_point_of_entry)
            .into(object : CustomTarget<GifDrawable>() {
                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {


                    resource.setLoopCount(-1)
                    resource.start()

                    seekBar?.setThumb(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    seekBar?.setThumb(placeholder)
                }
            })

        // Fake progress: creeps slowly until data arrives, then fills quickly
        viewLifecycleOwner.lifecycleScope.launch {
            var progress = 0
            while (progress < 1000 && !progressFinished) {
                // Each 16 ms tick adds 1, so without data the bar takes about 16 s to reach 1000.
                // After dataLoaded, from 300 the remaining 700 needs 24 ticks, about 0.4 s.
                progress += if (dataLoaded) 30 else 1
                delay(16)

                seekBar?.progress = progress
            }

            // The overlay hides either at 1000 or when progressFinished is set; the flags are
            // reset so the next load starts from a clean state.
            progressOverlay?.visibility = View.GONE
            progressFinished = false
            dataLoaded = false
        }

        titleView = rootView.findViewById<TextView>(R.id.title)
        titleView?.visibility = View.GONE
        separatorView = rootView.findViewById<View>(R.id.separator)
        gridLayoutManager = GridLayoutManager(context, if (isTablet()) 3 else 2)
        recyclerView?.layoutManager = gridLayoutManager
        adapter =
            CatalogRubricsAdapter(
                ArrayList(),
                !(arguments?.getBoolean("from_route") ?: false),
                { item ->
                    rubricsScrollView?.scrollTo(0, 0)
                    // A rubric without subrubrics opens its works
                    if (item.isLastLvl) CollageHandler.openCollageWorks(context, EntityCollage().apply { setId(item.id); setName(item.title) })
                    else {
                        // Stacked, so that back from a deeper level reloads this rubric's level
                        sectionStack.add(EntityItemSection(item.id, "", item.title, false, item.isAllItems).apply { icon = item.icon; background = item.background; isFake = item.fakeGroup })
                        // Runs after the push, so loadSubrubrics sees the tapped section as the
                        // last stack entry.
                        loadSubrubrics(item)
                    }
                }
            )
        // Column spacing is 22 dp on tablets and 10 dp on phones; row spacing is 12 dp and 5 dp.
        val spacing = dpToPx(if (isTablet()) 22 else 10)
        val verticalSpacing = if (!isTablet()) dpToPx(5) else dpToPx(12)
        recyclerView?.addItemDecoration(CatalogRubricsOffsetDecorator(spacing, verticalSpacing))
        recyclerView?.adapter = adapter

        // With from_route, the arguments give the starting rubric id and path; otherwise an empty
        // path and id 0 are sent.
        val fromRoute = arguments?.getBoolean("from_route") ?: false
        var path = ""
        var rubricId = 0L

        if (fromRoute) {
            rubricId = arguments?.getLong("rubric_id", 0L) ?: 0L
            path = arguments?.getString("rubric_path", "") ?: ""
        }

        val startTime = System.currentTimeMillis()
        // The returned Bundle is read back below by key; this first load passes 12, while
        // loadSubrubrics passes 8.
        val requestParams = DeliveryMethodMapper.createRubricsArgs(path, 12, rubricId, false)

        viewLifecycleOwner.lifecycleScope.launch {
            val sectionPath = requestParams.getString("section_path")
            // takeIf turns false, a zero parent id and a zero fake group into null, so unset
            // values reach the use cases as null.
            val loadOnly = requestParams.getBoolean("hide_additional_sections").takeIf { it }
            val parentId = requestParams.getLong("parent_id").takeIf { it != 0L }
            val fakeGroup = requestParams.getInt("fake_group").takeIf { it != 0 }
            // A non-empty section path selects the subrubrics use case; otherwise the rubrics use
            // case is called with the parent id and fake group.
            val rubrics = if (!sectionPath.isNullOrEmpty()) {
                subRubricsUseCase(sectionPath, loadOnly)
            } else {
                rubricsUseCase(sectionPath, loadOnly, parentId, fakeGroup)
            }
            rubrics.onSuccess { entity ->
                val isAdditionalTitle = entity.rubrics.firstOrNull()?.isRootSubsection ?: true
                updateHeader(entity.title, !isAdditionalTitle)
                // Appends to the adapter's list without clearing it; the list starts empty here.
                // This call has no failure handler, so on failure the bar creeps to 1000 before
                // the overlay hides.
                adapter?.items?.addAll(wrapRubricItems(toCatalogueRubricsListData(entity).rubrics))
                recyclerView?.setPadding(dpToPx(16), dpToPx(20), dpToPx(16), dpToPx(16))
                adapter?.notifyDataSetChanged()
                dataLoaded = true

                // A fast response ends the progress animation right away
                if (System.currentTimeMillis() - startTime <= 2000) {
                    progressFinished = true
                }
            }
        }

        return rootView
    }

    override fun onDestroyView() {
        // Clearing each target triggers onLoadCleared, which resets the image and thumb drawables
        // before the views are destroyed.
        gifTargets.forEach { Glide.with(this).clear(it) }
        gifTargets.clear()
        super.onDestroyView()
    }

    private fun loadSubrubrics(item: CatalogRubricItem) {
        val subsectionPath = item.path
        progressOverlay?.visibility = View.VISIBLE
        val previousPath = currentPath
        // Path trace: item path "a" with parent id 5 gives "a/5", and an empty path gives "5". A
        // parent id of 0 or less, or an empty stack, leaves the item path unchanged.
        currentPath = subsectionPath ?: ""

        sectionStack.lastOrNull()?.let { parent ->
            if (parent.id > 0) {
                currentPath = if (currentPath.length == 0) {
                    parent.id.toString()
                } else {
                    "$currentPath/${parent.id}"
                }
            }
        }

        // Same progress loop as the first load, driven by the same flags.
        viewLifecycleOwner.lifecycleScope.launch {
            var progress = 0
            while (progress < 1000 && !progressFinished) {
                progress += if (dataLoaded) 30 else 1
                delay(16)

                seekBar?.progress = progress
            }

            progressOverlay?.visibility = View.GONE
            progressFinished = false
            dataLoaded = false
        }

        val startTime = System.currentTimeMillis()
        val requestParams = DeliveryMethodMapper.createRubricsArgs(
            subsectionPath ?: "",
            8,
            NumberUtils.orZero(item.id),
            CommonUtils.orFalse(item.fakeGroup)
        )

        // On success the list is replaced. On failure the previous path is restored and
        // progressFinished hides the overlay on the next tick, leaving the shown list unchanged.
        lifecycleScope.launch {
            val sectionPath = requestParams.getString("section_path")
            val loadOnly = requestParams.getBoolean("hide_additional_sections").takeIf { it }
            val parentId = requestParams.getLong("parent_id").takeIf { it != 0L }
            val fakeGroup = requestParams.getInt("fake_group").takeIf { it != 0 }
            val rubrics = if (!sectionPath.isNullOrEmpty()) {
                subRubricsUseCase(sectionPath, loadOnly)
            } else {
                rubricsUseCase(sectionPath, loadOnly, parentId, fakeGroup)
            }
            rubrics.onSuccess { entity ->
                showRubrics(toCatalogueRubricsListData(entity), item.title, startTime)
            }.onFailure {
                currentPath = previousPath
                progressFinished = true
            }
        }
    }

    private fun showRubrics(result: CatalogueRubricsListData, title: String?, startTime: Long) {
        // Same separator rule as the first load; an empty result counts as a root subsection.
        val additionalTitle = !(result.rubrics.firstOrNull()?.isRootSubsection ?: true)
        updateHeader(title, additionalTitle)
        // Unlike the first load, the current items are replaced, and the grid scrolls back to the
        // first position.
        adapter?.items?.clear()
        adapter?.items?.addAll(wrapRubricItems(result.rubrics))
        gridLayoutManager?.scrollToPosition(0)
        val horizontalPadding = dpToPx(16)
        // Top padding is 20 dp for an empty title, 12 dp when the first rubric is a root
        // subsection, and 7 dp otherwise; a null title skips the first branch.
        val top = when {
            title != null && title.isEmpty() -> dpToPx(20)
            result.rubrics.firstOrNull()?.isRootSubsection == true -> dpToPx(12)
            else -> dpToPx(7)
        }
        recyclerView?.setPadding(horizontalPadding, top, dpToPx(16), dpToPx(16))
        adapter?.notifyDataSetChanged()
        dataLoaded = true

        // A fast response ends the progress animation right away
        if (System.currentTimeMillis() - startTime <= 2000) {
            progressFinished = true
        }
    }

    /**
     * Acts as the back step: it pops the current level and reloads the one beneath it, or does
     * nothing at the top.
     */
    override fun resetToolbar() {
        if (currentPath.isEmpty()) return

        titleView?.visibility = View.GONE
        val segments = currentPath.split("/")
        // Drops the last path segment; for example, "a/5/7" becomes "a/5", and "5" becomes "".
        val parentPath = if (segments.isEmpty()) "" else segments.dropLast(1).joinToString("/")

        if (sectionStack.isNotEmpty()) {
            sectionStack.removeAt(sectionStack.size - 1)
        }

        if (sectionStack.isEmpty()) {
            // With no section left, an item with an empty path and id 0 is loaded. loadSubrubrics
            // then finds no stack entry, so currentPath becomes empty and back is disabled again.
            loadSubrubrics(
                CatalogRubricItem(
                    "",
                    false,
                    0L,
                    "",
                    true,
                    "",
                    "",
                    "",
                    0L
                )
            )
        } else {
            // Otherwise the new last section is reloaded using its stored id, title, icon,
            // background, fake flag and all-items flag, with parentPath as the item path.
            val parent = sectionStack.last()
            loadSubrubrics(
                CatalogRubricItem(
                    parentPath,
                    false,
                    parent.id,
                    parent.title,
                    true,
                    parent.icon,
                    parent.background,
                    "",
                    0L,
                    parent.isFake,
                    parent.isAllItems,
                    containsAdultWorks = true
                )
            )
        }
    }

    override fun isBottomNavVisible() = true

    override fun getKoin(): Koin = CommonUtils.getKoin()

    override fun getToolbarContent() = ToolbarContent.SEARCH_POINT_OF_ENTRY

    override fun clearSelection() {
    }

    override fun isCollapsed() = true

    override fun isScrollable() = true

    override fun getBottomNavButton() = BottomNavButton.SEARCH

    fun isToolbarVisible() = true

    /**
     * Splits horizontalSpacing across a row so every column gets the same total inset. Only rows
     * after the first get top spacing.
     */
    class CatalogRubricsOffsetDecorator(
        private val horizontalSpacing: Int,
        private val verticalSpacing: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)

            (parent.layoutManager as? GridLayoutManager)?.let { grid ->
                val spanCount = grid.spanCount
                val column = position % spanCount
                // Example with spacing 10 and 2 columns: column 0 gets left 0 and right 5, and
                // column 1 gets left 5 and right 0. With 1 column, both insets are 0.
                outRect.left = horizontalSpacing * column / spanCount
                outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
                // Positions below spanCount are in the first row, so no gap is added above them.
                if (position >= spanCount) {
                    outRect.top = verticalSpacing
                }
            }
        }
    }

}
