/*
 * Ties the generic server-response listener to CreateShopResponse for the shop-creation call,
 * forwarding the optional fragment.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.shopcreation.model.CreateShopResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class CreateShopListener(
    private val fragment: Fragment?
) : OnServerApiResponseListener<CreateShopResponse>(fragment)
