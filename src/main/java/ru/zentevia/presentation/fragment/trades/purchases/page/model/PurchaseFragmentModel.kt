package ru.zentevia.presentation.fragment.trades.purchases.page.model

import ru.zentevia.core.networking.lmService
import ru.zentevia.core.utils.ext.consume

/**
 * Модель фрагмента покупок
 */
class PurchaseFragmentModel {

    /**
     * Подтверждение получения
     * @param purchaseId - Id покупки
     * @param callback - Коллбек (true - подтвердить получение удалось)
     */
    fun confirmReceipt(purchaseId: String, callback:(Boolean) -> Unit){
        // A failure also reports false, so the callback cannot tell a refused confirmation from an
        // error.
        lmService.confirmReceipt(purchaseId).consume({ result, _ ->
            callback(result.result)
        }, { _ -> callback(false) })
    }
}
