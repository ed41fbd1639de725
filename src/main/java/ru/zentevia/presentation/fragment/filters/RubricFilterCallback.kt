/*
 * Receives rubric dialog results. On close, the breadcrumbs are copied only if the dialog was
 * applied. On apply, the whole filterData is replaced, then the rubric value and status filter are
 * refreshed.
 */
package ru.zentevia.presentation.fragment.filters

import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMethodsCallback

class RubricFilterCallback(
    private val fragment: FilterFragment
): SelectRubricMethodsCallback {
    override fun onDialogClose(breadCrumbs: MutableList<EntityItemSection>, isApply: Boolean) {
        if(isApply){
            // Replaces the contents of the existing list instead of assigning a new one.
            fragment.filterData!!.rubricParams.currentBreadCrumbs.clear()
            fragment.filterData!!.rubricParams.currentBreadCrumbs.addAll(breadCrumbs)
        }
    }

    override fun applyRubric(newFilterData: Filter) {
        fragment.filterData = newFilterData
        fragment.setRubricValue()
        // Runs after filterData is replaced, so the status filter is built from the new data.
        fragment.initStatusFilter()
    }

}
