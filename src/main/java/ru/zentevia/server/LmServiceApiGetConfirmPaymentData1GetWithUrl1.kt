/*
 * Response listener for ConfirmPaymentResponse that keeps the first fragment privately and passes
 * the second to OnServerApiResponseListener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.advertising.contextual.ConfirmPaymentResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class LmServiceApiGetConfirmPaymentData1GetWithUrl1(
    private val fragment: Fragment?,
    fragment1: Fragment?
) : OnServerApiResponseListener<ConfirmPaymentResponse>(fragment1)
