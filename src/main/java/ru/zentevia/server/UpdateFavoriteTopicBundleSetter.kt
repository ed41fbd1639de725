package ru.zentevia.server

import android.os.Bundle

import ru.zentevia.utils.ext.put

/**
 * Параметры запроса на изменение избранного для обсуждения
 */
internal class UpdateFavoriteTopicBundleSetter(
    private val topicId: Long
) : (Bundle) -> Unit {
    /**
     * Adds only topic_id to the given bundle in place and returns Unit.
     */
    override fun invoke(bundle: Bundle) = bundle.apply {
        put("topic_id", topicId)
    }.let { Unit }
}
