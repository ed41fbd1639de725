/*
 * Response listener yielding EntityAppendBlitzPurchaseData; unlike its neighbours, it extends the
 * OnServerApiResponseListener from ru.zentevia.core.listeners.server.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.payments.EntityAppendBlitzPurchaseData
import ru.zentevia.core.listeners.server.OnServerApiResponseListener

class AppendDigitalPurchaseListener(private val fragment: Fragment?, listenerFragment: Fragment?) : OnServerApiResponseListener<EntityAppendBlitzPurchaseData>(listenerFragment)
