/*
 * Ties the generic server-response listener to ActivateSavePurchaseResponse and passes the
 * optional fragment on to the base class.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.shopsettings.securedelivery.model.ActivateSavePurchaseResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ConnectSafePurchaseListener(
    private val fragment: Fragment?
) : OnServerApiResponseListener<ActivateSavePurchaseResponse>(fragment)
