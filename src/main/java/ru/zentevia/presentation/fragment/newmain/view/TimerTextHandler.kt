/*
 * Sets the timer view's time text to one fixed string for each message, on the looper it was
 * given.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.os.Handler
import android.os.Looper
import android.os.Message

class TimerTextHandler(looper: Looper, private val timerView: TimerView, private val text: String) :
    Handler(looper) {

    override fun handleMessage(msg: Message) {
        timerView.timeTextView.text = text
    }

}
