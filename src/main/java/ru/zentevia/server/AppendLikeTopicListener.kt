package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.topic.EntityAppendLikeTopicData
import ru.zentevia.server.listeners.OnServerApiResponseListener

/**
 * Handles add-like responses for a topic.
 */
class AppendLikeTopicListener internal constructor(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityAppendLikeTopicData>(listenerFragment)
