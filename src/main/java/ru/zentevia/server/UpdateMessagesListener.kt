/*
 * Listener typed to EntityMessageData that needs non-null fragment and host, handing host to the
 * base listener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.messages.get.simple.EntityMessageData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class UpdateMessagesListener(val fragment: Fragment, host: Fragment) :
    OnServerApiResponseListener<EntityMessageData>(host)
