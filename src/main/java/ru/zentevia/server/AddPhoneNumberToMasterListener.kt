/*
 * Response listener for the add-phone call, yielding BooleanResponse; the request builds it with
 * no fragment.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.listeners.OnServerApiResponseListener

class AddPhoneNumberToMasterListener(private val fragment: Fragment?, listenerFragment: Fragment?) : OnServerApiResponseListener<BooleanResponse>(listenerFragment)
