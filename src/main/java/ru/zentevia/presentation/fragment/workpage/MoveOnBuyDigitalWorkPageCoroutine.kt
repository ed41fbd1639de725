/*
 * Submits a one-item blitz purchase for the page's current work. It fills a Bundle with the stored
 * phone and email, the item id with quantity 1, a parsed price, a fixed payment method id, the
 * display time and zero processing time. The Bundle goes to the append-blitz use case that the
 * fragment lazily provides. A success flag of 1 opens the purchase result screen with the returned
 * link, other flags show the response message, and failures that are not custom errors show the
 * generic error string.
 */
package ru.zentevia.presentation.fragment.workpage

import android.os.Bundle
import ru.zentevia.R
import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel
import unnamed.WorkPageCallbackLambda

class MoveOnBuyDigitalWorkPageCoroutine(private val fragment: WorkPageFragment) {
    suspend operator fun invoke() {
        val client = fragment.appendBlitzPurchaseUseCaseLazy.value

        val bundle = Bundle()

        // 1) Данные покупателя
        bundle.putString("phone", UserPersisted.getPhoneNumber())
        bundle.putString("email", UserPersisted.getEmail())

        // 2) Позиция корзины (items[itemId] = 1)
        val itemId = fragment.workItem?.itemId ?: 0L
        // With no workItem or itemId, the key becomes items[0].
        bundle.putInt("items[$itemId]", 1)

        // 3) Цена (берём из workItem.sourcePrice; если не разобрать — 0)
        val priceOrig = (fragment.workItem?.sourcePrice?.toString() ?: "")
            .replace("[^\\d.]".toRegex(), "")
            .toFloatOrNull() ?: 0f
        // Every character except digits and dots is stripped, so "1 299.50 ₽" becomes "1299.50"
        // and then 1299.5f. A result like "1.299.50" fails to parse and falls back to 0f.
        bundle.putFloat("total_item_price_orig", priceOrig)

        // 4) Метод оплаты
        bundle.putInt("pay_method_id", 101)

        // 5) Время показа и срок обработки
        bundle.putLong("time_show", fragment.workItem?.timeShow ?: 0L)
        bundle.putInt("processing_time", 0)

        client(bundle).onSuccess { response ->
            if (response.success == 1) {
                fragment.commonCoordinatorLazy.value.showPurchaseResult(
                    PurchaseResultNavigationModel(response.link, itemId = fragment.workItem?.itemId),
                    WorkPageCallbackLambda(fragment, 8)
                )
            } else {
                DialogUtils.showMessage(response.message, fragment.requireContext())
            }
        }.onFailure { t ->
            // Для некастомных ошибок показываем общее сообщение
            if (!t.isCustomError) {
                val msg = fragment.getString(R.string.error)
                DialogUtils.showMessage(msg, fragment.requireContext())
            }
        }
    }
}
