package ru.zentevia.fragment.shop.edit.rootpage.model

import ru.zentevia.fragment.works.model.SectionFilterItem
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class AdditionalFiltersModel {

    /**
     * A null data field becomes an empty list, so success never receives null; error gets no
     * failure detail.
     */
    fun loadFilters(sectionId: Long, success: (List<SectionFilterItem>) -> Unit, error:() -> Unit) {
        lmService.getSectionFiltersGroups(sectionId).consume({ result, _ ->
            success(result.data?.toList() ?: emptyList())
        }, {_ ->
            error()
        })
    }
}
