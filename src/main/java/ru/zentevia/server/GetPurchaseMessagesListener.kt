/*
 * Listener typed to purchase messages; only listenerFragment reaches the base listener, and
 * fragment is held as a separate private property.
 */
package ru.zentevia.server

import ru.zentevia.server.entities.messages.get.purchase.EntityPurchaseMessage
import ru.zentevia.server.listeners.OnServerApiResponseListener
import androidx.fragment.app.Fragment

class GetPurchaseMessagesListener(
        private val fragment: Fragment?,
        listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityPurchaseMessage>(listenerFragment)
