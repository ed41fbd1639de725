/*
 * Fetches personal recommendations for entityItem's recommendation data through an interactor
 * resolved by Koin, then switches to the main dispatcher to render them. A SUCCESS result is shown
 * together with the original request data, and EMPTY clears the view.
 */
package ru.zentevia.presentation.fragment.workpage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor
import ru.zentevia.domain.persistence.PersonalRecommendations
import ru.zentevia.presentation.view.PersonalRecommendationView

suspend fun WorkPageFragment.createPersonalRecommendationBlock(
    personalRecommendationView: PersonalRecommendationView
) {
    // The fetch runs on the caller's dispatcher, and only the view update moves to Main.
    val personalRecommendationData =
        get<GetPersonalRecommendationInteractor>().getPersonalRecommendation(entityItem?.recommendationData)
    withContext(Dispatchers.Main) {
        when (personalRecommendationData) {
            is PersonalRecommendations.SUCCESS -> {
                personalRecommendationView.showRecommendation(
                    personalRecommendationData.recommendationData,
                    entityItem?.recommendationData,
                )
            }
            is PersonalRecommendations.EMPTY -> {
                personalRecommendationView.removeAllViews()
            }
        }
    }
}
