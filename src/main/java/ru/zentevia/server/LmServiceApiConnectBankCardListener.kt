/*
 * Declares a named, non-anonymous bank card listener typed to EntityPayLinkData.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.server.listeners.OnServerApiResponseListener

/**
 * Only listenerFragment is passed to the base constructor, while fragment is kept as a separate
 * property.
 */
class LmServiceApiConnectBankCardListener(val fragment: Fragment?, listenerFragment : Fragment?) : OnServerApiResponseListener<EntityPayLinkData>(
    listenerFragment
)
