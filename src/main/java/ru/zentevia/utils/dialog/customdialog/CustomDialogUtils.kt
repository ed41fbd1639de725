/*
 * Builds and shows an AlertDialog from an inflated custom layout with an optional header, body
 * text, remote image and up to three standard buttons. showBackendDrivenMessage maps a list of
 * button data onto the positive, negative and neutral slots and then calls showCustomMessage.
 * showCustomMessage sets the builder buttons before create(), then fills the views and calls
 * show(), and only after that recolors the buttons. Clickable links and mapped buttons look up
 * their action through CustomDialogActionProvider by actionId, using 0 when the id is null.
 */
package ru.zentevia.utils.dialog.customdialog

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.server.entities.CustomModalButtonData
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.ext.getDp

object CustomDialogUtils {

    /**
     * An empty string means the element is absent: its view is hidden or its button is not added.
     * The dialog is returned already shown.
     */
    fun showCustomMessage(
        context: Context,
        modalText: String = "",
        modalTextAlight: Int = Gravity.CENTER,
        modalTextLinks: List<CustomModalButtonData> = listOf(),
        modalHeader: String = "",
        modalHeaderAlight: Int = Gravity.CENTER,
        modalImageUrl: String = "",
        modalImageHeight: Int = 0,
        positiveButtonText: String = "",
        positiveButtonListener: (dialog: DialogInterface) -> Unit = {},
        negativeButtonText: String = "",
        negativeButtonListener: (dialog: DialogInterface) -> Unit = {},
        neutralButtonText: String = "",
        neutralButtonListener: (dialog: DialogInterface) -> Unit = {}
    ): AlertDialog {

        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        // The view is inflated with no parent and is attached later through setView on the created
        // dialog.
        val view = inflater.inflate(R.layout.custom_dialog_layout, null)
        val imageView = view.findViewById<PicassoImageView>(R.id.imageView)
        val text = view.findViewById<TextView>(R.id.text)
        val header = view.findViewById<TextView>(R.id.header)
        val closeButton = view.findViewById<ImageButton>(R.id.close_button)

        // The close button is only shown when the dialog has no regular buttons
        if (positiveButtonText.isEmpty() && neutralButtonText.isEmpty() && negativeButtonText.isEmpty())
            // Every view lookup is accessed with ?., so if an id is missing from the layout, that
            // element is skipped rather than configured.
            closeButton?.visibility = View.VISIBLE
        else
            closeButton?.visibility = View.GONE

        if (positiveButtonText.isNotEmpty()) {
            // Each button dismisses the dialog before it calls its listener, so the listener
            // receives a dialog that is already closing.
            builder.setPositiveButton(positiveButtonText) { dialog, _ ->
                dialog.dismiss()
                positiveButtonListener(dialog)
            }
        }
        if (negativeButtonText.isNotEmpty()) {
            builder.setNegativeButton(negativeButtonText) { dialog, _ ->
                dialog.dismiss()
                negativeButtonListener(dialog)
            }
        }
        if (neutralButtonText.isNotEmpty()) {
            builder.setNeutralButton(neutralButtonText) { dialog, _ ->
                dialog.dismiss()
                neutralButtonListener(dialog)
            }
        }
        // The dialog must exist at this point because the close button handler and the link spans
        // below capture it.
        val dialog = builder.create()
        closeButton?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setView(view)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (modalText.isNotEmpty()) {
            text?.visibility = View.VISIBLE
            // When links are given, modalText is wrapped as a plain SpannableString and is not
            // parsed as HTML. Each link's text gets its own span, so for two links A and B,
            // tapping either one dismisses the dialog and runs only that link's action.
            if (modalTextLinks.isNotEmpty()) {
                val spannedString = SpannableString(modalText)
                modalTextLinks.forEach { data ->
                    StringUtils.setClickableSpannable(
                        spannedString,
                        data.text,
                        R.color.orange_primary,
                        object : ClickableSpan() {
                            override fun onClick(view: View) {
                                dialog.dismiss()
                                val action =
                                    CustomDialogActionProvider(context).findAction(data.actionId ?: 0)
                                action?.perform(data)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // Links are drawn without an underline.
                                ds.isUnderlineText = false
                            }
                        })
                }
                text?.text = spannedString
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                text?.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // From API 24 the mode-taking overload is used, and older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text?.text = Html.fromHtml(modalText, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    text?.text = Html.fromHtml(modalText)
                }
            }
            text?.gravity = modalTextAlight
        } else  text?.visibility = View.GONE


        if (modalHeader.isNotEmpty()) {
            header?.visibility = View.VISIBLE
            header?.text = modalHeader
            header?.gravity = modalHeaderAlight
        } else  header?.visibility = View.GONE

        if (modalImageUrl.isNotEmpty()) {
            imageView?.visibility = View.VISIBLE
            // A height of 0 falls back to 64, so 0 becomes 64.getDp() while 120 becomes
            // 120.getDp().
            if (modalImageHeight != 0) {
                imageView?.layoutParams?.height = modalImageHeight.getDp()
            } else {
                imageView?.layoutParams?.height = 64.getDp()
            }
            imageView?.forceLoading(modalImageUrl)
        } else  imageView?.visibility = View.GONE

        dialog.show()
        // The buttons are recolored after show(), once the dialog's button views are set up.
        changeButtonsColor(dialog)
        return dialog
    }

    /**
     * Nothing is returned. Buttons at index 3 and above are ignored, and any slot with no entry
     * keeps empty text, so that button is not added.
     */
    fun showBackendDrivenMessage(
        context: Context,
        modalText: String = "",
        modalTextAlight: Int = Gravity.CENTER,
        modalHeader: String = "",
        modalHeaderAlight: Int = Gravity.CENTER,
        modalImageUrl: String = "",
        modalImageHeight: Int = 0,
        modalLinks: List<CustomModalButtonData> = listOf(),
        modalButtons: List<CustomModalButtonData> = listOf()
    ) {
        var pText = ""
        var nText = ""
        var nuText = ""
        var pButtonCallback: () -> Unit = {}
        var nButtonCallback: () -> Unit = {}
        var nuButtonCallback: () -> Unit = {}
        if (modalButtons.isNotEmpty()) {
            // The first three buttons map to positive, negative and neutral; the rest are ignored
            modalButtons.forEachIndexed { index, data ->
                when (index) {
                    0 -> {
                        // A null button text becomes an empty string, which also leaves that
                        // button out.
                        pText = data.text ?: ""
                        // The action is resolved when the button is tapped, with a new provider
                        // created on each tap rather than when the dialog is built.
                        pButtonCallback = {
                            val action =
                                CustomDialogActionProvider(context).findAction(data.actionId ?: 0)
                            action?.perform(data)
                        }
                    }
                    1 -> {
                        nText = data.text ?: ""
                        nButtonCallback = {
                            val action =
                                CustomDialogActionProvider(context).findAction(data.actionId ?: 0)
                            action?.perform(data)
                        }
                    }
                    2 -> {
                        nuText = data.text ?: ""
                        nuButtonCallback = {
                            val action =
                                CustomDialogActionProvider(context).findAction(data.actionId ?: 0)
                            action?.perform(data)
                        }
                    }
                }
            }
        }

        // Each wrapper dismisses the dialog and then runs the callback chosen above. For an empty
        // slot the callback stays the no-op default, and its wrapper is never attached.
        showCustomMessage(
            context,
            modalText,
            modalTextAlight,
            modalLinks,
            modalHeader,
            modalHeaderAlight,
            modalImageUrl,
            modalImageHeight,
            pText,
            {
                it.dismiss()
                pButtonCallback()
            },
            nText,
            {
                it.dismiss()
                nButtonCallback()
            },
            nuText,
            {
                it.dismiss()
                nuButtonCallback()
            }
        )
    }

    /**
     * Button ids button1, button2 and button3 are the positive, negative and neutral slots. All
     * three are set to the same orange color.
     */
    private fun changeButtonsColor(alertDialog: AlertDialog) {
        val btnPositive = alertDialog.window?.findViewById<View>(android.R.id.button1) as Button
        val btnNegative = alertDialog.window?.findViewById<View>(android.R.id.button2) as Button
        val btnNeutral = alertDialog.window?.findViewById<View>(android.R.id.button3) as Button
        btnPositive.setTextColor(ContextCompat.getColor(alertDialog.context, R.color.orange_primary))
        btnNegative.setTextColor(ContextCompat.getColor(alertDialog.context, R.color.orange_primary))
        btnNeutral.setTextColor(ContextCompat.getColor(alertDialog.context, R.color.orange_primary))
    }
}
