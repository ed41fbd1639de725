/*
 * Listener typed to own sales data; listenerFragment is passed to the base listener, while
 * fragment is stored privately.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.deals.sales.EntityOwnSalesData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class GetSalesListener(
        private val fragment: Fragment?,
        listenerFragment: Fragment?
) : OnServerApiResponseListener<EntityOwnSalesData>(listenerFragment)
