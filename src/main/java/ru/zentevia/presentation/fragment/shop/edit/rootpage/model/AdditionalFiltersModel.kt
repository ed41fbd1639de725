package ru.zentevia.presentation.fragment.shop.edit.rootpage.model

import androidx.fragment.app.Fragment
import ru.zentevia.core.networking.entities.works.SectionFilterItem
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.utils.ext.consume

/**
 * Moved from ru.zentevia.fragment.shop.edit.rootpage.model. The work edit page builds it with its
 * fragment and passes Java callbacks, so the callbacks may return any value.
 */
class AdditionalFiltersModel(private val fragment: Fragment) {

    /**
     * A null data field becomes an empty list, so success never receives null; error gets no
     * failure detail.
     */
    fun loadFilters(sectionId: Long, success: (List<SectionFilterItem>) -> Any?, error: () -> Any?) {
        lmService.getSectionFiltersGroups(sectionId).consume({ result, _ ->
            success(result.data?.toList() ?: emptyList())
        }, {_ ->
            error()
        })
    }
}
