/*
 * Returns a function that serializes its Bundle and requests payment/getOwnServices/ through
 * observeOmitError rather than observe; unlike its neighbours it passes true as the last argument,
 * and its path ends with a slash.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.clubcard.list.EntityClubCardListData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observeOmitError

@Suppress("FunctionName")
internal fun getPaidClubCardsRequest(): (Bundle) -> Observable<Response<EntityClubCardListData>> = label@{ extras ->
    return@label object : OnServerApiResponseListener<EntityClubCardListData>() {}.observeOmitError(newMainUrl + "payment/getOwnServices/", extras.asString, 0L, true)
}
