/*
 * When the loaded data has items, builds a similar-items recommendation view and appends it to the
 * rating layout. An empty item list leaves the screen unchanged.
 */
package ru.zentevia.presentation.fragment.workpage

import android.os.Bundle
import android.view.View
import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel
import ru.zentevia.presentation.view.PersonalRecommendationView

fun WorkPageFragment.onRecommendationLoaded(
    data: RecommendationDataUIModel
) {
    if (data.items.isNotEmpty()) {
        // The bundle tags the view with item_screen as the source screen and similar as the source
        // block.
        val similarView = PersonalRecommendationView(
            requireContext(),
            true,
            Bundle()
                .also { bundle ->
                    bundle.putString(
                        "from_screen",
                        "item_screen"
                    )
                    bundle.putString(
                        "from_block",
                        "similar"
                    )
                }
        )
        // The layout is made visible before the view is added, so the new block shows even if the
        // layout was hidden.
        binding?.ratingLayout?.visibility = View.VISIBLE
        binding?.ratingLayout?.addView(similarView)
        similarView.showRecommendation(data)
    }
}
