/*
 * Loads and saves the market review dialog settings through a new LmServiceApi per call, turning
 * each reply into plain callbacks. Each request's Disposable is kept in its own field so
 * disposable() can cancel both, and a repeated call overwrites the stored one.
 */
package ru.zentevia.core.rateApp.newModal

import io.reactivex.disposables.Disposable

import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.utils.ext.consume

class MarketReviewDialogModel {
    private var modalDateDisposable: Disposable? = null
    private var insertModalDateDisposable: Disposable? = null

    /**
     * Only the parsed data reaches onSuccess; the error code and messages are dropped, so onError
     * carries no detail.
     */
    fun getModalData(onSuccess: (MarketReviewDialogData) -> Unit, onError: () -> Unit) {
        modalDateDisposable = LmServiceApi().getMarketReviewModalData().consume(
            onSuccess = { data, message ->
                onSuccess(data)
            },
            onError = { errorCode, message ->
                onError()
            }
        )
    }

    /**
     * Calls onError only on a request error or an explicit success == false; a reply with null
     * data or null success calls nothing.
     */
    fun insertModalData(dateNextOpenModal: String, state: Int, onError: () -> Unit) {
        insertModalDateDisposable =
            LmServiceApi().setMarketReviewModalData(dateNextOpenModal, state).consume(
                onSuccess = { data, message ->
                    if (data.data?.success == false)
                        onError()
                },
                onError = { errorCode, message ->
                    onError()
                }
            )
    }

    /**
     * Does nothing for a request that was never started, because both fields start as null.
     */
    fun disposable() {
        modalDateDisposable?.dispose()
        insertModalDateDisposable?.dispose()
    }
}
