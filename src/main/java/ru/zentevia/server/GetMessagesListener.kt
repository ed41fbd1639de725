/*
 * Listener typed to message data; the listenerFragment argument goes to the base listener, while
 * fragment is kept as a separate private property.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.messages.get.simple.EntityMessageData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class GetMessagesListener(
        private val fragment: Fragment?,
        listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityMessageData>(listenerFragment)
