/*
 * A Handler on the given looper that answers every message with a full notifyDataSetChanged on the
 * adapter.
 */
package ru.zentevia.presentation.fragment.mastershop.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message

class UpdateContactIdHandler(looper: Looper, val adapter: MasterShopAdapter) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        adapter.notifyDataSetChanged()
    }
}
