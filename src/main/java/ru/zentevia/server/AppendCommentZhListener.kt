/*
 * Response listener yielding EntityJournalAppendCommentData; it calls the superclass constructor
 * with no arguments, so it takes no fragment.
 */
package ru.zentevia.server

import ru.zentevia.server.entities.comment.EntityJournalAppendCommentData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class AppendCommentZhListener : OnServerApiResponseListener<EntityJournalAppendCommentData>()
