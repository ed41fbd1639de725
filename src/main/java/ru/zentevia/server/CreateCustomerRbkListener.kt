/*
 * Ties the generic server-response listener to CreateCustomerRbkResponse and passes the optional
 * fragment to the base class.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.clubcard.payments.CreateCustomerRbkResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class CreateCustomerRbkListener(
    private val fragment: Fragment?
) : OnServerApiResponseListener<CreateCustomerRbkResponse>(fragment)
