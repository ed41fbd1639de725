/*
 * Listener typed to QuestNextStepResponse; NextQuestStepRequest creates it with null fragments and
 * observes the quest step call through it.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.quest.model.QuestNextStepResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class NextQuestStepWithUrlListener internal constructor(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<QuestNextStepResponse>(listenerFragment)
