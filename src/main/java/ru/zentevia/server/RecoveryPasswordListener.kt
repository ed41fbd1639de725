/*
 * Listener typed to EntityRecoverPassData; RecoveryPasswordRequest creates it with null fragments
 * and observes the password recovery call through it.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.authorize.passrecover.EntityRecoverPassData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class RecoveryPasswordListener internal constructor(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityRecoverPassData>(listenerFragment)
