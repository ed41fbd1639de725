/*
 * Runs a cart-add request through RequestUtils, with AddToCartParser turning the reply into
 * EntityCartAddData.
 */
package ru.zentevia.fragment.looks.lookpage.model

import android.os.Bundle
import ru.zentevia.server.RequestUtils

internal
fun addToCartRequest(
    url: String,
    params: Bundle,
    threshold: Long,
) = RequestUtils.request(url, params, threshold, AddToCartParser)
