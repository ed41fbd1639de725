/*
 * Builds the Observable that fetches server settings. It merges the Bundle given at construction
 * into the caller's data, then calls observeOmitError on a new ServerSettingsListener, passing the
 * settings/getServerSettings URL, the stringified merged Bundle, 0L and false.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.settings.ServerSettingsData
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observeOmitError

internal class ServerSettingsRequest(private val b: Bundle) : (Bundle) -> Observable<Response<ServerSettingsData>> {

    override fun invoke(data: Bundle): Observable<Response<ServerSettingsData>> {
        // putAll changes the caller's Bundle in place, and keys from b overwrite keys of the same
        // name in data, so the constructor values win.
        data.putAll(b)
        val url = "${newMainUrl}settings/getServerSettings"
        return ServerSettingsListener(null, null).observeOmitError(url,
            data.getAsString(),
            0L,
            false
        )
    }
}
