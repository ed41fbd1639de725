/*
 * Callback that fills a master block from the TopicInfo nested in GetTopicDataResponse.
 */
package ru.zentevia.presentation.fragment.topic.handler;

import ru.zentevia.data.profile.contracts.GetTopicDataResponse;

public interface TopicPageMasterBlockHandlerCallback {
    void fillMasterBlock(GetTopicDataResponse.TopicData.TopicInfo topicInfo);
}
