/*
 * Page-facing circle calls: set author and membership, show the menu, record new membership.
 */
package ru.zentevia.fragment.topic.handler;

import android.view.View;

public interface TopicPageCircleHandlerCallback {
    void init(long userId, boolean inCircle);
    void buildMenu(View view);
    void updateInCircle(boolean inCircle);
}
