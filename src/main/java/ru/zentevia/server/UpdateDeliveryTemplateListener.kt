/*
 * Listener typed to CreateTemplateResponse for the delivery-template update; fragment and host are
 * nullable, and host goes to the base listener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.shop.edit.delivery.model.CreateTemplateResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class UpdateDeliveryTemplateListener(val fragment: Fragment?, host: Fragment?) : OnServerApiResponseListener<CreateTemplateResponse>(host)
