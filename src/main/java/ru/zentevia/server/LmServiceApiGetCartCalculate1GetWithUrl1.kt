/*
 * Response listener typed for EntityCalculateCartData that keeps the first fragment privately and
 * hands the second to OnServerApiResponseListener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCartData
import ru.zentevia.core.listeners.server.OnServerApiResponseListener

class LmServiceApiGetCartCalculate1GetWithUrl1(
    private val fragment: Fragment?,
    fragment1: Fragment?
) : OnServerApiResponseListener<EntityCalculateCartData>(fragment1)
