/*
 * Declares a callback that receives the topic info part of a topic data response.
 */
package ru.zentevia.presentation.fragment.topic.additional

import ru.zentevia.data.profile.contracts.GetTopicDataResponse

interface TopicPageInfoHandlerCallback{
    fun fillTopicPageInfoBlock(topicInfo: GetTopicDataResponse.TopicData.TopicInfo)
}
