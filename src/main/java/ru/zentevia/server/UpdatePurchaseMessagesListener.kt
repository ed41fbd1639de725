/*
 * Listener typed to EntityPurchaseMessage that needs non-null fragment and host, keeping fragment
 * and handing host to the base listener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.messages.get.purchase.EntityPurchaseMessage
import ru.zentevia.server.listeners.OnServerApiResponseListener

class UpdatePurchaseMessagesListener(val fragment: Fragment, host: Fragment) :
        OnServerApiResponseListener<EntityPurchaseMessage>(host)
