/*
 * Response listener for the cart contents that stores the first fragment privately and passes the
 * second to OnServerApiResponseListener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCartData
import ru.zentevia.core.listeners.server.OnServerApiResponseListener

class LmServiceApiGetCartItems1GetWithUrl1(
    private val fragment: Fragment?,
    fragment1: Fragment?
) : OnServerApiResponseListener<EntityCalculateCartData>(fragment1)
