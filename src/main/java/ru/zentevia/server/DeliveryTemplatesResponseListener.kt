/*
 * Response listener typed to the delivery-by-agreement templates list model;
 * DeliveryTemplatesRequest creates it with null Fragments, and only the second reaches the base
 * class.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model.DeliveryByAgreementTemplatedResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class DeliveryTemplatesResponseListener(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<DeliveryByAgreementTemplatedResponse>(listenerFragment)
