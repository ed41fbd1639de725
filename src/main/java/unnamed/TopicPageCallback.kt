package unnamed

import ru.zentevia.common.model.defaultEntity.EntityNew

/**
 * Stands in for the callback TopicPageRequestHandler holds (TopicPageFragment passes an object);
 * the members are the ones that object overrides.
 */
interface TopicPageCallback {
    fun onLoadingStarted()
    fun onEntityReady(en: EntityNew?)
    fun onError(msg: String?)
}
