/*
 * Binds ProfileForEditResponse to the shared OnServerApiResponseListener base, passing
 * listenerFragment up and keeping fragment as its own private property.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.profile.model.ProfileForEditResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ProfileForEditListener(private val fragment: Fragment?,
                             listenerFragment: Fragment?) : OnServerApiResponseListener<ProfileForEditResponse>(listenerFragment)
