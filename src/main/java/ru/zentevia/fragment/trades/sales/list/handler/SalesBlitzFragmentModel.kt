/*
 * Sales deals model that starts with the active filter's request parameters and loads data by
 * passing the fragment and request Bundle to the service's getSales.
 */
package ru.zentevia.fragment.trades.sales.list.handler

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import javax.inject.Inject

import ru.zentevia.fragment.trades.sales.list.types.SalesFilterType
import ru.zentevia.model.deals.DealsModel
import ru.zentevia.server.LmServiceApi
import ru.zentevia.server.entities.deals.sales.EntityOwnSalesData
import ru.zentevia.utils.ext.Response

open class SalesBlitzFragmentModel(
    fragment: Fragment,
    listener: DealsModel.Listener
) : DealsModel<EntityOwnSalesData>(
    SalesFilterType.ACTIVE.requestParams,
    fragment,
    listener
) {

    /**
     * SalesBlitzFragment.getDealsModel sets this through the app component, and getObservable
     * throws if it is called before then.
     */
    @Inject
    lateinit var service: LmServiceApi

    override fun getObservable(
        fragment: Fragment,
        bundle: Bundle
    ): Observable<Response<EntityOwnSalesData>> {
        return service.getSales(fragment, bundle)
    }
}
