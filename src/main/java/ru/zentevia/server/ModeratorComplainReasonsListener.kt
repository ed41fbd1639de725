/*
 * Binds ModeratorComplainReasonsData to the shared OnServerApiResponseListener base, passing
 * listenerFragment up and keeping fragment as its own private property.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.moderatorcomplain.ModeratorComplainReasonsData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ModeratorComplainReasonsListener(private val fragment: Fragment?,
                                       listenerFragment: Fragment?) : OnServerApiResponseListener<ModeratorComplainReasonsData>(listenerFragment)
