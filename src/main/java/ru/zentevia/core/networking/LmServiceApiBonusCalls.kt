package ru.zentevia.core.networking

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.entities.payments.EntityCheckWalletOnePurchaseStatusData
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.core.utils.ext.observe
import ru.zentevia.presentation.fragment.bonuses.data.OperationHistoryItemDataResponse

/*
 * Server calls of LmServiceApi whose answers carry MaskIdsUtils.MaskId lists, kept apart from
 * LmServiceApiCalls so that the other calls do not wait on MaskIdsUtils' screens.
 */

fun LmServiceApiCalls.checkWalletOnePurchaseStatus(bill: String): Observable<Response<EntityCheckWalletOnePurchaseStatusData>> =
    object : OnServerApiResponseListener<EntityCheckWalletOnePurchaseStatusData>() {}.observe(
        newUrl("deals/getPaymentStatus/"),
        query(Bundle().apply { putString("bill", bill) }),
        0L
    )

/**
 * One page of a history tab: the tab names its own path (content_link) and extra arguments
 * (content_params, a query string).
 */
fun LmServiceApiCalls.getOperationHistoryTabContentData(
    contentLink: String,
    contentParams: String,
    from: Int,
    perPage: Int
): Observable<Response<OperationHistoryItemDataResponse>> {
    val args = Bundle().apply {
        putInt("from", from)
        putInt("per_page", perPage)
    }
    val extra = if (contentParams.isBlank()) "" else "&" + contentParams.removePrefix("&")
    return object : OnServerApiResponseListener<OperationHistoryItemDataResponse>() {}
        .observe(newUrl(contentLink), query(args) + extra, 0L)
}
