/*
 * Builds and shows the app's alert dialogs, progress spinner and tooltips from one object that
 * holds no fields. Most methods follow one path: fill an AlertDialog.Builder, create and show the
 * dialog, then turn the message text black with changeMessageColor and the buttons orange with
 * changeButtonsColor. Both of those calls work only after show() has created the dialog's views.
 * Custom-layout dialogs instead inflate a layout through inflateDialogView, drop the title bar,
 * make the window background transparent and wire the layout's own views to listener objects.
 * Results go back to callers through the nested listener types and ValidationRules declared at the
 * end.
 */
package ru.zentevia.utils.dialog

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.listeners.SimpleTooltipCallback
import ru.zentevia.persisted.Settings
import ru.zentevia.ui.view.radioicon.RadioIconGroupLayout
import ru.zentevia.ui.view.tooltip.Tooltip
import ru.zentevia.utils.ext.displayWidth
import ru.zentevia.core.utils.links.CustomMovementMethod

/**
 * Nothing carries over between calls; each dialog lives on only through the listeners attached to
 * it and the reference returned to the caller, when one is returned.
 */
object DialogUtils {
    /**
     * Shows the spinner straight away and returns it. setCancelable(false) stops back presses and
     * outside taps from closing it, so the caller owns the returned dialog and must dismiss it.
     */
    fun showProgressMessage(context: Context): ProgressDialog {
        val progress = ProgressDialog(context)
        progress.setMessage(context.getString(R.string.progress_waiting))
        // The loader drawable replaces the default spinner before show(), so it is already in
        // place when the dialog first appears.
        progress.indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.rotate_loader);
        progress.isIndeterminate = true
        progress.setCancelable(false)
        progress.show()
        return progress
    }

    @JvmOverloads
    fun showMessage(
        text: CharSequence,
        context: Context,
        onOkListener: DialogInterface.OnClickListener? = null
    ): AlertDialog? {
        return showMessage(text, context, context.getString(R.string.ok_label), onOkListener)
    }

    /**
     * Unlike most builders here, this one never calls changeButtonsColor, so its button keeps the
     * theme's color.
     */
    fun showMessage(
        text: CharSequence,
        context: Context,
        okButtonText: String,
        onOkListener: DialogInterface.OnClickListener?
    ): AlertDialog? {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(text)
        builder.setPositiveButton(okButtonText, null)
        // The OK button has no click listener of its own, and a click on it only dismisses the
        // dialog. onOkListener is passed only to ShowMessageDismissListener, so it is reached only
        // on the dismiss path. Back presses and outside taps, allowed by setCancelable(true), also
        // end on that path.
        builder.setOnDismissListener(ShowMessageDismissListener(onOkListener))
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        // show() must come first: the message TextView that changeMessageColor looks up exists
        // only once the dialog has been shown.
        dialog.show()
        changeMessageColor(dialog)
        return dialog
    }

    /**
     * The OK button runs onOkListener directly, and Cancel, with the platform's cancel text, has
     * no listener, so it only closes the dialog. The dismiss listener is the shared
     * ShowMessageWithOkButtonDismissListener object rather than one built per call.
     */
    fun showMessageWithOkButton(
        text: CharSequence,
        context: Context,
        okButtonText: String,
        onOkListener: DialogInterface.OnClickListener
    ): AlertDialog? {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(text)
        builder.setPositiveButton(okButtonText, onOkListener)
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.setOnDismissListener(ShowMessageWithOkButtonDismissListener)
        builder.setCancelable(true)

        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    /**
     * Same as showMessageWithOkButton, except that the caller also supplies the cancel label and
     * the shared dismiss listener differs.
     */
    fun showMessageWithTwoButton(
        text: CharSequence,
        context: Context,
        okButtonText: String,
        cancelButtonText: String,
        onOkListener: DialogInterface.OnClickListener
    ): AlertDialog? {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(text)
        builder.setPositiveButton(okButtonText, onOkListener)
        builder.setNegativeButton(cancelButtonText, null)
        builder.setOnDismissListener(ShowMessageWithTwoButtonDismissListener)
        builder.setCancelable(true)

        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    /**
     * All texts come from resources. No dismiss listener is set, so the proceed button is the only
     * path back to the caller.
     */
    fun showPleaseChangeLanguageDialog(
        context: Context,
        onOkListener: DialogInterface.OnClickListener
    ): AlertDialog? {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.please_change_language_dialog_message)
        builder.setPositiveButton(R.string.please_change_language_dialog_proceed_button, onOkListener)
        builder.setNegativeButton(R.string.please_change_language_dialog_cancel_button, null)
        builder.setCancelable(true)

        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    /**
     * positive listener not required
     */
    fun showMessage(
        context: Context,
        text: String,
        buttonCaptionId: Int
    ): AlertDialog {
        // An AlertDialog button with a null listener still closes the dialog on click, so the
        // caption id alone is enough here.
        val builder = AlertDialog.Builder(context)
        builder.setMessage(text)
        builder.setPositiveButton(buttonCaptionId, null)
        builder.setCancelable(true)

        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    fun showReturnPayPalPayment(
        context: Context,
        acceptListener: DialogInterface.OnClickListener
    ): AlertDialog {
        // Goes through the titled overload, so the message resource is parsed as HTML. The close
        // button gets a null listener and only dismisses.
        return showConfirmationMessage(
            context,
            R.string.payment_return_dialog_title,
            R.string.payment_return_dialog_message,
            R.string.open_pay_pal,
            acceptListener,
            R.string.alert_dialog_close_button_caption,
            null
        )
    }

    fun showConfirmationMessage(
        context: Context?,
        message: String,
        acceptListener: DialogInterface.OnClickListener,
        declineListener: DialogInterface.OnClickListener?
    ): AlertDialog? {
        // When context is null, nothing is shown and null is returned, so callers must accept a
        // null result.
        if (context == null) return null
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.yes, acceptListener)
        // When declineListener is null, the shared ShowConfirmationMessageDeclineListener object
        // is used instead, so the No button always gets a listener.
        builder.setNegativeButton(
            R.string.no,
            declineListener ?: ShowConfirmationMessageDeclineListener
        )
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    fun showConfirmationHtmlMessage(
        context: Context?,
        message: String,
        acceptListener: DialogInterface.OnClickListener,
        declineListener: DialogInterface.OnClickListener?
    ):AlertDialog? {
        if (context == null) return null

        val builder = AlertDialog.Builder(context)

        // Html.fromHtml(String, Int) exists only from API 24 (N). Older releases use the
        // one-argument form, whose behaviour the legacy flag matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
        } else {
            builder.setMessage(Html.fromHtml(message))
        }
        builder.setPositiveButton(R.string.yes, acceptListener)
        builder.setNegativeButton(
            R.string.no,
            declineListener ?: ShowConfirmationHtmlMessageDeclineListener
        )
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    fun showConfirmationMessage(
        context: Context,
        id: Int,
        acceptListener: DialogInterface.OnClickListener,
        declineListener: DialogInterface.OnClickListener?
    ): AlertDialog? {
        // Resolves the string resource to text and reuses the plain-text Yes/No overload, so there
        // is no title and no HTML parsing.
        return showConfirmationMessage(
            context,
            context.getString(id),
            acceptListener,
            declineListener
        )
    }

    fun showConfirmationMessage(
        context: Context,
        id: Int,
        acceptTitle: Int,
        acceptListener: DialogInterface.OnClickListener,
        declineTitle: Int,
        declineListener: DialogInterface.OnClickListener?
    ): AlertDialog? {
        // Passes 0 as titleId, which the next overload treats as "no title".
        return showConfirmationMessage(
            context,
            0,
            id,
            acceptTitle,
            acceptListener,
            declineTitle,
            declineListener
        )
    }

    fun showConfirmationMessage(
        context: Context, titleId: Int, messageId: Int,
        acceptTitle: Int,
        acceptListener: DialogInterface.OnClickListener,
        declineTitle: Int,
        declineListener: DialogInterface.OnClickListener?
    ): AlertDialog {

        val builder = AlertDialog.Builder(context)
        // Only a positive id sets a title. Example: the untitled overload passes 0, so setTitle is
        // skipped and the dialog shows just the message.
        if (titleId > 0) {
            builder.setTitle(titleId)
        }
        // The message resource is always parsed as HTML here, so markup inside the string resource
        // is rendered rather than shown literally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setMessage(Html.fromHtml(context.resources.getString(messageId), Html.FROM_HTML_MODE_LEGACY))
        } else {
            builder.setMessage(Html.fromHtml(context.resources.getString(messageId)))
        }
        builder.setPositiveButton(acceptTitle, acceptListener)
        // declineListener may be null; AlertDialog buttons dismiss after a click anyway, so a null
        // listener turns the negative button into a plain close.
        builder.setNegativeButton(declineTitle, declineListener)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    fun showConfirmationMessage(
        context: Context, titleId: String, messageId: String,
        acceptTitle: String,
        acceptListener: DialogInterface.OnClickListener,
        declineTitle: String,
        declineListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        // Here the title and message are plain strings, not parsed as HTML, and the title is set
        // unconditionally, even when it is empty.
        val builder = AlertDialog.Builder(context)
        builder.setTitle(titleId)
        builder.setMessage(messageId)
        builder.setPositiveButton(acceptTitle, acceptListener)
        builder.setNegativeButton(declineTitle, declineListener)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    fun showDialogWithEditText(
        context: Context,
        @StringRes titleRes: Int, text: CharSequence?,
        editTextDialogOkListener: EditTextDialogOkListener
    ): AlertDialog? {
        // Convenience form with no hint, the Save label, empty input allowed and no
        // ValidationRules. Because emptyDoneEnabled is true, no text watcher is attached and no
        // length filter is installed.
        return showDialogWithEditText(
            context,
            context.getString(titleRes),
            text,
            /* hint = */ null,
            context.getString(R.string.save),
            emptyDoneEnabled = true,
            validationRules = null,
            editTextDialogOkListener = editTextDialogOkListener
        )
    }

    fun showDialogWithNumberInput(
        context: Context,
        maxCount: Int,
        currentCount: Int,
        title: CharSequence,
        text: CharSequence,
        hint: CharSequence?,
        editTextDialogOkListener: EditTextNumberListener?
    ): AlertDialog? {
        // Builds the number prompt from the same edit-text layout as showDialogWithEditText. It
        // sets no message, so neither changeMessageColor nor changeButtonsColor is called for it.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_edittext_dialog, null).apply {
                // The layout is inflated with no parent, so these MATCH_PARENT params are set by
                // hand.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                findViewById<TextView>(R.id.title).text = title
                findViewById<EditText>(R.id.input_message).apply {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // currentCount is written before the filter below is installed. A non-empty
                    // text later overwrites it, and that text, set after the filter, goes through
                    // it because TextView.setText applies the installed filters.
                    setText("$currentCount")
                    isFocusable = true
                    onFocusChangeListener = ShowDialogWithNumberInputFocusListener(this, context)
                    requestFocus()
                    // Assigning filters replaces any filters the layout itself declared on this
                    // EditText.
                    filters = arrayOf<InputFilter>(ShowDialogWithNumberInputFilter(maxCount))

                    if (hint != null) {
                        setHint(hint)
                    }
                    if (!TextUtils.isEmpty(text)) {
                        setText(text)
                    }
                }
            }

        val builder = AlertDialog.Builder(context)
        builder.setPositiveButton(
            R.string.ok_label,
            ShowDialogWithNumberInputOkListener(
                editTextDialogOkListener,
                rootView.findViewById(R.id.input_message)
            )
        )
        // Cancel uses one shared listener object for every call; only the OK listener is built
        // with the caller's listener and the EditText.
        builder.setNegativeButton(R.string.cancel, ShowDialogWithNumberInputCancelListener)
        builder.setCancelable(true)
        builder.setView(rootView)
        val dialog: AlertDialog = builder.create()
        // The editor-action listener needs the dialog instance, so it can be attached only after
        // create(). It receives the same caller listener and EditText as the OK button.
        rootView.findViewById<EditText>(R.id.input_message).setOnEditorActionListener(
            ShowDialogWithNumberInputEditorActionListener(
                dialog,
                editTextDialogOkListener,
                rootView.findViewById(R.id.input_message)
            )
        )
        dialog.show()
        return dialog
    }

    /**
     * General text prompt. emptyDoneEnabled decides whether ShowDialogWithEditTextTextWatcher is
     * attached with the rules and accent color; the show listener receives the flag and the
     * starting text either way.
     */
    fun showDialogWithEditText(
        context: Context,
        title: CharSequence?,
        text: CharSequence?,
        hint: CharSequence?,
        applyLabel: CharSequence,
        emptyDoneEnabled: Boolean,
        validationRules: ValidationRules?,
        editTextDialogOkListener: EditTextDialogOkListener?
    ): AlertDialog {

        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_edittext_dialog,null).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

        val titleView = rootView.findViewById<TextView>(R.id.title)
        if (title != null) {
            // Trims every character with a code up to and including the space. Example: "  " trims
            // to empty, so the title view becomes GONE, just as for a null title, while " Name "
            // stays visible.
            if (title.toString().trim { it <= ' ' }.isEmpty()) {
                titleView.visibility = View.GONE
            }
        } else {
            titleView.visibility = View.GONE
        }
        // The accent color is read once and passed to both the show listener and the text watcher.
        val linkColor = ContextCompat.getColor(context, R.color.orange_primary)
        // Set even when the view is hidden; a null title simply clears the text.
        titleView.text = title

        val editText = rootView.findViewById<EditText>(R.id.input_message).also {
            if (hint != null) {
                it.hint = hint
            }
            if (!TextUtils.isEmpty(text)) {
                it.setText(text)
            }
        }
        val builder = AlertDialog.Builder(context).apply {
            setPositiveButton(
                applyLabel,
                ShowDialogWithEditTextOkListener(editTextDialogOkListener, editText)
            )
            setNegativeButton(R.string.cancel, ShowDialogWithEditTextCancelListener)
            setCancelable(true)
            setView(rootView)
            // Elvis binds tighter than the comparison, so this reads (maxCharacters or 0) > 0.
            // Null rules or a limit of 0 leave input unbounded, while maxCharacters 50 installs
            // LengthFilter(50) and stops input at 50 characters. The filter goes on the EditText,
            // not the builder, even though it sits in this block.
            if (validationRules?.maxCharacters ?: 0 > 0) {
                editText.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        validationRules?.maxCharacters ?: 0
                    )
                )
            }
        }
        return builder.create().apply {
            // The show listener has to be registered before show(), which runs last in this block.
            // It also receives the dialog itself, whose buttons exist only once shown.
            setOnShowListener(ShowDialogWithEditTextShowListener(this, emptyDoneEnabled, text, linkColor, context, editText))
            // The watcher is attached only when empty input is not allowed. minCharacters and
            // regexRules are read nowhere else in this object.
            if (!emptyDoneEnabled) {
                editText.addTextChangedListener(
                    ShowDialogWithEditTextTextWatcher(
                        this,
                        validationRules,
                        linkColor
                    )
                )
            }
            show()
        }
    }

    fun showSocialRegistrationDialog(
        context: Context,
        acceptListener: DialogInterface.OnClickListener,
        declineListener: DialogInterface.OnClickListener
    ): AlertDialog {
        // Both listeners are required and passed straight to the two buttons: positive offers
        // another method, negative creates an account.
        val builder = AlertDialog.Builder(context)
        builder.setMessage(context.getString(R.string.soc_account_not_found))
        builder.setPositiveButton(R.string.another_method, acceptListener)
        builder.setNegativeButton(R.string.button_create_account_label_alert, declineListener)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    /**
     * Returns nothing, so the caller holds no handle to dismiss this dialog; it closes only
     * through its buttons or a cancel.
     */
    fun showMessageBuyerAccept(
        context: Context,
        acceptListener: DialogInterface.OnClickListener,
        declineListener: DialogInterface.OnClickListener
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(context.getString(R.string.purchase_buyer_accept_content))
        builder.setPositiveButton(R.string.yes, acceptListener)
        builder.setNegativeButton(R.string.no, declineListener)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
    }

    fun showMessageWithLinkAndTitle(
        context: Context,
        title: String,
        message: SpannableString
    ): AlertDialog? {
        // The SpannableString keeps its spans, and changeMessageColor later installs the movement
        // method that receives touches on the message text.
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.alert_dialog_close_button_caption, null)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    fun showMessageWithTitle(
        context: Context,
        title: Int,
        message: String
    ): AlertDialog? {
        // The title is a string resource id and the message is plain text; the close button has no
        // listener and only dismisses.
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.alert_dialog_close_button_caption, null)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    fun showInfoMessage(
        context: Context, id: Int,
        neutralListener: DialogInterface.OnClickListener
    ): AlertDialog? {
        // The parameter named neutralListener is attached to the positive button, not a neutral
        // one. The overloads below differ only in where the message and the label come from.
        val builder = AlertDialog.Builder(context)
        builder.setMessage(context.getString(id))
        builder.setPositiveButton(R.string.ok_label, neutralListener)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    fun showInfoMessage(
        context: Context, message: String,
        neutralListener: DialogInterface.OnClickListener
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok_label, neutralListener)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    fun showInfoMessage(
        context: Context, message: String,
        buttonTitle: String,
        neutralListener: DialogInterface.OnClickListener
    ): AlertDialog? {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(buttonTitle, neutralListener)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    fun showInfoMessage(
        context: Context, title: String, message: String,
        buttonLabel: String, neutralListener: DialogInterface.OnClickListener
    ): AlertDialog {
        // Plain-text form with no cancel label and no cancel listener. Traced through the branch
        // below, the button gets DialogUtilsShowInfoMessageClickListener, and neutralListener
        // reaches only ShowInfoMessageDismissListener.
        return showInfoMessage(
            context,
            false,
            title,
            message,
            buttonLabel,
            neutralListener,
            null,
            null
        )
    }

    /**
     * Shared builder for info notices. cancelListener both chooses the positive button's listener
     * and is passed with neutralListener to ShowInfoMessageDismissListener.
     */
    fun showInfoMessage(
        context: Context, isHtmlMessage: Boolean,
        title: String, message: String,
        buttonLabel: String,
        neutralListener: DialogInterface.OnClickListener,
        cancelButtonLabel: String?,
        cancelListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)

        // Uses the one-argument Html.fromHtml on every API level, unlike the version check in the
        // confirmation builders.
        val messageText = if (isHtmlMessage) {
            Html.fromHtml(message)
        } else {
            message
        }

        builder.setMessage(messageText)
        // Without a cancel listener the positive button gets a default click listener
        if (cancelListener == null) {
            builder.setPositiveButton(buttonLabel, DialogUtilsShowInfoMessageClickListener)
        } else {
            builder.setPositiveButton(buttonLabel, neutralListener)
        }
        // A null or empty label means no negative button at all, even when cancelListener is set.
        // Example: label "" with a listener gives a one-button dialog, yet that listener still
        // reaches the dismiss listener below.
        if (cancelButtonLabel != null && cancelButtonLabel.isNotEmpty()) {
            builder.setNegativeButton(cancelButtonLabel, cancelListener)
        }

        builder.setOnDismissListener(ShowInfoMessageDismissListener(cancelListener, neutralListener))
        builder.setCancelable(true)

        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }


    fun showReasonForDeclineMessage(
        context: Context,
        id: Int,
        acceptListener: DialogInterface.OnClickListener
    ): AlertDialog? {
        // Continue runs acceptListener; Cancel has no listener and only dismisses.
        val builder = AlertDialog.Builder(context)
        builder.setMessage(context.getString(id))
        builder.setPositiveButton(R.string.label_continue, acceptListener)
        builder.setNegativeButton(R.string.label_cancel_1, null)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    fun showFinishDealMessage(
        context: Context,
        acceptListener: DialogInterface.OnClickListener,
        declineListener: DialogInterface.OnClickListener
    ): AlertDialog? {
        // The negative button is set before the positive only in code order; AlertDialog places
        // each in its own slot. setCancelable is never called, so the builder's default leaves the
        // dialog cancelable.
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.wanna_complete)
        builder.setNegativeButton(R.string.no, declineListener)
        builder.setPositiveButton(R.string.yes, acceptListener)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        changeMessageColor(dialog)
        changeButtonsColor(dialog, context.resources.getColor(R.color.orange_primary))
        return dialog
    }

    /**
     * Precondition: the dialog has already been shown and has a message. Otherwise findViewById
     * returns null and setTextColor throws. window!! holds because a created dialog always has a
     * window.
     */
    private fun changeMessageColor(alertDialog: AlertDialog) {
        val dialogText =
            alertDialog.window!!.findViewById<TextView>(android.R.id.message)
        dialogText.setTextColor(Color.BLACK)
        // Replaces the TextView's movement method, which is what receives touch events on the
        // message text and its spans.
        dialogText.movementMethod = CustomMovementMethod.getInstance()
    }

    /**
     * SHARE
     */
    fun showShareDialog(context: Context, listener: ConfirmCloseDialogListener?) {
        // A null listener throws at once, before any view is inflated or shown.
        if (listener == null) {
            throw RuntimeException("Error! ConfirmCloseDialogListener must be not null!")
        }
        val builder = AlertDialog.Builder(context)
        val dialogView = inflateDialogView(builder, R.layout.share_dialog_layout)
        val dialog = builder.create()
        // Title removal must be requested before show() builds the dialog's content. The
        // transparent window background leaves only the inflated layout's own background visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(dialogView)
        // Listeners are attached to the same view instance the dialog was given, after setView.
        setDialogListener(dialog, dialogView, listener)
        dialog.show()
    }

    /**
     * CheckListDialog
     */
    fun <T> showCheckListDialog(
        context: Context,
        title: String,
        list: List<T>,
        selected: List<T>,
        listener: CheckListListener<T>
    ) {
        // The adapter starts from list and selected. Done passes the adapter, the listener and the
        // dialog to its click listener; Cancel passes only the listener and the dialog. The dialog
        // stays cancelable by default, and no dismiss listener is set, so a back press or outside
        // tap closes it without calling either listener.
        val builder = AlertDialog.Builder(context)
        val dialogView = inflateDialogView(builder, R.layout.dialog_layout_check_list)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(dialogView)
        val titleTextView =
            dialogView.findViewById<TextView>(R.id.title)
        val cancelButton =
            dialogView.findViewById<Button>(R.id.cancel)
        val doneButton = dialogView.findViewById<Button>(R.id.done)
        val recyclerView =
            dialogView.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter =
            CheckListDialogAdapter(list, selected)
        titleTextView.text = title
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        cancelButton.setOnClickListener(ShowCheckListCancelListener(listener, dialog))
        doneButton.setOnClickListener(ShowCheckListDoneListener(listener, adapter, dialog))
        dialog.show()
    }

    /**
     * SearchInList
     */
    fun <T> showSearchInListDialog(
        context: Context,
        title: String,
        list: List<T>,
        listener: SearchInListListener<T>
    ) {
        // Each edit to the query field reaches the adapter through ShowSearchInListTextWatcher.
        // Item picks reach the caller through ShowSearchInListAdapterFunction, which holds the
        // listener and the dialog. As with the check list, a back press or outside tap bypasses
        // the listener.
        val builder = AlertDialog.Builder(context)
        val dialogView = inflateDialogView(builder, R.layout.dialog_layout_search_in_list)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(dialogView)
        val titleTextView =
            dialogView.findViewById<TextView>(R.id.title)
        val searchQueryEditText = dialogView.findViewById<EditText>(R.id.edittext)
        val recyclerView =
            dialogView.findViewById<RecyclerView>(R.id.recycler_view)
        val cancelButton =
            dialogView.findViewById<Button>(R.id.cancel_button)
        val adapter = SearchInListDialogAdapter(
            list,
            ShowSearchInListAdapterFunction(listener, dialog)
        )
        titleTextView.text = title
        searchQueryEditText.addTextChangedListener(ShowSearchInListTextWatcher(adapter))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        cancelButton.setOnClickListener(ShowSearchInListCancelListener(listener, dialog))
        dialog.show()
    }

    fun showSelectLanguageDialog(
        context: Context,
        onLanguageSelected: OnLanguageSelected
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        val view = inflateDialogView(builder, R.layout.layout_select_language_dialog)
        val radioIconGroupLayout =
            view.findViewById<RadioIconGroupLayout>(R.id.radio_icon_group)
        val languageCodes = context.resources.getStringArray(R.array.language_codes)
        val currentLocale = Settings.getLocale()
        // Scans every code and keeps the last match; if the saved locale is not in the array,
        // index 0 stays selected. Example: codes ["a","b"] with locale "b" select index 1, while
        // locale "c" selects index 0.
        var currentIndex = 0
        for (i in languageCodes.indices) {
            if (languageCodes[i] == currentLocale) currentIndex = i
        }
        radioIconGroupLayout.setSelectedItem(currentIndex)
        // A mutable holder that starts at the current locale and is shared by the selection and
        // apply listeners, so any change the selection listener makes to it is what the apply
        // listener sees.
        val currentCodeString = java.lang.StringBuilder()
        currentCodeString.append(currentLocale)
        radioIconGroupLayout.setOnRadioIconSelectedListener(
            ShowSelectLanguageSelectedListener(
                currentCodeString,
                languageCodes
            )
        )
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(view)
        // Close gets only the dialog. Apply gets the caller's callback, the dialog and the shared
        // code holder.
        view.findViewById<View>(R.id.close).setOnClickListener(ShowSelectLanguageCloseListener(dialog))
        view.findViewById<View>(R.id.apply)
            .setOnClickListener(
                ShowSelectLanguageApplyListener(
                    onLanguageSelected,
                    dialog,
                    currentCodeString
                )
            )
        dialog.show()
        return dialog
    }

    fun showInfoDialog(context: Context, imageRes: Int, textInfo: String) {
        val builder = AlertDialog.Builder(context)
        val dialogView = inflateDialogView(builder, R.layout.info_dialog_layout)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(dialogView)
        (dialogView.findViewById<View>(R.id.text) as TextView).text = textInfo
        (dialogView.findViewById<View>(R.id.image) as ImageView).setImageResource(imageRes)
        (dialogView.findViewById<View>(R.id.button) as TextView).text = "Продолжить"
        // The click listener is built with the dialog it belongs to.
        dialogView.findViewById<View>(R.id.button).setOnClickListener(ShowInfoDialogClickListener(dialog))
        dialog.show()
    }

    fun inflateDialogView(builder: AlertDialog.Builder, @LayoutRes layoutRes: Int): View {
        // Inflates with the builder's themed context and no parent, so the layout_ attributes on
        // the layout's root are not applied.
        return LayoutInflater.from(builder.context).inflate(layoutRes, null)
    }

    private fun setDialogListener(
        dialog: AlertDialog,
        view: View,
        listener: ConfirmCloseDialogListener
    ) {
        // One SetDialogListenerFunction instance serves both the subscribe and close views; it is
        // built only from the listener and the dialog.
        val function =
            SetDialogListenerFunction(
                listener,
                dialog
            )
        view.findViewById<View>(R.id.subscribe).setOnClickListener(function)
        view.findViewById<View>(R.id.close).setOnClickListener(function)
    }

    /**
     * An abstract class rather than an interface, because onCloseClicked has an empty default and
     * only onConfirmClicked must be overridden.
     */
    abstract class ConfirmCloseDialogListener {
        abstract fun onConfirmClicked()
        open fun onCloseClicked() {}
    }

    /**
     * Used by showCheckListDialog, which hands the caller's listener to both the Cancel and Done
     * button listeners.
     */
    interface CheckListListener<T> {
        fun onSelected(list: List<T>)
        fun onClose()
    }

    /**
     * Used by showSearchInListDialog: picks arrive through the adapter function and cancels
     * through the Cancel button.
     */
    interface SearchInListListener<T> {
        fun onSelected(item: T)
        fun onClose()
    }

    /**
     * The dialog is passed along with the chosen code, so the implementer can close it or keep it
     * open.
     */
    interface OnLanguageSelected {
        fun onSelected(alertDialog: AlertDialog, languageCode: String)
    }

    /**
     * Helpers
     */
    fun buildTooltip(
        owner: Activity,
        id: Int, anchor: View, @StringRes messageId: Int, gravity: Tooltip.Gravity,
        listener: SimpleTooltipCallback
    ): Tooltip.TooltipView {
        // Resolves the message resource against the Activity and passes on to the CharSequence
        // form.
        return buildTooltip(
            owner,
            id,
            anchor,
            owner.getString(messageId),
            gravity,
            listener
        )
    }

    fun buildTooltipWithSpannable(
        owner: Activity,
        id: Int, anchor: View, message: SpannableString, gravity: Tooltip.Gravity,
        listener: SimpleTooltipCallback
    ): Tooltip.TooltipView {
        // A SpannableString is a CharSequence, so this goes to the same builder and keeps the
        // spans in the tooltip text.
        return buildTooltip(owner, id, anchor, message, gravity, listener)
    }

    fun buildTooltip(
        owner: Activity,
        id: Int,
        anchor: View, message: CharSequence, gravity: Tooltip.Gravity, listener: SimpleTooltipCallback
    ): Tooltip.TooltipView {
        val ratio = TypedValue()
        owner.resources.getValue(R.dimen.tooltip_ratio, ratio, true)
        // The width cap is the display width divided by the float in tooltip_ratio. Example: a
        // 1080 px display with a ratio of 1.5 gives maxWidth 720.
        val maxWidth = (owner.displayWidth() / ratio.float).toInt()
        // Only the id, anchor, gravity, text, width and callback vary per call. The close policy,
        // the Int.MAX_VALUE duration, the 300 and 200 delays, the arrow, the missing overlay and
        // the style are fixed for every tooltip.
        return Tooltip.make(
            owner,
            Tooltip.Builder(id)
                .anchor(anchor, gravity)
                .closePolicy(Tooltip.ClosePolicy().outsidePolicy(true, false), Int.MAX_VALUE)
                .activateDelay(300)
                .showDelay(200)
                .text(message)
                .maxWidth(maxWidth)
                .withArrow(true)
                .withOverlay(false)
                .withStyleId(R.style.Tooltip)
                .withCallback(listener)
                .build()
        )
    }

    fun showNeedUpdateAppDialog(context: Context): AlertDialog {
        val builder = AlertDialog.Builder(context)
        val dialogView = inflateDialogView(builder, R.layout.layout_need_update_app_dialog)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do nothing, so only the cancel view's listener can close
        // this dialog.
        dialog.setCancelable(false)
        dialog.setView(dialogView)
        dialogView.findViewById<View>(R.id.cancel)
            .setOnClickListener(ShowNeedUpdateCancelListener(dialog))
        dialogView.findViewById<View>(R.id.apply)
            .setOnClickListener(ShowNeedUpdateApplyListener(context))
        val window = dialog.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        // Clears just the dim-behind bit: AND with its inverse keeps every other flag. Example:
        // flags 0b11 with FLAG_DIM_BEHIND 0b10 become 0b01, so the screen behind is not dimmed.
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        window.attributes = wlp
        // context must be a MainActivity, or the cast throws ClassCastException. When the activity
        // is finishing, the dialog is still returned but never shown.
        if (!(context as MainActivity).isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * getButton returns null for any button the dialog lacks, and for every button before show();
     * the ?. calls skip those.
     */
    fun changeButtonsColor(alertDialog: AlertDialog, color: Int) {
        val cancelButton =
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        cancelButton?.setTextColor(color)
        val okButton =
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        okButton?.setTextColor(color)
        val neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        neutralButton?.setTextColor(color)
    }

    /**
     * Receives the text only after the OK button has been tapped.
     */
    interface EditTextDialogOkListener {
        fun onOkClick(input: String)
    }

    /**
     * Receives a parsed number rather than the raw text.
     */
    interface EditTextNumberListener {
        fun onOkClick(number: Int)
    }

    /**
     * Only maxCharacters is read directly here, to install the length filter; the whole object is
     * passed to the text watcher.
     */
    data class ValidationRules(
        val minCharacters: Int,
        val maxCharacters: Int,
        val regexRules: Regex?
    )
}
