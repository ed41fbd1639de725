/*
 * Item listener given to the works adapter; it holds a reference to the handler that created it.
 */
package ru.zentevia.presentation.fragment.feedbackwork.handler;

import unnamed.FeedbackWorkItemListener;

public final class FeedbackWorkUiHandler$init$1 implements FeedbackWorkItemListener {
    public final FeedbackWorkUiHandler handler;

    public FeedbackWorkUiHandler$init$1(FeedbackWorkUiHandler handler) {
        this.handler = handler;
    }
}
