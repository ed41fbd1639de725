/*
 * On dismissal, calls the optional OK listener with button index 0; if it is null, nothing runs.
 */
package ru.zentevia.utils.dialog

import android.content.DialogInterface

internal class MessageDismissListener(private val onOkListener: DialogInterface.OnClickListener?) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        onOkListener?.onClick(dialog, 0)
    }
}
