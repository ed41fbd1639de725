/*
 * Turns on the options menu and registers a new cart handler that reads the context lazily,
 * replacing any earlier cart handler.
 */
@file:JvmName("LmFragmentKt")

package ru.zentevia.utils

import ru.zentevia.utils.cart.CartHandler

fun LmFragment.createCart(): CartHandler {
    setHasOptionsMenu(true)
    val cartHandler = CartHandler({ this.context })
    this.addComponent(cartHandler)
    return cartHandler
}
