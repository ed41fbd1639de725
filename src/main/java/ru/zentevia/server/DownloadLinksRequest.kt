/*
 * Requests download links for one digital object. invoke adds the object id to the caller's Bundle
 * under object_id, then sends the serialized Bundle to the item/getDownloadLinks path through a
 * new listener that holds no Fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.digital_goods.model.GetDownloadLinksResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

class DownloadLinksRequest(
    private val objectId: Long,
    ) : (Bundle) -> Observable<Response<GetDownloadLinksResponse>> {

    override fun invoke(requestBody: Bundle): Observable<Response<GetDownloadLinksResponse>> {
        val responseListener = DownloadLinksResponseListener(null, null)

        requestBody.put("object_id", objectId)

        return responseListener.observe(getNewMainUrl() + "item/getDownloadLinks",
            requestBody.getAsString(),
            0L,
            false
        )
    }
}
