/*
 * Declares the footer operations a topic page can call: building the panel from topic info,
 * setting or updating the like and favorite state, and stepping the comment count.
 */
package ru.zentevia.fragment.topic.handler;

import ru.zentevia.server.entities.topic.EntityTopicInfo;

public interface TopicPageActionsUIHandlerCallback {
    void buildActionPanel(EntityTopicInfo data);
    void putLike();
    void updateLiked(boolean status);
    void updateFavorite(boolean status);
    void notifyCommentAppended();
    void notifyCommentRemoved();
}
