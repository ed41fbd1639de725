/*
 * Hides where cart items come from: each operation reports through the listener it is given, and
 * cancel drops pending calls.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.getwork

import androidx.fragment.app.Fragment

interface GetWorkStrategy {

    fun getCart(fragment: Fragment, listener: GetWorkResponseListener)

    fun refresh(fragment: Fragment, listener: GetWorkResponseListener)

    fun removeItems(fragment: Fragment, listener: GetWorkResponseListener, items: String)

    fun cancel()

}
