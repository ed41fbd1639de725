/*
 * Response listener typed to DeliveryByAgreementResponse; DeliveryTemplateDataRequest passes null
 * for both Fragments, and only the second goes to the base class.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class DeliveryTemplateDataResponseListener(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<DeliveryByAgreementResponse>(listenerFragment)
