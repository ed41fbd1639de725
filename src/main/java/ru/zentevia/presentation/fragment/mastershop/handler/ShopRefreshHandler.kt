/*
 * Runs on the looper it is given and, for any message, makes the shop adapter rebind all its
 * items.
 */
package ru.zentevia.presentation.fragment.mastershop.handler

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class ShopRefreshHandler(
    looper: Looper,
    private val uiHandler: MasterShopUiHandler,
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        uiHandler.adapter?.notifyDataSetChanged()
    }
}
