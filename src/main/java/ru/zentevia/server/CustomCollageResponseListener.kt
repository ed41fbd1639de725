/*
 * Response listener typed to the custom collage rubrics model; CustomCollageRequest creates it
 * with null for both Fragment arguments, and only the second goes to the base class.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract
import ru.zentevia.server.listeners.OnServerApiResponseListener

class CustomCollageResponseListener(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<NewYearRubricsContract.Model.CustomCollageRubricsResponse>(listenerFragment)
