/*
 * Click listener that toggles a list dialog placed just below the clicked view. Item clicks go to
 * DialogClickListener3, which is given this listener. Subclasses supply the profile and chat
 * argument bundles.
 */
package ru.zentevia.presentation.fragment.trades.listeners

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.utils.dialog.DialogUtils
import unnamed.DialogClickListener3
import unnamed.StatusBarUtils
import unnamed.dpToPx

abstract class OpenProfileActionsListener(
    @JvmField val activity: MainActivity
) : View.OnClickListener {

    /**
     * Kept between clicks so a second click while the dialog is showing hides it instead of
     * opening another.
     */
    private var dialog: AlertDialog? = null

    companion object {}

    abstract fun getProfileArgs(): Bundle

    abstract fun getChatArgs(): Bundle

    override fun onClick(view: View) {
        dialog?.let{
            if (it.isShowing) {
                it.hide()
                return
            }
        }

        // When no dialog is showing, a new one is built and replaces the stored reference.
        val builder = MaterialAlertDialogBuilder(activity)
        builder.setItems(R.array.client_info_purchases_dialog, DialogClickListener3(this, 6))
        dialog = builder.create()
        dialog?.apply {
            // Applied to the created dialog before show(), while its content has not yet been set
            // up.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            // A created AlertDialog has a window, so the assertion holds here.
            window!!.let {
                val lp = it.attributes
                lp.gravity = Gravity.TOP

                val viewLocation = IntArray(2)
                view.getLocationOnScreen(viewLocation)

                val typedValue = TypedValue()
                activity.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)
                val actionBarHeight = activity.resources.getDimensionPixelSize(typedValue.resourceId)

                // Converts the view's screen top into the window's offset below the app bar; a
                // view top at 400px with a 112px action bar and a 48px status bar gives 240px, and
                // the margin is then added.
                val screenHeight = viewLocation[1] - actionBarHeight - StatusBarUtils.getStatusBarHeight(activity)
                val margin = dpToPx(16)
                lp.y = screenHeight + margin
                lp.x = viewLocation[0]

                it.attributes = lp
            }

            show()
            // Called after show(), once the dialog's views have been created.
            DialogUtils.setButtonsTextColor(this, activity.resources.getColor(R.color.md_theme_pink))
        }
    }
}
