/*
 * A shared dialog button listener whose click leaves everything unchanged.
 */
package ru.zentevia.utils.dialog

import android.content.DialogInterface

internal object NumberInputNoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
