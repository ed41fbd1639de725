/*
 * Callback that hands a Bundle to the listener on close.
 */
package ru.zentevia.fragment.shop.edit.delivery.router

import android.os.Bundle

interface CloseListener {
    fun onCloseWithBundle(bundle : Bundle)
}
