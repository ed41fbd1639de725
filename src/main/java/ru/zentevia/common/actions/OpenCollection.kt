/*
 * Turns an argument map into a WorksFragment and navigates to it. The filter parameters, an
 * optional screen title and a fresh RubricParams with an empty search name are packed into a
 * Bundle, which becomes the fragment's arguments before NavigationEvent.openFragment shows it.
 */
package ru.zentevia.common.actions

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.works.WorksFragment
import unnamed.ActionSource
import unnamed.ConstantSupplier
import unnamed.ConfigApplier

class OpenCollection(router: ActionSource) : ConfigApplier {
    override fun apply(
        args: Map<String, Any?>,
        openGuard: ConstantSupplier,
        composableKey: ConstantSupplier
    ) {
        // A missing key or an empty string leaves the title blank, so the bundle gets no screen
        // title entry.
        val navTitle = if (args["screen_name"] != null && args["screen_name"] != "")
            args["screen_name"].toString() else ""
        // Calling toString on a missing value yields the text "null", not an empty string.
        val collectionParams = args["filter_params"].toString()
        val bundle = Bundle().apply {
            putString(WorksFragment.collectionParamsKey, collectionParams)
            if (navTitle.isNotEmpty()) {
                putString(WorksFragment.screenTitleKey, navTitle)
            }
            putSerializable(
                "rubric_params",
                RubricParams().apply {
                    additionalParams.searchName = ""
                }
            )
        }

        val navigationEvent: Fragment = WorksFragment().apply {
            arguments = bundle
        }
        NavigationEvent.openFragment(navigationEvent)
    }
}
