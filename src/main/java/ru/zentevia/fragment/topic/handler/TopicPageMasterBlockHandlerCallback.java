/*
 * The single call the page uses to fill the author block from topic info.
 */
package ru.zentevia.fragment.topic.handler;

import ru.zentevia.server.entities.topic.EntityTopicInfo;

public interface TopicPageMasterBlockHandlerCallback {
    void fillMasterBlock(EntityTopicInfo data);
}
