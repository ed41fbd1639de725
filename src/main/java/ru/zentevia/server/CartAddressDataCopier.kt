/*
 * Copies one Bundle into another, then removes the items key and the regular-cart flag.
 */
package ru.zentevia.server

import android.os.Bundle
import ru.zentevia.presentation.fragment.cart.third.CartThirdStepFragment

val CartAddressDataCopier: (Bundle, Bundle) -> Unit = { data, result ->
    result.putAll(data)
    result.remove("items")
    result.remove(CartThirdStepFragment.FROM_REGULAR_CART)
}
