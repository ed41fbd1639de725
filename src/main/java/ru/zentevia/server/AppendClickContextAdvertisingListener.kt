/*
 * Response listener yielding ClickAdvertising; it passes listenerFragment to
 * OnServerApiResponseListener and keeps fragment as its own private field.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.model.cas.ClickAdvertising
import ru.zentevia.server.listeners.OnServerApiResponseListener

class AppendClickContextAdvertisingListener(private val fragment: Fragment?, listenerFragment: Fragment?) : OnServerApiResponseListener<ClickAdvertising>(listenerFragment)
