/*
 * Response listener typed to GetDownloadLinksResponse; DownloadLinksRequest creates it with both
 * Fragment arguments null.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.digital_goods.model.GetDownloadLinksResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class DownloadLinksResponseListener(
    private val fragment: Fragment?,
    listenerFragment: Fragment?
) : OnServerApiResponseListener<GetDownloadLinksResponse>(listenerFragment)
