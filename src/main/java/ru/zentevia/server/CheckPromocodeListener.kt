/*
 * Declares a response listener for promocode checks that hands the owner fragment to the shared
 * base listener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.advertising.contextual.RequestStatusResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class CheckPromocodeListener(private val fragment: Fragment?, owner: Fragment?)
    : OnServerApiResponseListener<RequestStatusResponse>(owner) {

}
