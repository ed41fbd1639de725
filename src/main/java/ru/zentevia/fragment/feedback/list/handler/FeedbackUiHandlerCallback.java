/*
 * Delivers loaded feedback pages to the UI, with a first-page flag, and reports load errors.
 */
package ru.zentevia.fragment.feedback.list.handler;

import ru.zentevia.server.entities.feedbacks.EntityFeedBacks;

public interface FeedbackUiHandlerCallback {
    void detectListStateAfterFirstLoading(EntityFeedBacks result, boolean isFirstPage);

    void updateList(EntityFeedBacks result);

    void notifyUiAboutError();
}
