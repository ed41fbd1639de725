/*
 * Binds ServerSettingsData to the shared OnServerApiResponseListener base, passing
 * listenerFragment up and keeping fragment as its own field.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.settings.ServerSettingsData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ServerSettingsListener(private val fragment: Fragment?,
                             listenerFragment: Fragment?) : OnServerApiResponseListener<ServerSettingsData>(listenerFragment)
