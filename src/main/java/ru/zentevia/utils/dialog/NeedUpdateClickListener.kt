/*
 * On click, records the update-check time in Settings, then dismisses the update dialog.
 */
package ru.zentevia.utils.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.zentevia.persisted.Settings

internal class NeedUpdateClickListener(private val alertDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        Settings.markLastCheckUpdateTime()
        alertDialog.dismiss()
    }
}
