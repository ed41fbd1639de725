/*
 * Shows a full-screen dialog for stepping down a rubric hierarchy and picking one leaf rubric for
 * a filter. showDialog seeds a breadcrumb trail from the filter, then either requests the current
 * level's children from the server through updateRubricList or, for the SHOP, JOURNAL, SALE and
 * FAVORITE states, lists the filter's own sections. Tapping a root row pushes a breadcrumb and
 * reloads, tapping a leaf reports it through callback.applyRubric and dismisses, and the toolbar
 * button pops a breadcrumb or closes. The adapter holds the same list object as listRubric, so the
 * class refreshes rows by refilling that list in place and notifying the adapter. On every
 * dismissal the callback receives the trail and whether a rubric was applied.
 */
package ru.zentevia.fragment.filters.utlis

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.Disposable

import ru.zentevia.R
import ru.zentevia.fragment.collage.model.CatalogueRubric
import ru.zentevia.fragment.collage.model.CatalogueRubricsListResponse
import ru.zentevia.fragment.filters.entities.Filter
import ru.zentevia.server.entities.items.EntityItemSection
import ru.zentevia.server.getLmService
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.consume

class SelectRubricMethods(val filterData: Filter, val state: RubricState, val callback: SelectRubricMethodsCallback) {
    /**
     * The adapter keeps a reference to this exact list, so after the adapter is built it is only
     * cleared and refilled, never reassigned, or the rows would stop following it.
     */
    var listRubric = mutableListOf<CatalogueRubric>()
    /**
     * Assigned in showDialog, and read by the request callbacks in updateRubricList.
     */
    private lateinit var adapter: FilterCategoryAdapter
    /**
     * Taken from the dialog layout in showDialog, and made visible while a rubric request is
     * running.
     */
    lateinit var progress: View

    fun showDialog(context: Context): Dialog {
        // The current root id and name are locals captured by the click listeners below, which
        // update them as the user moves between levels.
        var currentRootName = ""
        var currentRootId: Long = 0
        val sectionList = filterData.rubricParams.sections
        val listBreadCrumb = arrayListOf<EntityItemSection>()
        // Copying into a new list lets navigation add and remove crumbs without changing the
        // filter's own breadcrumb list.
        listBreadCrumb.addAll(filterData.rubricParams.breadCrumbs)
        var isApply = false
        val builder = AlertDialog.Builder(context)
        val view = DialogUtils.inflateDialogView(builder, R.layout.dialog_select_list)
        val toolbar: View = view.findViewById(R.id.toolbar)
        progress = view.findViewById(R.id.progress_bar)
        // This guarantees at least one crumb, so every lookup of the last crumb works. The
        // placeholder has id 0, so updateTitle shows the generic rubrics title for it.
        if (listBreadCrumb.size == 0) listBreadCrumb.addAll(createEmptyBreadCrumbs())

        if (state != RubricState.SHOP
            && state != RubricState.JOURNAL
            && state != RubricState.SALE
            && state != RubricState.FAVORITE
        ) {
            var id = 0L
            // The breadcrumb trail may have no parent entry
            try {
                // The parent is the second-to-last crumb. With a single crumb the index is -1, the
                // lookup throws and id stays 0, so an empty parent string is sent. For example, a
                // trail of ids [0, 12, 37] sends parent "12" with root 37.
                id = listBreadCrumb[listBreadCrumb.size - 2].id
            } catch (e: Exception) {
            }
            currentRootId = listBreadCrumb[listBreadCrumb.size - 1].id
            currentRootName = listBreadCrumb[listBreadCrumb.size - 1].title
            updateTitle(currentRootName, currentRootId, toolbar, context)
            updateRubricList(progress, if (id > 0) id.toString() else "", currentRootId)
        } else {
            // These states show a fixed list built from the filter's sections instead of a server
            // response, and a null section list leaves the list empty.
            listRubric.clear()
            sectionList?.forEach {
                listRubric.add(CatalogueRubric(it.id, it.title, "", it.isRoot, "", false, 0))
            }
            currentRootId = listBreadCrumb[listBreadCrumb.size - 1].id
            currentRootName = listBreadCrumb[listBreadCrumb.size - 1].title
            updateTitle(currentRootName, currentRootId, toolbar, context)
            // No request is made on this path, so the spinner is hidden at once.
            progress.visibility = View.GONE
        }
        val dialog = Dialog(context, R.style.AppTheme)
        dialog.setContentView(view)

        toolbar.findViewById<ImageView>(R.id.imageButton).setOnClickListener {
            // With ids [0, 12, 37], the button drops 37 and reloads the children of 12 with an
            // empty parent string. With only one crumb left it closes the dialog without applying
            // anything.
            if (listBreadCrumb.size > 1) {
                listBreadCrumb.removeAt(listBreadCrumb.size - 1)
                updateRubricList(progress, "", listBreadCrumb[listBreadCrumb.size - 1].id)
                currentRootId = listBreadCrumb[listBreadCrumb.size - 1].id
                currentRootName = listBreadCrumb[listBreadCrumb.size - 1].title
                updateTitle(currentRootName, currentRootId, toolbar, context)
            } else {
                isApply = false
                dialog.dismiss()
            }
        }

        updateTitle(currentRootName, currentRootId, toolbar, context)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        adapter = FilterCategoryAdapter(context, filterData, listRubric, object : FilterCategoryAdapter.CategoryItemActionListener {
            override fun onItemClick(view: View, position: Int) {
                // Root rows are branches: the rubric becomes the new last crumb and current root,
                // and its path, or an empty string, is sent as the parent data.
                if (listRubric[position].isRoot) {
                    listBreadCrumb.add(createBreadCrumb(listRubric[position]))
                    currentRootId = listRubric[position].id
                    currentRootName = listRubric[position].title
                    updateTitle(currentRootName, currentRootId, toolbar, context)
                    updateRubricList(progress, listRubric[position].path ?: "", listRubric[position].id)
                } else {
                    // A leaf is applied together with the root whose children are on screen.
                    // isApply is set before dismiss so that the dismiss listener reports true.
                    callback.applyRubric(listRubric[position], currentRootId, currentRootName)
                    isApply = true
                    dialog.dismiss()
                }
            }
        })
        recyclerView.adapter = adapter
        recyclerView.adapter?.notifyDataSetChanged()

        dialog.show()
        // This listener runs for every dismissal, so the callback also hears about closes made
        // through the toolbar button or the system back key.
        dialog.setOnDismissListener {
            callback.onDialogClose(listBreadCrumb, isApply)
        }
        return dialog
    }

    /**
     * Builds the single placeholder crumb with id 0 and an empty title that stands for the top
     * level.
     */
    private fun createEmptyBreadCrumbs(): ArrayList<EntityItemSection> {
        val rootSection = EntityItemSection().apply {
            this.colorable = false
            this.id = 0
            this.breadCrumb = true
            this.title = ""
        }
        return arrayListOf(rootSection)
    }

    /**
     * An id of 0 marks the top level, which shows the string resource instead of a rubric title.
     */
    internal fun updateTitle(title: String, id: Long, toolbar: View, context: Context) {
        if (id == 0L) toolbar.findViewById<TextView>(R.id.textView24).text = context.getText(R.string.rubrics)
        else toolbar.findViewById<TextView>(R.id.textView24).text = title
    }

    /**
     * The success handler reads adapter, so it must not run before showDialog has assigned it. On
     * failure the list is emptied and the progress view is hidden.
     */
    internal fun updateRubricList(progress: View, parentRubricData: String, rubricId: Long) {
        progress.visibility = View.VISIBLE
        getCatalogueRubricsList(parentRubricData, rubricId, {
            listRubric.clear()
            // A successful response replaces the whole list with its rubrics, so rows from the
            // previous level are removed.
            listRubric.addAll(it.data!!.rubrics)
            adapter.notifyDataSetChanged()
            progress.visibility = View.GONE
        }, {
            listRubric.clear()
            adapter.notifyDataSetChanged()
            progress.visibility = View.GONE
        })
    }

    /**
     * Turns a tapped rubric into a breadcrumb, copying its id, title and root flag.
     */
    private fun createBreadCrumb(rubric: CatalogueRubric): EntityItemSection {
        return EntityItemSection().apply {
            this.colorable = false
            this.breadCrumb = true
            this.id = rubric.id
            this.title = rubric.title
            this.isRoot = rubric.isRoot
        }
    }

    /**
     * Turns the service request into two plain callbacks. The second argument passed to the
     * success handler is ignored.
     */
    private fun getCatalogueRubricsList(parentRubricData: String, rubricId: Long = 0L, onSuccess: (CatalogueRubricsListResponse) -> Unit, onError: () -> Unit): Disposable =
        consume(getLmService().getCatalogueRubricsList(parentRubricData, rubricId, "", true),
            { it, _ -> onSuccess(it) },
            { _ -> onError() })

    open class FilterCategoryAdapter(context: Context, filter: Filter, rubricList: List<CatalogueRubric>, private val listener: CategoryItemActionListener) : RecyclerView.Adapter<SelectCategoryViewHolder>() {
        private var rubrics: List<CatalogueRubric> = emptyList()
        private var baseContext: Context
        private var currentFilter: Filter
        private var totalFound: Int

        init {
            totalFound = 0
            this.rubrics = rubricList
            this.baseContext = context
            currentFilter = filter
        }

        override fun onCreateViewHolder(root: ViewGroup, viewType: Int): SelectCategoryViewHolder {
            val view = LayoutInflater.from(root.context).inflate(R.layout.filter_rubric_item, root, false)
            return SelectCategoryViewHolder(view, listener)
        }

        override fun onBindViewHolder(viewHolder: SelectCategoryViewHolder, position: Int) {
            viewHolder.rubricTitle.text = rubrics[position].title

            // If the filter has no category (id 0), the check mark goes on the row whose id equals
            // rubricParams.parentId; otherwise it goes on the row matching categoryId. For
            // example, categoryId 0 with parentId 12 marks the row with id 12.
            if (currentFilter.filterParams.categoryId == 0L) viewHolder.checkMark.visibility = if (rubrics[position].id == currentFilter.rubricParams.parentId) View.VISIBLE else View.GONE
            else viewHolder.checkMark.visibility = if (rubrics[position].id == currentFilter.filterParams.categoryId) View.VISIBLE else View.GONE

            // The arrow marks root rows, which open a further level when tapped.
            viewHolder.arrow.visibility = if (rubrics[position].isRoot) View.VISIBLE else View.GONE
        }

        override fun getItemCount(): Int {
            return rubrics.size
        }

        protected fun getItemByPosition(position: Int): CatalogueRubric {
            return rubrics[position]
        }

        interface CategoryItemActionListener {
            fun onItemClick(view: View, position: Int)
        }

    }

    /**
     * Each row forwards taps to the listener, passing the row's current adapter position.
     */
    class SelectCategoryViewHolder(convertView: View, private var listener: FilterCategoryAdapter.CategoryItemActionListener) : RecyclerView.ViewHolder(convertView), View.OnClickListener {
        var rubricTitle: TextView
        var checkMark: ImageView
        var arrow: ImageView

        init {
            rubricTitle = convertView.findViewById<View>(R.id.caption_color_item) as TextView
            checkMark = convertView.findViewById<View>(R.id.check_mark_color_item) as ImageView
            arrow = convertView.findViewById<View>(R.id.arrow2) as ImageView
            convertView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // A row tapped while the adapter has a pending change has no position.
            if (adapterPosition != RecyclerView.NO_POSITION) listener.onItemClick(v, adapterPosition)
        }


    }
}
