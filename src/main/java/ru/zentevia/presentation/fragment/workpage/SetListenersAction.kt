/*
 * Returns at once when the show state is already set. Otherwise it sets the flag before sending
 * the cached recommendation data, passing empty params when the item or its recommendation data is
 * missing.
 */
package ru.zentevia.presentation.fragment.workpage

internal suspend fun WorkPageFragment.setListeners() {
    if (getPersonalRecommendationShowStateUseCase.value.getShowState()) return
    setPersonalRecommendationShowStateUseCase.value.setShowState(true)
    sendCachedRecommendationDataUseCase.value.invoke(
        requestParams = item?.recommendationData?.params.orEmpty()
    )
}
