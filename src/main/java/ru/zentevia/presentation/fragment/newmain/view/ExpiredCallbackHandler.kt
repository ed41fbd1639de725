/*
 * Runs the special offer view's expiredCallback once for each message this handler receives.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.os.Handler
import android.os.Looper
import android.os.Message

class ExpiredCallbackHandler(looper: Looper, private val view: SpecialOfferView) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        view.expiredCallback.invoke()
    }

}
