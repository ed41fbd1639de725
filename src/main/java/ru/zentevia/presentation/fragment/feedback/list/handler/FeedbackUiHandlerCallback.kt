/*
 * Callback through which review data, load errors and the first-load result with its refresh flag
 * reach the UI.
 */
package ru.zentevia.presentation.fragment.feedback.list.handler

import ru.zentevia.data.profile.contracts.ReviewDataResponse

interface FeedbackUiHandlerCallback {
    fun updateList(entityFeedBacks: ReviewDataResponse)

    fun notifyUiAboutError()

    fun detectListStateAfterFirstLoading(entityFeedBacks: ReviewDataResponse, refresh: Boolean)
}
