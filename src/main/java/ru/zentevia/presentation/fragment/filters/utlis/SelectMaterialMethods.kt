package ru.zentevia.presentation.fragment.filters.utlis

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.networking.entities.filter.MaterialItemUIModel
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.domain.usecase.autocompleter.GetMaterialsUseCase
import unnamed.hide
import unnamed.layoutInflater
import unnamed.show

/**
 * Holds the material filter state: search suggestions and the tags picked so far. progress,
 * tagAdapter and adapter are lateinit and must be assigned before any text change or click.
 */
class SelectMaterialMethods(
    val scope: CoroutineScope,
    val materials: MutableList<MaterialItemUIModel>,
    val parentId: Long = 0,
    val filterHolder: SelectMaterialMethodsCallback,
) {

    lateinit var progress: View
    lateinit var tagAdapter: FilterMaterialTagAdapter
    val suggestions = arrayListOf<MaterialItemUIModel>()
    lateinit var adapter: FilterMaterialAdapter

    val selectedTags = ArrayList<MaterialItemUIModel>()

    private val useCase: GetMaterialsUseCase by KoinJavaComponent.inject<GetMaterialsUseCase>(GetMaterialsUseCase::class.java)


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
            val handler = listener as SuggestionClickHandler
            val methods = handler.methods
            // Click positions index suggestions directly, with no header row, so the adapter must
            // be built over this same list.
            val material = methods.suggestions[position]

            // Tags are unique by materialName. Picking a name that is already selected only clears
            // the input.
            if (!methods.containsTag(material.materialName)) {
                methods.selectedTags.add(material)
            }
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
            nameView.text = StringUtils.firstUpperCase(items[position].materialName)
        }
    }

    // Short input shows the selected tags; longer input (or a forced search) loads suggestions
    fun handleInputText(
        text: String,
        tagList: RecyclerView,
        resultList: RecyclerView,
        forceSearch: Boolean,
    ) {
        // Text under three characters, including empty text, skips the search unless forceSearch
        // is set. "ab" shows the tags, and "abc" starts a search.
        if (!forceSearch && (text.isEmpty() || text.length <= 2)) {
            progress.visibility = View.GONE
            tagList.show()
            resultList.hide()
            return
        }

        // Both lists are hidden while loading, so old suggestions are not shown next to the
        // spinner.
        progress.visibility = View.VISIBLE
        tagList.hide()
        resultList.hide()

        val bundle = Bundle().apply {
            putString("text", text)
            putString("parent_id", "$parentId")
        }

        scope.launch {

            val result = useCase.getMaterials(parentId, text)

            if (result.isSuccess) {
                // Suggestions are rebuilt from scratch and leave out any name already chosen as a
                // tag.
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
            }
        }
    }

    /**
     * Matches by materialName rather than materialId, so two materials with the same name count as
     * one tag.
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

        override fun onBindViewHolder(holder: MaterialTagViewHolder, position: Int) {
            val nameView = holder.nameView
            nameView.text = StringUtils.firstUpperCase(items[position].materialName)
            // Visibility is set on every bind because holders are recycled.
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
            removeButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            val position = adapterPosition
            val methods = (listener as TagRemoveHandler).methods
            // Holder positions map straight to selectedTags. The cast throws unless the listener
            // is a TagRemoveHandler.
            methods.selectedTags.removeAt(position)
            methods.tagAdapter.notifyDataSetChanged()
        }
    }
}
