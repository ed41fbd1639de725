/*
 * Callback receiving the chosen filter variants, keyed by a Long id.
 */
package ru.zentevia.presentation.fragment.shop.edit.additional

import ru.zentevia.core.networking.entities.works.SectionFilterVariant

interface AdditionalFilterListener {
    fun onSelected(selected: Map<Long, SectionFilterVariant>)
}
