/*
 * Defines the main-page banner request as a Bundle receiver lambda that adds nothing to the
 * receiver and sends its string form to banner/getBannerOnMain, returning the typed Observable.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.fragment.quest.model.GetBannerOnMainResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

typealias GetBannerOnMainRequest =
        Bundle.() -> Observable<Response<GetBannerOnMainResponse>>


/**
 * This is a single shared value rather than a factory, and it passes true as the last observe
 * argument where the other requests here pass false.
 */
val BannerOnMainRequest: GetBannerOnMainRequest = {
    val fragment: Fragment? = null
    object : OnServerApiResponseListener<GetBannerOnMainResponse>(fragment) {}.observe("${newMainUrl}banner/getBannerOnMain", asString, 0L, true)
}
