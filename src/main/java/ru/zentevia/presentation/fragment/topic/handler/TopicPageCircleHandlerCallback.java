/*
 * Circle callbacks: initialize with topic id and membership, build an anchored menu, update
 * membership.
 */
package ru.zentevia.presentation.fragment.topic.handler;

import android.view.View;

public interface TopicPageCircleHandlerCallback {
    void init(long topicId, boolean isInCircle);
    void buildMenu(View anchor);
    void updateInCircle(boolean isInCircle);
}
