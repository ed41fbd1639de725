/*
 * Response listener for CatalogueRubricsListResponse that stores the first fragment privately and
 * passes the second to OnServerApiResponseListener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.collage.model.CatalogueRubricsListResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class LmServiceApiGetCatalogueRubricsList1GetWithUrl1(
    private val fragment: Fragment?,
    fragment1: Fragment?
) : OnServerApiResponseListener<CatalogueRubricsListResponse>(fragment1)
