/*
 * Response listener typed to EntityDeliveryPoints; DeliveryPointsRequest constructs it with both
 * Fragment arguments null.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.cart.delivery.EntityDeliveryPoints
import ru.zentevia.server.listeners.OnServerApiResponseListener

class DeliveryPointsResponseListener(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityDeliveryPoints>(listenerFragment)
