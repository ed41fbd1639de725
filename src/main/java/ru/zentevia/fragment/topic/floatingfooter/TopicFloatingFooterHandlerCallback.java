/*
 * Footer operations a topic page calls: building the panel from topic info, then updating likes,
 * favorites and comment counts.
 */
package ru.zentevia.fragment.topic.floatingfooter;

import ru.zentevia.server.entities.topic.EntityTopicInfo;

public interface TopicFloatingFooterHandlerCallback {

    void buildActionPanel(EntityTopicInfo info);

    void putLike();

    void updateLiked(boolean isLiked);

    void updateFavorite(boolean isFavorite);

    void notifyCommentAppended();

    void notifyCommentRemoved();
}
