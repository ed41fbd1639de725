/*
 * Ties the generic server-response listener to CreateTemplateResponse and forwards the optional
 * fragment to the base class.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.shop.edit.delivery.model.CreateTemplateResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class CreateDeliveryTemplateListener(
    private val fragment: Fragment?
) : OnServerApiResponseListener<CreateTemplateResponse>(fragment)
