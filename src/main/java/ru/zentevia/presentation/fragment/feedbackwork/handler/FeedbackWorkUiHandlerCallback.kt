/*
 * Callback through which work feedback data, load errors and the first-load result with its
 * refresh flag reach the UI.
 */
package ru.zentevia.presentation.fragment.feedbackwork.handler

import ru.zentevia.core.networking.entities.feedbacks.EntityFeedBackWorks

interface FeedbackWorkUiHandlerCallback {
    fun updateList(entityFeedBacks: EntityFeedBackWorks)

    fun notifyUiAboutError()

    fun detectListStateAfterFirstLoading(entityFeedBacks: EntityFeedBackWorks, refresh: Boolean)
}
