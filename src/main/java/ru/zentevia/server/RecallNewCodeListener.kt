/*
 * Listener for the recall-code call, typed to BooleanResponse; RecallNewCodeRequest creates it
 * with null fragments.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.listeners.OnServerApiResponseListener

class RecallNewCodeListener internal constructor(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<BooleanResponse>(listenerFragment)
