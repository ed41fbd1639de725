/*
 * Builds one non-clickable titled field per section filter item and tracks the selected variant of
 * each item, keyed by item id. Both initFilters overloads clear the container, hide the card,
 * rebuild the fields and replace selectedFilters. updateFilters then rewrites the text of fields
 * that already exist. Each field's tag holds its SectionFilterItem, and filters and updateFilters
 * read it back, so the fields must come from initFilters.
 */
package ru.zentevia.fragment.shop.edit.rootpage

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import ru.zentevia.R
import ru.zentevia.fragment.works.model.SectionFilterItem
import ru.zentevia.fragment.works.model.SectionFilterVariant
import ru.zentevia.presentation.view.TitledField

class AdditionalFilterHandler(root: View) {

    private val container: LinearLayout = root.findViewById(R.id.additional_filter_block)
    private val cardView = root.findViewById<View>(R.id.additional_filter)

    /**
     * Replaced as a whole, never changed in place.
     */
    var selectedFilters: Map<Long, SectionFilterVariant> = mapOf()
        private set

    /**
     * Holds variant ids, not item ids: {5 to variant 12, 7 to variant 30} gives [12, 30], and
     * selectedFiltersString gives "12,30", in the map's insertion order.
     */
    val selectedFiltersIds: LongArray
        get() = selectedFilters.map { it.value.id }.toLongArray()

    val selectedFiltersString: String
        get() = selectedFiltersIds.joinToString(",")

    val filters: List<SectionFilterItem>
        get() = container.children.map { it.tag as SectionFilterItem }.toList()

    var sectionId: Long = 0L

    fun initFilters(list: List<SectionFilterItem>?) {
        container.removeAllViews()
        // The card becomes visible only once a field is added, so a null or empty list leaves it
        // hidden.
        cardView.visibility = View.GONE
        if (list == null) return

        val newSelected = mutableMapOf<Long, SectionFilterVariant>()

        list.forEach { item ->
            val filter = TitledField(container.context)
            filter.isClickable = false
            filter.titleText = item.name

            // If several variants are flagged selected, only the first one is used.
            val selectedItem = item.filters.firstOrNull { it.selected }
            filter.fieldText = if (selectedItem != null) {
                newSelected[item.id] = selectedItem
                selectedItem.name
            } else
                container.context.getString(R.string.not_selected)

            filter.tag = item

            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            container.addView(filter, lp)
            cardView.visibility = View.VISIBLE
        }
        selectedFilters = newSelected
    }

    /**
     * The new selection holds only the entries passed in. Fields for other items keep their old
     * text but drop out of selectedFilters.
     */
    fun updateFilters(selectedFilters: Map<Long, SectionFilterVariant>) {
        val oldFilters = mutableMapOf<Long, SectionFilterVariant>()
        selectedFilters.forEach {
            // Find the field whose tagged filter item has the given id
            var child: View? = null
            for (i in 0 until container.childCount) {
                val candidate = container.getChildAt(i)
                if ((candidate.tag as SectionFilterItem).id == it.key) {
                    child = candidate
                    break
                }
            }
            // Field texts already set for earlier entries stay changed when this throws, while
            // selectedFilters keeps its old value.
            if (child == null) throw NoSuchElementException("No element matching predicate was found.")
            val field = child as TitledField
            oldFilters[it.key] = it.value
            field.fieldText = it.value.name
        }
        this.selectedFilters = oldFilters
    }

    fun initFilters(filters: List<SectionFilterItem>, selectedFilters: LongArray) {
        container.removeAllViews()
        cardView.visibility = View.GONE
        val newSelected = mutableMapOf<Long, SectionFilterVariant>()
        filters.forEach { item ->
            val filter = TitledField(container.context)
            filter.isClickable = false
            filter.titleText = item.name

            // The first variant whose id appears in the array is taken; ids that match no variant
            // are ignored.
            val selectedItem = item.filters.firstOrNull { selectedFilters.contains(it.id) }
            if (selectedItem != null)
                newSelected[item.id] = selectedItem

            filter.fieldText = selectedItem?.name ?: container.context.getString(R.string.not_selected)

            filter.tag = item

            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            container.addView(filter, lp)
            cardView.visibility = View.VISIBLE
        }
        this.selectedFilters = newSelected
    }
}
