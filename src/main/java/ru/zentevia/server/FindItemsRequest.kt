/*
 * Builds the item search request. It drops a filter value of -1 from the caller's Bundle,
 * serialises the rest and observes the found-items data through observeOmitError instead of
 * observe.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.items.find.EntityFindItemsData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observeOmitError

internal class FindItemsRequest(
    private val fragment: Fragment,
) : (Bundle) -> Observable<Response<EntityFindItemsData>> {

    override fun invoke(bundle: Bundle): Observable<Response<EntityFindItemsData>> {
        // getInt gives 0 for a missing key, so only an explicit -1 counts as no filter; a missing
        // key stays missing and 0 is kept and sent.
        if (bundle.getInt("filter_exclusive") == -1) {
            bundle.remove("filter_exclusive")
        }
        val url = newMainUrl + "item/getFoundData"
        val args = bundle.asString
        return object : OnServerApiResponseListener<EntityFindItemsData>(fragment) {}
            .observeOmitError(
                url,
                args,
                0L,
                false,
            )
    }

}
