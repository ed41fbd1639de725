package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.cart.firststep.EntityCartAddressesData
import ru.zentevia.server.listeners.OnServerApiResponseListener

/**
 * Response listener for the cart address-data request (written from LmServiceApiGetCartAddressData2).
 */
class LmServiceApiGetCartAddressData2GetWithUrl1(
    private val fragment: Fragment?,
    fragment1: Fragment?
) : OnServerApiResponseListener<EntityCartAddressesData>(fragment1)
