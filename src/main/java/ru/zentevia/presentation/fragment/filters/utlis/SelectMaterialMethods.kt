/*
 * Runs a dialog for picking materials as tags, with text search offering suggestions from
 * GetMaterialsUseCase. Two lists are kept: selectedTags, shown as removable chips in a flow
 * layout, and suggestions, the last search result minus any names already selected.
 * handleInputText switches the view between the two lists and cancels the previous search job, so
 * only the latest query can fill suggestions. The nested holders reach back into this object
 * through the handler classes to edit the lists and refresh the adapters. progress, tagAdapter and
 * adapter are lateinit and are assigned in showDialog, so searches and clicks work only after
 * showDialog has run.
 */
package ru.zentevia.presentation.fragment.filters.utlis

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.networking.entities.filter.MaterialData
import ru.zentevia.core.networking.entities.filter.MaterialItemUIModel
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.autocompleter.GetMaterialsUseCase
import ru.zentevia.presentation.view.flowLayoutManager.Alignment
import ru.zentevia.presentation.view.flowLayoutManager.FlowLayoutManager
import unnamed.hide
import unnamed.layoutInflater
import unnamed.show

class SelectMaterialMethods(
    val scope: CoroutineScope,
    val materials: MutableList<MaterialItemUIModel>,
    val parentId: Long = 0,
    val filterHolder: SelectMaterialMethodsCallback,
) {

    lateinit var progress: View
    lateinit var tagAdapter: FilterMaterialTagAdapter
    /**
     * This same instance backs FilterMaterialAdapter, so clearing it, refilling it and then
     * notifying the adapter updates the list on screen.
     */
    val suggestions = arrayListOf<MaterialItemUIModel>()
    lateinit var adapter: FilterMaterialAdapter

    /**
     * This instance backs FilterMaterialTagAdapter, and its contents are what apply hands to
     * filterHolder.
     */
    val selectedTags = ArrayList<MaterialItemUIModel>()

    private var searchJob: Job? = null

    /**
     * Resolved from Koin lazily, on first use in a search.
     */
    private val useCase: GetMaterialsUseCase by KoinJavaComponent.inject<GetMaterialsUseCase>(GetMaterialsUseCase::class.java)


    /**
     * Row for one suggestion; tapping it turns that material into a selected tag.
     */
    class SelectColorViewHolder(
        view: View,
        private val listener: SortChangeListener,
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val nameView = view.findViewById<TextView>(R.id.textView)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            val position = adapterPosition
            // The listener must be a SuggestionClickHandler, which supplies the input field and
            // both lists.
            val handler = listener as SuggestionClickHandler
            val methods = handler.methods
            // Reads suggestions at click time, so the position must still match the list the
            // adapter shows.
            val material = methods.suggestions[position]

            // Duplicates are detected by name only, so a material whose name is already a tag is
            // not added again.
            if (!methods.containsTag(material.materialName)) {
                methods.selectedTags.add(material)
            }
            // Clearing the text triggers SearchTextWatcher, and handleInputText("") then cancels
            // any running search and shows the tags. The lines below set that same state directly.
            handler.input.setText("")
            methods.tagAdapter.notifyDataSetChanged()
            methods.progress.visibility = View.GONE
            handler.resultList.hide()
            handler.tagList.show()
        }
    }

    class FilterMaterialAdapter(
        private val items: MutableList<MaterialItemUIModel>,
        private val listener: SortChangeListener,
    ) : RecyclerView.Adapter<SelectColorViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectColorViewHolder {
            val inflater = parent.layoutInflater()
            return SelectColorViewHolder(
                inflater.inflate(R.layout.item_filter_material_selector, parent, false),
                listener
            )
        }

        override fun onBindViewHolder(holder: SelectColorViewHolder, position: Int) {
            val nameView = holder.nameView
            // Capitalization is applied only for display; the stored names stay as loaded, and
            // containsTag compares those names.
            nameView.text = StringUtils.firstUpperCase(items[position].materialName)
        }
    }

    /**
     * Material dialog: the materials passed in start as the selected tags; typing searches
     * (SearchTextWatcher), a suggestion becomes a tag (SuggestionClickHandler), a tag's remove
     * button drops it (TagRemoveHandler), and apply hands the tags to filterHolder.
     */
    fun showDialog(context: Context) {
        val builder = MaterialAlertDialogBuilder(context)
        // Copies the passed materials into the new selectedTags list, so adding or removing tags
        // does not change materials itself.
        selectedTags.addAll(materials)
        val view = DialogUtils.createCustomView(builder, R.layout.dialog_view)
        ViewCompat.setOnApplyWindowInsetsListener(view, OnApplyWindowInsetsListener { _, insets -> insets })
        val resultList = view.findViewById<RecyclerView>(R.id.onboarding_new_user_binding_recycler_view)
        val tagList = view.findViewById<RecyclerView>(R.id.tag_list)
        // Must be assigned before handleInputText is first called below, because that method reads
        // it.
        progress = view.findViewById(R.id.progress_panel)
        // The progress and the suggestions start hidden, the tags shown.
        progress.visibility = View.GONE
        resultList.visibility = View.GONE
        tagList.visibility = View.VISIBLE
        val input = view.findViewById<AutoCompleteTextView>(R.id.search_field)
        input.addTextChangedListener(SearchTextWatcher(this, tagList, resultList))
        val dialog = Dialog(context, R.style.FilterDialog)
        dialog.setContentView(view)
        val toolbar = view.findViewById<View>(R.id.filter_click_listener_toolbar)
        toolbar.findViewById<TextView>(R.id.filter_click_listener_on_click).text = context.getString(R.string.materials_caption)
        toolbar.findViewById<ImageView>(R.id.filter_click_listener_view).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.apply_button).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Each tag becomes a new MaterialData with its name as title and its material id,
                // in the order the tags were selected.
                filterHolder.applyMaterial(selectedTags.map { tag ->
                    MaterialData().apply { title = tag.materialName; id = tag.materialId }
                })
                dialog.dismiss()
            }
        }
        resultList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Assigns adapter before the forced search below, whose coroutine calls
        // adapter.notifyDataSetChanged.
        adapter = FilterMaterialAdapter(suggestions, SuggestionClickHandler(this, input, resultList, tagList))
        resultList.adapter = adapter
        // Lays the tag chips out in wrapping rows aligned to the left.
        tagList.layoutManager = FlowLayoutManager().apply {
            isAutoMeasureEnabled = true
            layoutOptions.alignment = Alignment.LEFT
        }
        tagList.isNestedScrollingEnabled = false
        tagAdapter = FilterMaterialTagAdapter(selectedTags, TagRemoveHandler(this))
        tagList.adapter = tagAdapter
        // A first forced pass with empty text sets the starting list state.
        handleInputText("", tagList, resultList, true)
        dialog.show()
    }

    // Short input shows the selected tags; longer input (or a forced search) loads suggestions
    fun handleInputText(
        text: String,
        tagList: RecyclerView,
        resultList: RecyclerView,
        forceSearch: Boolean,
    ) {
        searchJob?.cancel()
        // isEmpty is already covered by the length check. For example, "ab" just shows the tags,
        // while "abc" starts a search; a forced call searches even with "".
        if (!forceSearch && (text.isEmpty() || text.length <= 2)) {
            progress.visibility = View.GONE
            tagList.show()
            resultList.hide()
            return
        }

        // While loading, only the progress is visible and both lists are hidden.
        progress.visibility = View.VISIBLE
        tagList.hide()
        resultList.hide()

        val bundle = Bundle().apply {
            putString("text", text)
            putString("parent_id", "$parentId")
        }

        searchJob = scope.launch {

            val result = useCase.getMaterials(parentId, text)
            // Stops if a newer call cancelled this job while the request ran, so an old result
            // cannot overwrite newer suggestions.
            if (!isActive) return@launch

            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked first.
                result.getOrThrow().let { materials ->
                    suggestions.clear()
                    materials.map {
                        MaterialItemUIModel(it.materialName, it.materialId)
                    }.forEach { material ->
                        if (!containsTag(material.materialName)) {
                            suggestions.add(material)
                        }
                    }
                    adapter.notifyDataSetChanged()

                    progress.visibility = View.GONE
                    resultList.show()
                    tagList.hide()
                }
            } else {
                // On failure the tags come back, and the result list stays hidden from the step
                // above.
                progress.visibility = View.GONE
                tagList.show()
            }
        }
    }

    /**
     * Linear scan with exact, case-sensitive name equality; with no tags selected it returns
     * false.
     */
    fun containsTag(materialName: String): Boolean {
        for (material in selectedTags) {
            if (material.materialName == materialName) {
                return true
            }
        }
        return false
    }

    class FilterMaterialTagAdapter(
        private val items: MutableList<MaterialItemUIModel>,
        private val tagListener: ListItemSelector,
    ) : RecyclerView.Adapter<MaterialTagViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialTagViewHolder {
            val inflater = parent.layoutInflater()
            return MaterialTagViewHolder(
                inflater.inflate(R.layout.item_filter_material_selected_tag, parent, false),
                tagListener
            )
        }

        /**
         * Sets both views visible on every bind, so a recycled holder always shows its name and
         * remove icon.
         */
        override fun onBindViewHolder(holder: MaterialTagViewHolder, position: Int) {
            val nameView = holder.nameView
            nameView.text = StringUtils.firstUpperCase(items[position].materialName)
            nameView.visibility = View.VISIBLE

            val icon = holder.removeButton
            icon.setImageResource(R.drawable.ic_close_small)
            icon.visibility = View.VISIBLE
        }
    }

    class MaterialTagViewHolder(
        view: View,
        private val listener: ListItemSelector,
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val nameView = view.findViewById<TextView>(R.id.tagName)
        val removeButton = view.findViewById<ImageView>(R.id.delete)

        init {
            // Only the remove icon is clickable; a tap on the tag name does nothing.
            removeButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            val position = adapterPosition
            // The listener must be a TagRemoveHandler, which gives access to selectedTags and
            // tagAdapter.
            val methods = (listener as TagRemoveHandler).methods
            // Removing a tag makes its name available again, so it can reappear in the suggestions
            // of the next search.
            methods.selectedTags.removeAt(position)
            methods.tagAdapter.notifyDataSetChanged()
        }
    }
}
