package ru.zentevia.server

import ru.zentevia.server.entities.comment.EntityJournalDeleteCommentData
import ru.zentevia.server.listeners.OnServerApiResponseListener

/**
 * Удаление комментариев на ЖЖ
 */
class DeleteCommentZhListener : OnServerApiResponseListener<EntityJournalDeleteCommentData>()
