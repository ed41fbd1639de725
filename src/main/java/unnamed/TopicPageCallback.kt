package unnamed

import ru.zentevia.presentation.fragment.topic.model.GetTopicData

/**
 * Stands in for the callback TopicPageRequestHandler holds (TopicPageFragment passes an object);
 * the members are the ones that object overrides.
 */
interface TopicPageCallback {
    fun onLoadingStarted()
    fun onEntityReady(en: GetTopicData?)
    fun onError(msg: String?)
}
