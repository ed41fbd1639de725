package ru.zentevia.presentation.fragment.myprofile.model

import android.os.Handler
import android.os.Looper
import android.os.Message
import unnamed.ValueFunction

/** Hands the loaded list to the callback on the looper's thread. */
class RunOnUiThreadHandler internal constructor(
    looper: Looper,
    private val callback: ValueFunction,
    private val response: List<*>,
) : Handler(looper) {

    /**
     * The message content is ignored. Every message delivers the same list captured at
     * construction.
     */
    override fun handleMessage(msg: Message) {
        callback.invoke(response)
    }
}
