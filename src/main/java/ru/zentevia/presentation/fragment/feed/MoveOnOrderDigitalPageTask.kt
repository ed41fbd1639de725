/*
 * Places a one-item digital purchase for a feed entry, using the user's stored phone and email,
 * then either opens the purchase result or shows the returned message. All request parameters go
 * into a Bundle passed to the fragment's appendBlitzPurchaseUseCase.
 */
package ru.zentevia.presentation.fragment.feed

import android.os.Bundle
import ru.zentevia.core.networking.entities.feed.fromid.EntityNewFeed
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel
import unnamed.FeedCallbacks

internal class MoveOnOrderDigitalPageTask(private val fragment: FeedFragment, private val feed: EntityNewFeed) {
    suspend fun run() {
        val params = Bundle().apply {
            this.putString("phone", UserPersisted.getPhoneNumber2())
            this.putString("email", UserPersisted.getEmail2())
            // The quantity 1 is keyed by item id, so item 42 gives the key items[42].
            this.putInt("items[${feed.itemId}]", 1)
            // Keeps only digits and dots before parsing. For example, "1 250.5" becomes 1250.5,
            // while a price with no digits parses to null and is sent as 0.
            this.putFloat("total_item_price_orig", feed.additional.price.toString().replace("[^\\d.]".toRegex(), "").toFloatOrNull() ?: 0f)
            this.putInt("pay_method_id", 101)
            this.putLong("time_show", feed.additional.timeShow)
            this.putInt("processing_time", 0)
        }

        // Only a successful call is acted on. A null body does nothing, success 1 opens the result
        // screen, and any other value shows the returned message.
        fragment.appendBlitzPurchaseUseCase.invoke(params).onSuccess {
            if (it == null) return@onSuccess
            if (it.success == 1) {
                val model = PurchaseResultNavigationModel(it.link, objectId = feed.itemId)
                fragment.coordinator.showPurchaseResult(model, FeedCallbacks(fragment, 10))
            } else {
                DialogUtils.showMessage(it.message, fragment.requireContext())
            }
        }
    }
}
