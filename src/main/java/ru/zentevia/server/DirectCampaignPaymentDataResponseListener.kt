/*
 * Response listener typed to EntityPayLinkData; DirectCampaignPaymentDataRequest passes its own
 * Fragment as both arguments, and the second goes to the base class.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class DirectCampaignPaymentDataResponseListener(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityPayLinkData>(listenerFragment)
