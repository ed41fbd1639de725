/*
 * Response listener typed to the min-price error modal data of the first cart step; only its
 * second Fragment argument goes to the base class.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.cart.firststep.EntityErrorModalFroMinPriceData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ErrorModalForMinPriceResponseListener(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityErrorModalFroMinPriceData>(listenerFragment)
