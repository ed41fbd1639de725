/*
 * Response listener for the loyalty-link activation call, yielding
 * ActivatePersonalLoyaltyDiscountResponse; ActivateLoyaltyDiscountRequest builds a new one on
 * every invoke.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.loyalty.ActivatePersonalLoyaltyDiscountResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ActivateLoyaltyDiscountListener(private val fragment: Fragment?, listenerFragment: Fragment?) : OnServerApiResponseListener<ActivatePersonalLoyaltyDiscountResponse>(listenerFragment)
