/*
 * Loads one contact's deals. DealsModel starts from the ALL filter's request params and asks
 * getObservable for each request stream, which this class binds to a contact.
 */
package ru.zentevia.fragment.deals.handler

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import javax.inject.Inject
import ru.zentevia.fragment.deals.types.DealsFilterType
import ru.zentevia.model.deals.DealsModel
import ru.zentevia.server.LmServiceApi
import ru.zentevia.server.entities.deals.contact.EntityContactDealsData
import ru.zentevia.utils.ext.Response

open class DealsFragmentModel(fragment: Fragment, contactId: Long, listener: DealsModel.Listener)
    : DealsModel<EntityContactDealsData>(DealsFilterType.ALL.requestParams, fragment, listener) {

    private val contactId: Long = contactId

    /**
     * Must be injected before getObservable runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var service: LmServiceApi

    override fun getObservable(fragment: Fragment, bundle: Bundle): Observable<Response<EntityContactDealsData>> {
        // Writes the contact id into the caller's bundle under c_id, replacing any earlier value,
        // before the bundle is sent.
        bundle.putLong("c_id", this.contactId)
        return this.service.getContactPurchases(fragment, bundle)
    }

}
