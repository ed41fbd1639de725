/*
 * Listener typed to section filter groups; the base listener receives listenerFragment, and
 * fragment is kept as its own private property.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.works.model.GetSectionFilterGroupsResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class GetSectionFiltersGroupsListener(
        private val fragment: Fragment?,
        listenerFragment: Fragment?
) : OnServerApiResponseListener<GetSectionFilterGroupsResponse>(listenerFragment)
