/*
 * Binds the generic server-response listener to SavePaymentByAgreementResponse for the
 * loyalty-program call, forwarding the optional fragment and adding nothing else.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.shopsettings.paymentbyagreement.model.SavePaymentByAgreementResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ConnectProgramLoyaltyListener(
    private val fragment: Fragment?
) : OnServerApiResponseListener<SavePaymentByAgreementResponse>(fragment)
