/*
 * Ties the generic server-response listener to BooleanDataResponse, forwarding the optional
 * fragment.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.listeners.OnServerApiResponseListener

class CreateNewPasswordListener(
    private val fragment: Fragment?
) : OnServerApiResponseListener<BooleanDataResponse>(fragment)
