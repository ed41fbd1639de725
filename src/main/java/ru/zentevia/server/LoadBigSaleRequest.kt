/*
 * Loads the items for the big sale by posting the request Bundle to bigsale/getItemsForSale.
 * Before that, it drops the exclusive filter when its value is -1. Unlike the other requests here,
 * it holds a fragment for its listener and calls observeOmitError instead of observe.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.items.find.EntityFindItemsData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observeOmitError

class LoadBigSaleRequest(private val fragment: Fragment) : (Bundle) -> Observable<Response<EntityFindItemsData>> {
    override fun invoke(request: Bundle): Observable<Response<EntityFindItemsData>> {

        val listener = object : OnServerApiResponseListener<EntityFindItemsData>(fragment) {}
        // Bundle.getInt returns 0 for an absent key, so a missing filter is left alone and only an
        // explicit -1 reaches the removal.
        val filterExclusive = request.getInt("filter_exclusive")
        //if filter_exclusive equals -1 we don't add it to the request
        if (filterExclusive == -1) request.remove("filter_exclusive")
        val url = getNewMainUrl() + "bigsale/getItemsForSale"
        // The string is built after the removal, so -1 is never posted. The caller's Bundle loses
        // the key as well.
        val postString = request.getAsString()
        return listener.observeOmitError(url, postString, 0L, false)
    }
}
