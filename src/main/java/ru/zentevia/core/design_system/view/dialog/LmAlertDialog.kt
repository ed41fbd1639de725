/*
 * Shows a Material alert dialog whose content sits inside a shared frame layout with a close
 * button and a container. Both constructors build that same frame: one inflates a layout resource
 * into the container, and the other adds a ready view. Setters change the close button, dialog
 * buttons, cancel behaviour and width on the wrapped AlertDialog. show displays the dialog and
 * then sizes its window from the stored width.
 */
package ru.zentevia.core.design_system.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zentevia.common.utils.ConvertUtils
import unnamed.DismissDialogClickListener

class LmAlertDialog() {
    lateinit var view: View
    lateinit var builder : MaterialAlertDialogBuilder
    lateinit var rootView: ConstraintLayout
    lateinit var alertDialog: AlertDialog

    var dialogMode = 0

    /** Для добавления View ресурсом */
    constructor(context: Context, layoutResId : Int) : this() {
        builder = MaterialAlertDialogBuilder(context, R.style.CornerRoundedDialogTheme)
        // Inflating through builder.context applies the dialog theme given to the builder, and the
        // null parent means the frame is attached nowhere until setView.
        rootView = LayoutInflater.from(builder.context).inflate(R.layout.lm_alert_dialog, null) as ConstraintLayout
        alertDialog = builder.create()
        // Requested before show, since Android rejects window features requested after the
        // dialog's content is installed.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // rootView only supplies layout params for the content's root here; attachToRoot is false,
        // so the view is added to the container on the next line instead.
        view = LayoutInflater.from(builder.context).inflate(layoutResId, rootView, false)

        rootView.findViewById<LinearLayout>(R.id.custom_view_container).addView(view)
        rootView.findViewById<ImageView>(R.id.exit_button).setOnClickListener(DismissDialogClickListener(this, 0))
        alertDialog.setView(rootView)
    }
    /** Для добавления View объектом */
    constructor(context: Context, contentView : View) : this() {
        builder = MaterialAlertDialogBuilder(context, R.style.CornerRoundedDialogTheme)
        rootView = LayoutInflater.from(builder.context).inflate(R.layout.lm_alert_dialog, null) as ConstraintLayout
        alertDialog = builder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // contentView must not already have a parent, or addView throws IllegalStateException.
        rootView.findViewById<LinearLayout>(R.id.custom_view_container).addView(contentView)
        rootView.findViewById<ImageView>(R.id.exit_button).setOnClickListener(DismissDialogClickListener(this, 1))
        alertDialog.setView(rootView)
    }

    /** Fixed width in dp set by setWidth; 0 lets the dialog span the screen width. */
    private var fixedWidth = 0

    fun hideCloseButton() {
        rootView.findViewById<ImageView>(R.id.exit_button).visibility = View.GONE
    }

    fun setCancelable(state: Boolean) = alertDialog.setCancelable(state)

    fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener) =
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, text, listener)

    fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener) =
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener)

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) = alertDialog.setOnCancelListener(listener)

    /** Gives the configurator the content view shown inside the dialog. */
    fun configurateView(configurator: (View) -> Unit) =
        configurator(rootView.findViewById<LinearLayout>(R.id.custom_view_container).getChildAt(0))

    /**
     * Only stores the value, which takes effect on the next show.
     */
    fun setWidth(fixedWidth: Int) {
        this.fixedWidth = fixedWidth
    }

    fun show() {
        alertDialog.show()
        // Width is recomputed on each show: setWidth(0) keeps MATCH_PARENT, while setWidth(300)
        // gives ConvertUtils.dpToPx of 300; height always wraps the content.
        alertDialog.window?.setLayout(
            if (fixedWidth == 0) ViewGroup.LayoutParams.MATCH_PARENT else ConvertUtils.dpToPx(builder.context, fixedWidth),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
