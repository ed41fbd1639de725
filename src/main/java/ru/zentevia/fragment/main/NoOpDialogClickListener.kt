/*
 * A dialog click listener whose handler does nothing for any button.
 */
package ru.zentevia.fragment.main

import android.content.DialogInterface

internal object NoOpDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        /* do nothing */
    }
}
