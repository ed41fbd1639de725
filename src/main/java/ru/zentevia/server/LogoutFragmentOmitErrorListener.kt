/*
 * Fragment-bound counterpart of the logout listener: typed to EntityLogoutData, passing
 * listenerFragment to OnServerApiResponseListener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.logout.EntityLogoutData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class LogoutFragmentOmitErrorListener(
    private val fragment: Fragment,
    listenerFragment: Fragment,
) : OnServerApiResponseListener<EntityLogoutData>(listenerFragment)
