/*
 * Drives a moderator-complaint screen: build shows progress, loads complaint reasons and renders
 * them or an error, and onSendButtonClick submits a complaint and renders sent or failed state.
 */
package ru.zentevia.fragment.moderatorcomplain

import ru.zentevia.server.entities.EntityNew
import server.ResponseType

class ModeratorComplainViewModel (
    private val model: ModeratorComplainModel
) {
    /**
     * Defaults to a no-op, so states emitted before a view assigns this are silently dropped.
     */
    var render: (state: ModeratorComplainState) -> Unit = { }

    fun build() {
        // Progress is rendered before loading starts so it stays visible until a callback replaces
        // it.
        render(ModeratorComplainState(progress = true))

        model.loadComplainReasons({ reasons: List<Reason>, entity: EntityNew?, type: ResponseType? ->
            render(ModeratorComplainState(reasons = reasons, entityNew = entity, type = type))
        }, {
            render(ModeratorComplainState(error = true))
        })
    }

    fun dispose() {
        model.dispose()
    }

    val onSendButtonClick: (theme: String, text: String, reasonId: Int) -> Unit = { theme, text, reasonId ->
        model.complainToModerator(theme, text, reasonId, { data, type ->
            render(ModeratorComplainState(complainSent = true, type = type, entityNew = data.entityNew))
        }, {
            render(ModeratorComplainState(complainError = true, error = true))
        })
    }
}
