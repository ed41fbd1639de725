/*
 * Declares a response listener for comment rating results, built without an owner fragment.
 */
package ru.zentevia.server

import ru.zentevia.server.entities.comment.EntityJournalRateCommentData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class AppendRateCommentZhListener : OnServerApiResponseListener<EntityJournalRateCommentData>()
