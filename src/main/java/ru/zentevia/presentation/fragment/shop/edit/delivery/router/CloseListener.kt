/*
 * Callback for closing a screen and handing a Bundle back to the listener.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery.router

import android.os.Bundle

interface CloseListener {
    fun onCloseWithBundle(bundle : Bundle)
}
