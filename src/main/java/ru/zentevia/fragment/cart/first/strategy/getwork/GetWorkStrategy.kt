/*
 * Abstracts how the first cart step loads, refreshes and removes its work; cancel disposes the
 * pending requests.
 */
package ru.zentevia.fragment.cart.first.strategy.getwork

import androidx.fragment.app.Fragment

interface GetWorkStrategy {
    fun getCart(fragment: Fragment, listener: GetWorkResponseListener)

    fun refresh(fragment: Fragment, listener: GetWorkResponseListener)

    fun removeItems(fragment: Fragment, listener: GetWorkResponseListener, items: String)

    fun cancel()
}
