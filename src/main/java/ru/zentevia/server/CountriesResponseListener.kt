/*
 * Response listener typed to CountriesResponse; CountriesRequest builds it with both Fragment
 * arguments null, and only the second reaches the base class.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.shop.edit.delivery.model.CountriesResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class CountriesResponseListener(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<CountriesResponse>(listenerFragment)
