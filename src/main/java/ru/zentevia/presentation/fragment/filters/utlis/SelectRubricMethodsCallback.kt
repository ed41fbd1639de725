/*
 * Callback handing back an updated Filter, and on dialog close the breadcrumb path plus whether it
 * was applied.
 */
package ru.zentevia.presentation.fragment.filters.utlis

import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.presentation.fragment.filters.entities.Filter

interface SelectRubricMethodsCallback {

    fun applyRubric(newFilterData: Filter)

    fun onDialogClose(breadCrumbs: MutableList<EntityItemSection>, isApply: Boolean)
}
