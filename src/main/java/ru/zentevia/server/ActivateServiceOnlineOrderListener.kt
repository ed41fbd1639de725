/*
 * Response listener for SafePurchase/activateServiceOnlineOrder; its result type is
 * ActivateProgramLoyaltyResponse, not the ActivateSavePurchaseResponse used by the other two
 * SafePurchase listeners.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.shopsettings.securedelivery.model.ActivateProgramLoyaltyResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ActivateServiceOnlineOrderListener(private val fragment: Fragment?, listenerFragment: Fragment?) : OnServerApiResponseListener<ActivateProgramLoyaltyResponse>(listenerFragment)
