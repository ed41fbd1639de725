/*
 * Listener typed to EntityInternalRegData; RegisterProxyRequest creates it with null fragments to
 * observe the proxy registration call.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.registration.internal.EntityInternalRegData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class RegisterProxyListener internal constructor(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityInternalRegData>(listenerFragment)
