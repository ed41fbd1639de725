/*
 * Takes results from the rubric picker: applying a rubric writes its id and title and the root's
 * id and name into the filter params, then redraws the rubric value and reinitialises the status
 * filter.
 */
package ru.zentevia.fragment.filters

import ru.zentevia.fragment.collage.model.CatalogueRubric
import ru.zentevia.fragment.filters.utlis.SelectRubricMethodsCallback
import ru.zentevia.server.entities.items.EntityItemSection

internal class RubricFilterCallback(private val parent: RubricFilterClickListener) : SelectRubricMethodsCallback {

    override fun applyRubric(rubric: CatalogueRubric, rootId: Long, rootName: String) {
        parent.fragment.filterData!!.filterParams!!.parentCategoryId = rootId
        parent.fragment.filterData!!.filterParams!!.categoryName = rubric.title
        parent.fragment.filterData!!.filterParams!!.categoryId = rubric.id
        parent.fragment.filterData!!.filterParams!!.parentCategoryName = rootName
        parent.fragment.setRubricValue()
        // Runs after the four fields are written, so the status filter sees the new category.
        parent.fragment.initStatusFilter()
    }

    override fun onDialogClose(breadCrumbs: MutableList<EntityItemSection>, isApply: Boolean) {
        // Breadcrumbs are replaced only when the dialog closes with apply; otherwise the stored
        // trail is kept.
        if (isApply){
            val rubricParams = parent.fragment.filterData!!.rubricParams
            rubricParams!!.breadCrumbs.clear()
            rubricParams.breadCrumbs.addAll(breadCrumbs)
        }

    }
}
