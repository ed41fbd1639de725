/*
 * Binds the generic server-response listener to SwitchDeliveryServiceResponse and passes the
 * optional fragment to the base class, adding no behaviour of its own.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.shopsettings.securedelivery.model.SwitchDeliveryServiceResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ConnectDeliveryServiceListener(
    private val fragment: Fragment?
) : OnServerApiResponseListener<SwitchDeliveryServiceResponse>(fragment)
