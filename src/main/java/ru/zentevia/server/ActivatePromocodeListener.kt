/*
 * Response listener for the promocode activation call, yielding RequestStatusResponse;
 * ActivatePromocodeRequest passes its fragment as both arguments.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.advertising.contextual.RequestStatusResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class ActivatePromocodeListener(private val fragment: Fragment?, listenerFragment: Fragment?) : OnServerApiResponseListener<RequestStatusResponse>(listenerFragment)
