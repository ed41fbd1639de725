/*
 * Callback that returns the chosen filter variant for each filter group id.
 */
package ru.zentevia.fragment.shop.edit.additional

import ru.zentevia.fragment.works.model.SectionFilterVariant

fun interface AdditionalFilterListener {
    fun onSelected(selected: Map<Long, SectionFilterVariant>)
}
