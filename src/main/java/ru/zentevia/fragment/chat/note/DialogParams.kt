/*
 * Configures an existing dialog's window entirely inside its constructor, so creating an instance
 * is the whole effect: the dialog becomes cancelable and its window is sized, centered, animated
 * and given a transparent background.
 */
package ru.zentevia.fragment.chat.note

import android.app.Dialog
import android.util.DisplayMetrics
import android.view.Gravity
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.utils.ext.workSpaceHeight

class DialogParams(
    owner: MainActivity,
    dialog: Dialog
) {
    init {
        with (dialog) {
            isCancelable = true

            val window = dialog.window
            val resources = owner.resources

            val metrics = DisplayMetrics()
            val windowManager = owner.windowManager

            windowManager.defaultDisplay.getMetrics(metrics)
            val width = metrics.widthPixels - resources.getDimensionPixelSize(R.dimen.note_margin)
            // Two thirds of the workspace height, truncated, so a height of 1000 px gives 666.
            val height = (owner.workSpaceHeight() / 1.5).toInt()

            window?.setLayout(width, height)
            window?.attributes?.windowAnimations = R.style.loginDialogAnimation
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
