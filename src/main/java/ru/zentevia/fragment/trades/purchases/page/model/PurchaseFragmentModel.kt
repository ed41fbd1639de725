/*
 * Asks the server to confirm receipt of a purchase, then gives the callback the response's result
 * flag, or false from the second handler passed to consume.
 */
package ru.zentevia.fragment.trades.purchases.page.model

import ru.zentevia.server.getLmService
import ru.zentevia.utils.ext.consume

class PurchaseFragmentModel {

    fun confirmReceipt(purchaseId: String, callback: (Boolean) -> Unit) {
        getLmService().confirmReceipt(purchaseId).consume(
            { result, _ ->
                callback.invoke(result.result)
            },
            { _ ->
                callback.invoke(false)
            }
        )
    }

}
