package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.topic.EntityUpdateFavoriteTopicData
import ru.zentevia.server.listeners.OnServerApiResponseListener

/**
 * Handles favorite-update responses for a topic.
 */
class UpdateFavoriteTopicListener internal constructor(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityUpdateFavoriteTopicData>(listenerFragment)
