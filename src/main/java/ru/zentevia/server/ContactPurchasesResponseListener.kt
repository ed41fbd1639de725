/*
 * Response listener typed to contact deals data; of its two Fragment arguments, only the second is
 * passed to OnServerApiResponseListener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.deals.contact.EntityContactDealsData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ContactPurchasesResponseListener(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityContactDealsData>(listenerFragment)
