/*
 * Single-method contract for filling a topic page's info block from EntityTopicInfo.
 */
package ru.zentevia.fragment.topic.additional;

import ru.zentevia.server.entities.topic.EntityTopicInfo;

public interface TopicPageInfoHandlerCallback {

    void fillTopicPageInfoBlock(EntityTopicInfo info);

}
