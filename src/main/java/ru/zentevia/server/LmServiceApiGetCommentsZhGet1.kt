/*
 * Listener for EntityJournalCommentData built with the no-argument parent constructor, so it takes
 * no fragment.
 */
package ru.zentevia.server

import ru.zentevia.server.entities.comment.EntityJournalCommentData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class LmServiceApiGetCommentsZhGet1 : OnServerApiResponseListener<EntityJournalCommentData>()
