/*
 * Response listener for SafePurchase/activateSafePurchase, yielding ActivateSavePurchaseResponse;
 * the request creates it with null for both fragment arguments.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.shopsettings.securedelivery.model.ActivateSavePurchaseResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ActivateSafePurchaseListener(private val fragment: Fragment?, listenerFragment: Fragment?) : OnServerApiResponseListener<ActivateSavePurchaseResponse>(listenerFragment)
