/*
 * Callbacks for the recommendations screen, reporting changes to favourites and cart contents by
 * topic or item id.
 */
package ru.zentevia.presentation.fragment.cart.successPurchaseReccomendations

import ru.zentevia.data.cart.contracts.CartAddResponse
import server.ResponseType

interface RecommendationsView {
    fun onFavoriteAppended(topicId: Long?)
    fun onFavoriteRemoved(topicId: Long?)
    /**
     * Receives the cart-add response, which may be null, along with its response type.
     */
    fun proceedAppendToCart(data: CartAddResponse?, type: ResponseType)
    fun onItemAddToCart(itemId: Long)
    fun onItemRemovedFromCart(itemId: Long)
}
