/*
 * Binds the generic server-response listener to cart address data, scoped to a non-null Fragment.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.cart.firststep.EntityCartAddressesData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class CartAddressDataListener(private val fragment: Fragment):
    OnServerApiResponseListener<EntityCartAddressesData>(fragment)
