/*
 * Turns personal recommendation display off by saving a false show state.
 */
package ru.zentevia.presentation.fragment.newmain.view

internal suspend fun MainScreenView.hidePersonalRecommendation() {
    setPersonalRecommendationShowStateUseCase.value.setShowState(false)
}
