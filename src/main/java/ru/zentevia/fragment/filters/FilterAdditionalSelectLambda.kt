/*
 * Applies a choice in one additional filter field: it stores the chosen variant, or the empty one,
 * in the fragment's selectedVariants under this field's index, then rebuilds the comma-separated
 * additionalFilters string and refreshes the field.
 */
package ru.zentevia.fragment.filters

import ru.zentevia.fragment.filters.view.FilterFieldWithTags
import ru.zentevia.fragment.works.model.SectionFilterItem
import ru.zentevia.fragment.works.model.SectionFilterVariant
import android.widget.LinearLayout

internal class FilterAdditionalSelectLambda(private val filterItem: FilterFieldWithTags, private val item: SectionFilterItem, private val index:Int , private val emptyVariant: SectionFilterVariant,
                                            private val filterLayout:LinearLayout , private val savedFilterVariants: List<Long>, private val fragment: FilterFragment, private val data:Array<SectionFilterItem>): (Int)->Unit{

    override fun invoke(it: Int) {
        // The clear button is shown even when a negative index stores the empty variant.
        filterItem.isClearButtonVisible = true
        if (it >= 0 ){
            // A non-negative index must be within item.filters, or the lookup throws.
            fragment.selectedVariants[index] = item.filters[it]
        }
        else{
            fragment.selectedVariants[index] = emptyVariant
        }

        // Ids of all non-empty selected variants, comma-separated
        fragment.filterData?.filterParams?.additionalFilters = fragment.selectedVariants.values.filter {
            it.id != 0L
        }.map {
            it.id
        }.joinToString(separator = ",")
        filterItem.select(it)
        filterItem.update()
    }

}
