/*
 * Declares a response listener for RequestStatusResponse. listenerFragment goes to the base
 * listener, while fragment is kept in a separate private property of its own.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.advertising.contextual.RequestStatusResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class SendOpenMessagesFromEmailListener(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<RequestStatusResponse>(listenerFragment)
