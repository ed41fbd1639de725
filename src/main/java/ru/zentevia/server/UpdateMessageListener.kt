/*
 * Listener typed to EntityUpdateMessageData that needs non-null fragment and host, handing host to
 * the base listener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.messages.update.EntityUpdateMessageData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class UpdateMessageListener(val fragment: Fragment, host: Fragment) :
    OnServerApiResponseListener<EntityUpdateMessageData>(host)
