/*
 * Declares a named listener for QuestCheckItemResponse results; ownerFragment goes to the base
 * listener, while fragment is kept as a separate private property.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.quest.model.QuestCheckItemResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ShowItemListener(private val fragment: Fragment?, ownerFragment: Fragment?) :
    OnServerApiResponseListener<QuestCheckItemResponse>(ownerFragment)
