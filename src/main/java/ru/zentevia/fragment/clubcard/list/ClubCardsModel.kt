/*
 * Wraps two club-card server calls. updateList fetches paid club cards and reports to onDataLoaded
 * or onError, keeping the Disposable so a newer request or cancel() stops the pending one.
 * removeAutoPayment returns the raw Observable for the caller to subscribe to.
 */
package ru.zentevia.fragment.clubcard.list

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ru.zentevia.server.entities.clubcard.list.EntityClubCardListData
import ru.zentevia.server.entities.clubcard.payments.RemoveAutoPaymentResponse
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume

class ClubCardsModel(
        private val onDataLoaded: (EntityClubCardListData) -> Unit,
        private val onError: () -> Unit
) {

    private var mUpdateListCall: Disposable? = null

    fun updateList() {
        // The previous request is disposed first, so only the latest one can reach the callbacks.
        if (mUpdateListCall != null) mUpdateListCall!!.dispose()
        mUpdateListCall = lmService.getPaidClubCards().consume(
                { result, _ -> onDataLoaded(result) },
                { onError() }
        )
    }

    fun removeAutoPayment(): Observable<Response<RemoveAutoPaymentResponse>> {
        return lmService.removeAutopayment()
    }

    fun cancel() {
        if (mUpdateListCall != null) mUpdateListCall!!.dispose()
    }
}
