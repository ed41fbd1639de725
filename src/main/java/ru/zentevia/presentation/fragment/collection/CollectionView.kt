/*
 * Callbacks that update the collection screen: favorite and cart changes by id, a parsed cart
 * response with its ResponseType, and whole-state rendering.
 */
package ru.zentevia.presentation.fragment.collection

import ru.zentevia.data.cart.contracts.CartAddResponse

import server.ResponseType

interface CollectionView {
    fun onFavoriteAppended(topicId: Long?)
    fun onFavoriteRemoved(topicId: Long?)
    fun onItemAddToCart(itemId: Long)
    fun onItemRemovedFromCart(itemId: Long)
    fun proceedAppendToCart(parsedResponse: CartAddResponse, responseType: ResponseType)
    fun render(state: CollectionState)
}
