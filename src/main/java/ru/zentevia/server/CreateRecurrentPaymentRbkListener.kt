/*
 * Ties the generic server-response listener to CreateRecurrentPaymentRBKResponse and passes the
 * optional fragment on to the base class.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.clubcard.payments.CreateRecurrentPaymentRBKResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class CreateRecurrentPaymentRbkListener(
    private val fragment: Fragment?
) : OnServerApiResponseListener<CreateRecurrentPaymentRBKResponse>(fragment)
