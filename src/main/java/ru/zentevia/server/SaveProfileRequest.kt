/*
 * Saves edited profile fields. Every entry of the properties map is copied into the caller's
 * bundle, and the result is sent to profile/updateProfileInfo/ under newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.profile.model.ProfileEditingSaveResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class SaveProfileRequest(
    private val properties: Map<String, String>,
) : (Bundle) -> Observable<Response<ProfileEditingSaveResponse>> {
    override fun invoke(metaParams: Bundle): Observable<Response<ProfileEditingSaveResponse>> {
        // The map supplies both keys and values, so the field names sent are whatever the caller
        // chose; an empty map sends only what the bundle already held.
        properties.forEach { (k, v) -> metaParams.put(k, v) }

        // Unlike the other paths here, this one ends in a trailing slash.
        return object : OnServerApiResponseListener<ProfileEditingSaveResponse>() {}.observe(newMainUrl + "profile/updateProfileInfo/",
            metaParams.asString,
            0L,
            false
        )
    }
}
