/*
 * Binds the generic server-response listener to the big-sale banner response type, scoped to an
 * Activity.
 */
package ru.zentevia.server

import android.app.Activity
import ru.zentevia.model.collage.BannerBigSaleResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class BannerBigSaleOmitErrorListener(private val activity: Activity) :
    OnServerApiResponseListener<BannerBigSaleResponse>(activity)
