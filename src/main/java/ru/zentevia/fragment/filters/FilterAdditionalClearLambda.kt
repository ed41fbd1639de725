/*
 * Clears one additional filter field by putting the empty variant into that field's
 * selectedVariants slot, rebuilding the additionalFilters string and deselecting the field.
 */
package ru.zentevia.fragment.filters

import ru.zentevia.fragment.filters.view.FilterFieldWithTags
import ru.zentevia.fragment.works.model.SectionFilterItem
import ru.zentevia.fragment.works.model.SectionFilterVariant
import android.widget.LinearLayout

internal class FilterAdditionalClearLambda(private val filterItem: FilterFieldWithTags, private val emptyVariant: SectionFilterVariant, private val index:Int,
                                           private val filterLayout:LinearLayout , private val savedFilterVariants: List<Long>,private val fragment: FilterFragment, private val data: Array<SectionFilterItem>): ()->Unit{

    override fun invoke() {
        filterItem.isClearButtonVisible = false
        // The slot keeps an entry, so the join below drops it only if the empty variant's id is 0.
        fragment.selectedVariants[index] = emptyVariant

        // Ids of all non-empty selected variants, comma-separated
        fragment.filterData?.filterParams?.additionalFilters = fragment.selectedVariants.values.filter {
            it.id != 0L
        }.map {
            it.id
        }.joinToString(separator = ",")
        // -1 is the same value FilterAdditionalSelectLambda treats as no choice.
        filterItem.select(-1)
        filterItem.update()
    }

}
