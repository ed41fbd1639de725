package ru.zentevia.server

import android.os.Bundle

import ru.zentevia.utils.ext.put

/**
 * Запрос на то чтобы поставить лайк в обсуждении (от лица пользователя)
 */
internal class AppendLikeTopicBundleSetter(
    private val topicId: Long
) : (Bundle) -> Unit {
    /**
     * Adds only topic_id to the given bundle in place and returns Unit.
     */
    override fun invoke(bundle: Bundle) = bundle.apply {
        put("topic_id", topicId)
    }.let { Unit }
}
