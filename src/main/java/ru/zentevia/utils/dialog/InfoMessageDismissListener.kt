/*
 * On dismissal, runs the cancel listener if one was given, otherwise the neutral listener, each
 * with button index 0.
 */
package ru.zentevia.utils.dialog

import android.content.DialogInterface

internal class InfoMessageDismissListener(private val cancelListener: DialogInterface.OnClickListener?, private val neutralListener: DialogInterface.OnClickListener) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        cancelListener?.onClick(dialog, 0) ?: neutralListener.onClick(dialog, 0)
    }
}
