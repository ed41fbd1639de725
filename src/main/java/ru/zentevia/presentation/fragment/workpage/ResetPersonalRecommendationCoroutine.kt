/*
 * Turns off the personal recommendation show state through the use case the fragment lazily
 * provides; nothing is returned or checked.
 */
package ru.zentevia.presentation.fragment.workpage

class ResetPersonalRecommendationCoroutine(
    private val fragment: WorkPageFragment,
) {
    suspend operator fun invoke() {
        val setPersonalRecommendationUseCase = fragment.setPersonalRecommendationUseCaseLazy.value
        setPersonalRecommendationUseCase.setShowState(false)
    }
}
