/*
 * Opens the works screen for a chosen rubric, passing its section id as parent id and its title as
 * category name in serialized params.
 */
package ru.zentevia.fragment.newyearrubric.router

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.ext.put

class NewYearRubricsRouter(val fragment: Fragment) : NewYearRubricsContract.Router {

    override fun openRubric(rubric: NewYearRubricsContract.Model.Rubric) {
        val params = RubricParams().apply { parentId = rubric.sectionId; categoryName = rubric.title }
        val args = Bundle().apply {
            // Only the first filter id is sent; a null or empty list adds no filter argument.
            rubric.filterIds?.let { if (it.isNotEmpty()) put(WorksFragment.ADDITIONAL_FILTER_ID, it[0]) }
            putSerializable("rubric_params", params)
        }
        NavigationEvent.openFragmentForce(WorksFragment.newInstance(args))
    }
}
