/*
 * A shared dismiss listener with an empty body, so closing does nothing.
 */
package ru.zentevia.utils.dialog

import android.content.DialogInterface

internal object MessageWithTwoButtonDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
