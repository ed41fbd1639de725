/*
 * Pushes cart counters from response metadata into a cart handler; nothing happens if either is
 * null.
 */
package ru.zentevia.core.utils.cart

import ru.zentevia.core.networking.entities.main.ResponseMetaData

fun CartHandler?.changeCountersIfNeeded(responseMetaData: ResponseMetaData?) {
    this?.run {
        responseMetaData?.let {
            // Count and total are the first and third components.
            val (count, _, total) = it
            updateCartCount(count, total)
        }
    }
}
