/*
 * Fragment-bound listener typed to EntityInternalRegData, the same result type that
 * RegisterProxyListener uses; it declares no overrides of OnServerApiResponseListener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.registration.internal.EntityInternalRegData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class RegistrationByPhoneNumberListener internal constructor(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityInternalRegData>(listenerFragment)
