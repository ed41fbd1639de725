/*
 * Response listener for BannerBigSaleResponse that stores the first fragment privately and passes
 * the second to OnServerApiResponseListener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.model.collage.BannerBigSaleResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class LmServiceApiGetCollageBanner1GetWithUrlOmitError1(
    private val fragment: Fragment?,
    fragment1: Fragment?
) : OnServerApiResponseListener<BannerBigSaleResponse>(fragment1)
