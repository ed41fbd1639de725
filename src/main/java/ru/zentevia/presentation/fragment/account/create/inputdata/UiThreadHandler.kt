package ru.zentevia.presentation.fragment.account.create.inputdata

import android.os.Handler
import android.os.Looper
import android.os.Message

// Moves the cursor of the phone field to the end of its text
class UiThreadHandler(looper: Looper, val self: InputDataForAccountFragment) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Does nothing once the view is gone, since the binding is then null.
        val phoneEdit = self.binding?.userNumberId ?: return
        phoneEdit.setSelection(phoneEdit.getText().length)
    }
}
