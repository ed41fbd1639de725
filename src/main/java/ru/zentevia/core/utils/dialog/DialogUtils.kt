/*
 * Builds and shows the app's Android dialogs: plain and HTML messages, two-button confirmations,
 * validated text input, number input, a progress spinner, and custom-layout popup, promo, icon and
 * search-in-list dialogs. Most message dialogs turn newlines into "<br />" and parse the text as
 * legacy HTML. After showing, they call styleMessageView, which needs the shown window's message
 * view. The confirmation overloads all funnel into showTwoButtonDialog, and showMessage and
 * showSimpleDialog funnel into showHtmlDialog. The custom-layout dialogs share one order of steps:
 * inflate the layout, create the dialog, drop the title feature, clear the window background, set
 * the view, wire the buttons, then show.
 */
package ru.zentevia.core.utils.dialog

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.links.CustomMovementMethod
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupImageData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupTexWithDotData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupTextData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupType
import ru.zentevia.presentation.view.PicassoImageView

import ru.zentevia.core.networking.entities.CustomModalButtonData
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogActionProvider
import unnamed.DeferredUnitAction
import unnamed.DialogAction
import unnamed.DialogClickListener
import unnamed.DialogDismissClickListener
import unnamed.EmptyInputDialogListener
import unnamed.SelectionCallback
import unnamed.StringAndLayoutUtils
import unnamed.StringCallback
import unnamed.SwitchCallback
import unnamed.dpToPx
import unnamed.trimmedLength

/**
 * A stateless singleton. Every method builds a new dialog from its arguments and shares nothing
 * between calls, except the styleMessageView step and the accent colour read from resources.
 */
object DialogUtils {

    /**
     * Buttons exist only after the dialog has been created by showing it, so call this after show,
     * as showTwoButtonDialog does. A button the dialog does not have returns null and is skipped.
     */
    @JvmStatic
    fun setButtonsTextColor(
        alertDialog: AlertDialog,
        color: Int
    ) {
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color)
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(color)
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(color)
    }

    /** [styleMessageView] for callers outside; the dialog must already be shown. */
    @JvmStatic
    fun styleDialog(dialog: AlertDialog) = dialog.styleMessageView()

    /**
     * Throws if the dialog has no window or its window has no framework message TextView, so it
     * runs only after show and only on dialogs given a message. It forces black text and replaces
     * the movement method with CustomMovementMethod's shared instance.
     */
    private fun AlertDialog.styleMessageView() {
        (window!!.findViewById<View>(android.R.id.message) as TextView).apply {
            setTextColor(android.graphics.Color.BLACK)
            movementMethod = CustomMovementMethod.getInstance()
        }
    }

    /**
     * Inflated with no parent, so the root's layout_ attributes from XML are not applied. The view
     * gets its layout params when it is set into the dialog, or from the caller.
     */
    @JvmStatic
    fun createCustomView(builder: MaterialAlertDialogBuilder, layoutId: Int): View {
        return LayoutInflater.from(builder.context).inflate(layoutId, null)
    }

    /** The legacy sign-in's "no account for this social profile" question, written from its caller (SocialAuthBlockView). */
    fun showSocialRegistrationDialog(
        context: Context,
        acceptListener: DialogInterface.OnClickListener,
        declineListener: DialogInterface.OnClickListener
    ): AlertDialog = showConfirmationMessage(
        context, R.string.soc_account_not_found, R.string.button_create_account_label_alert, acceptListener,
        R.string.another_method, declineListener
    )

    /** The legacy screens' form for an AppCompat builder, written from its caller (utils.SelectPaymentMethods). */
    @JvmStatic
    fun inflateDialogView(builder: AlertDialog.Builder, layoutRes: Int): View =
        LayoutInflater.from(builder.context).inflate(layoutRes, null)

    /**
     * Returns the dialog already shown. The message is the field's initial text, not a dialog
     * message. canBeEmpty and validationRules decide when the positive button may be pressed.
     */
    @JvmStatic
    fun showDialogWithEditText(
        context: Context,
        title: String?,
        message: String?,
        hint: String?,
        buttonText: String,
        canBeEmpty: Boolean,
        validationRules: ValidationRules? = null,
        stringCallback: StringCallback
    ): AlertDialog {
        // The view is inflated without a parent, so it is given explicit match-parent params here.
        val customView = LayoutInflater.from(context).inflate(R.layout.dialog_edittext_layout, null)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        customView.findViewById<TextView>(R.id.title).apply {
            // A title that is null or only whitespace or control characters hides the view. The
            // text is still assigned below.
            if (title == null || title.trim { it <= ' ' }.isEmpty()) {
                visibility = View.GONE
            }
        }
        // Shared by the show listener and the text watcher as the colour of an enabled button.
        val allowButtonPressColor: Int = context.getColor(R.color.mainAccentColor)
        customView.findViewById<TextView>(R.id.title).text = title
        val editText: EditText = customView.findViewById<EditText>(R.id.edittext).apply {
            hint?.let { setHint(it) }
        }
        if (!message.isNullOrEmpty()) {
            // Runs before the text watcher is attached, so this initial text does not trigger the
            // enable check.
            editText.setText(message)
        }
        val dialog: AlertDialog = MaterialAlertDialogBuilder(context).apply {
            // Passes the text untrimmed, even though validation checks the trimmed length.
            setPositiveButton(buttonText) { _: DialogInterface?, _: Int ->
                stringCallback.onResult(
                    editText.text.toString()
                )
            }
            setNegativeButton(R.string.delete_notification) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            setCancelable(true)
            setView(customView)
            // With maxCharacters above 0, a LengthFilter stops typing at that many characters,
            // counted before trimming. Otherwise no length cap is set.
            validationRules?.let {
                if (it.maxCharacters > 0)
                    editText.filters = arrayOf(InputFilter.LengthFilter(it.maxCharacters))
            }
        }.create()
        // EmptyInputDialogListener gets the dialog, canBeEmpty, the initial text, the accent
        // colour and the field, and runs when the dialog first shows.
        dialog.setOnShowListener(
            EmptyInputDialogListener(
                dialog,
                canBeEmpty,
                message,
                allowButtonPressColor,
                editText,
                context
            )
        )
        // Only when empty input is refused does typing re-evaluate the button. With canBeEmpty
        // true, the button's state after showing comes from the show listener alone.
        if (!canBeEmpty) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    newText: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                // The button is enabled only when the trimmed length is within
                // minCharacters..maxCharacters inclusive and regexRules is absent or matches.
                // Without rules, any non-blank text enables it. For example, with min 2 and max 5,
                // "  abc " trims to length 3.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Edits reach this watcher only from the user after show, so the positive
                    // button exists here.
                    val button: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    val text = s.toString().trim { it <= ' ' }
                    val n = text.length
                    // When rules are given but not met, the code falls through to disable. The
                    // plain non-blank check applies only when there are no rules.
                    if (validationRules != null) {
                        if (n >= validationRules.minCharacters && n <= validationRules.maxCharacters) {
                            val regexRules = validationRules.regexRules
                            if (regexRules == null || regexRules.matches(text)) {
                                button.isEnabled = true
                                button.setTextColor(allowButtonPressColor)
                                return
                            }
                        }
                    } else if (n > 0) {
                        button.isEnabled = true
                        button.setTextColor(allowButtonPressColor)
                        return
                    }
                    // Every failing case ends here, with the button disabled and drawn in a fixed
                    // grey.
                    button.setEnabled(false)
                    button.setTextColor(Color.parseColor("#9E9E9E"))
                }

                override fun afterTextChanged(s: Editable) = Unit
            })
        }
        dialog.show()
        return dialog
    }

    /**
     * Fetches four string resources and passes them as title, message and button labels. onConfirm
     * reaches the positive button only through DialogClickListener(onConfirm, 1). The negative
     * button gets DialogAction(9).
     */
    @JvmStatic
    fun showConfirmDialog(context: Context, onConfirm: () -> Unit) {
        val string = context.getString(R.string.sm_add_favourite)
        val string2 = context.getString(R.string.ml_rating_max)
        val string3 = context.getString(R.string.confirm)
        val string4 = context.getString(R.string.cancel)
        showTwoButtonDialog(
            context,
            string,
            string2,
            string3,
            string4,
            DialogClickListener(onConfirm, 1),
            DialogAction(9)
        )
    }

    /**
     * Uses the custom-layout pattern. The returned dialog is not kept, so the only way out is the
     * next button or a cancel.
     */
    fun showIconDialog(imageRes: Int, title: String, activity: MainActivity) {
        val builder = MaterialAlertDialogBuilder(activity)
        val customView = createCustomView(builder, R.layout.dialog_icon)

        // The builder holds no view or buttons. The view is set on the created dialog instead.
        val dialog = builder.create()
        // Requesting a window feature must happen before the content is installed, which happens
        // on show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Clears the window background, so only the custom layout draws around the content.
        dialog.window?.let { StringAndLayoutUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        dialog.setView(customView)

        customView.findViewById<TextView>(R.id.body).text = title
        customView.findViewById<ImageView>(R.id.icon).setImageResource(imageRes)
        // The button label is a fixed literal and does not come from resources.
        customView.findViewById<TextView>(R.id.next).text = "Продолжить"
        customView.findViewById<View>(R.id.next).setOnClickListener(
            DialogDismissClickListener(dialog, 2)
        )

        dialog.show()
    }

    /** Shows the message in a dialog with no title and the default button. */
    @JvmStatic
    fun showMessage(message: CharSequence?, context: Context): AlertDialog =
        showSimpleDialog(message ?: "", context, null)

    /** The legacy screens' message with its own button title (SocialNetworksUiHandler). */
    fun showMessage(context: Context, message: CharSequence, buttonTitleId: Int): AlertDialog =
        showSimpleDialog(message, context, buttonTitleId)

    @JvmStatic
    @JvmOverloads
    fun showSimpleDialog(
        charSequence: CharSequence,
        context: Context,
        messageId: Int?,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        return showHtmlDialog(
            context,
            charSequence,
            "",
            messageId,
            onClickListener
        )
    }

    /**
     * Unlike showHtmlDialog, the message is set as given, with no HTML parsing, so its spans are
     * kept.
     */
    @JvmStatic
    fun showSpannableDialog(
        context: Context,
        title: String,
        message: SpannableString?,
        buttonTextId: Int?,
        onPositiveButtonClickListener: DialogInterface.OnClickListener?
    ): AlertDialog {

        val builder = MaterialAlertDialogBuilder(context)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        // With no listener supplied, DialogAction(5) is attached to the positive button.
        val clickListener = onPositiveButtonClickListener ?: DialogAction(5)
        if (buttonTextId == null) {
            builder.setPositiveButton(context.getText(R.string.Ok), clickListener)
        } else {
            builder.setPositiveButton(context.getText(buttonTextId), clickListener)
        }
        builder.setCancelable(true)
        // builder.show creates and shows in one step. Styling follows because the message view
        // exists only after that.
        val dialog = builder.show()
        dialog.styleMessageView()

        return dialog
    }

    /**
     * Works on the text's plain string, so any spans in charSequence are dropped before parsing.
     * For example, "Hi\n<b>you</b>" becomes "Hi<br /><b>you</b>", which shows two lines with the
     * second bold. Without the replacement, HTML would collapse the newline to a space.
     */
    @JvmStatic
    fun showHtmlDialog(
        context: Context,
        charSequence: CharSequence,
        title: String,
        messageId: Int? = null,
        onClickListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        val dialogBuilder = MaterialAlertDialogBuilder(context)
        if (title.isNotEmpty()) {
            dialogBuilder.setTitle(title)
        }
        val s = charSequence.toString()
        val replaceD = s.replace("\n", "<br />")
        val dialogMessage = HtmlCompat.fromHtml(replaceD, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialogBuilder.setMessage(dialogMessage)
        // With no listener supplied, DialogAction(8) is attached to the positive button.
        val l = onClickListener ?: DialogAction(8)
        if (messageId == null) {
            dialogBuilder.setPositiveButton(context.getText(R.string.Ok), l)
        } else {
            dialogBuilder.setPositiveButton(context.getText(messageId), l)
        }
        dialogBuilder.setCancelable(true)
        val dialog = dialogBuilder.show()
        dialog.styleMessageView()

        return dialog
    }

    /** The legacy screens' yes/no confirmation of a string resource, without a title (the circles' removal). */
    fun showConfirmationMessage(
        context: Context, messageId: Int,
        acceptListener: DialogInterface.OnClickListener,
        declineListener: DialogInterface.OnClickListener?
    ): AlertDialog = showConfirmationMessage(context, 0, messageId, R.string.yes, acceptListener, R.string.no, declineListener)

    /** The legacy screens' confirmation with its own button titles and no title (SocialNetworksUiHandler). */
    @JvmStatic
    fun showConfirmationMessage(
        context: Context, messageId: Int, acceptTitle: Int,
        acceptListener: DialogInterface.OnClickListener, declineTitle: Int,
        declineListener: DialogInterface.OnClickListener?
    ): AlertDialog = showConfirmationMessage(context, 0, messageId, acceptTitle, acceptListener, declineTitle, declineListener)

    /** The legacy screens' confirmation from string resources; a titleId of 0 shows no title. */
    @JvmStatic
    fun showConfirmationMessage(
        context: Context, titleId: Int, messageId: Int, acceptTitle: Int,
        acceptListener: DialogInterface.OnClickListener, declineTitle: Int,
        declineListener: DialogInterface.OnClickListener?
    ): AlertDialog = showTwoButtonDialog(
        context, if (titleId > 0) context.getString(titleId) else null, context.getString(messageId),
        context.getString(acceptTitle), context.getString(declineTitle), acceptListener, declineListener
    )

    /**
     * Null or empty button titles fall back to R.string.Ok and R.string.Cancel. Null listeners
     * fall back to DialogAction(10) and DialogAction(11). With canceled false, neither the back
     * key nor an outside touch closes the dialog.
     */
    @JvmStatic
    @JvmOverloads
    fun showTwoButtonDialog(
        context: Context,
        title: String?,
        message: CharSequence,
        positiveTitle: String?,
        negativeTitle: String?,
        onPositiveButtonClickListener: DialogInterface.OnClickListener?,
        onNegativeButtonClickListener: DialogInterface.OnClickListener?,
        canceled: Boolean = true
    ): AlertDialog {
        val dialogBuilder = MaterialAlertDialogBuilder(context)
        // The message gets the same newline-to-<br /> conversion and legacy HTML parsing as
        // showHtmlDialog.
        val s = message.toString()
        val replaceD = s.replace("\n", "<br />")
        val dialogMessage = HtmlCompat.fromHtml(replaceD, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialogBuilder.setMessage(dialogMessage)
        if (!title.isNullOrEmpty()) {
            dialogBuilder.setTitle(title)
        }

        val positiveButtonText = if (positiveTitle.isNullOrEmpty()) {
            context.getText(R.string.Ok)
        } else {
            positiveTitle
        }
        val negativeButtonText = if (negativeTitle.isNullOrEmpty()) {
            context.getText(R.string.Cancel)
        } else {
            negativeTitle
        }

        val positiveListener = onPositiveButtonClickListener ?: DialogAction(10)
        val negativeListener = onNegativeButtonClickListener ?: DialogAction(11)

        dialogBuilder.setPositiveButton(positiveButtonText, positiveListener)
        dialogBuilder.setNegativeButton(negativeButtonText, negativeListener)
        dialogBuilder.setCancelable(canceled)
        // The dialog is shown before styling and button colouring, because both need views that
        // exist only once it is shown.
        val dialog = dialogBuilder.show()
        dialog.styleMessageView()

        val allowButtonPressColor: Int = context.getColor(R.color.mainAccentColor)
        // All present buttons get the accent colour, so positive and negative look alike.
        setButtonsTextColor(dialog, allowButtonPressColor)

        if (!canceled) {
            // Outside touches are blocked too, in addition to the earlier setCancelable(false).
            dialog.setCanceledOnTouchOutside(false)
        }
        return dialog
    }

    /**
     * Renders the items in list order into the popup_items container. An item is drawn only when
     * both its type id and its class match a branch. An item matching neither branch is skipped
     * with nothing shown.
     */
    fun showPopupDataDialog(context: Context, popupData: List<PopupData>) {
        val builder = MaterialAlertDialogBuilder(context)
        val customView = createCustomView(builder, R.layout.dialog_popup)

        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.let { StringAndLayoutUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        dialog.setView(customView)

        val container = customView.findViewById<LinearLayout>(R.id.popup_items)
        popupData.forEach { item ->
            when {
                // Image items are a fixed 101dp square, centred horizontally with 24dp side
                // margins. The URL is handed to PicassoImageView.forceLoading.
                item.type == PopupType.IMAGE.id && item is PopupImageData -> {
                    val imageView = PicassoImageView(context)
                    val params = LinearLayout.LayoutParams(
                        dpToPx(101), dpToPx(101)
                    ).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                        leftMargin = dpToPx(24)
                        rightMargin = dpToPx(24)
                        bottomMargin = dpToPx(20)
                        topMargin = dpToPx(8)
                    }
                    imageView.layoutParams = params
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    imageView.forceLoading(item.imageUrl)
                    container.addView(imageView)
                }

                // A bulleted row: a 5dp dot from shape_round_mid_gray, with an 8dp top margin and
                // 8dp gap, then a full-width 15sp text with a 10dp bottom margin.
                item.type == PopupType.TEXT_WITH_DOT.id && item is PopupTexWithDotData -> {
                    val itemView = LinearLayout(context)
                    itemView.orientation = LinearLayout.HORIZONTAL
                    itemView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    val dot = ImageView(context)
                    dot.setImageDrawable(context.getDrawable(R.drawable.shape_round_mid_gray))
                    var paramsDot = LinearLayout.LayoutParams(
                        dpToPx(5),
                        dpToPx(5)
                    )
                    paramsDot.setMargins(0, dpToPx(8), dpToPx(8), 0)
                    dot.layoutParams = paramsDot

                    val itemTitle = TextView(context)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.bottomMargin = dpToPx(10)
                    itemTitle.layoutParams = params
                    itemTitle.text = item.text
                    itemTitle.typeface = ResourcesCompat.getFont(context, R.font.manrope_regular)
                    itemTitle.setTextColor(context.getColor(R.color.darkGrey))
                    itemTitle.textSize = 15f

                    itemView.addView(dot)
                    itemView.addView(itemTitle)
                    container.addView(itemView)
                }

                // Title items are centred 18sp text with a 15dp bottom margin.
                item.type == PopupType.TITLE.id && item is PopupTextData -> {
                    val itemTitle = TextView(context)
                    itemTitle.text = item.text
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = Gravity.CENTER
                    params.bottomMargin = dpToPx(15)
                    itemTitle.layoutParams = params
                    itemTitle.gravity = Gravity.CENTER
                    itemTitle.text = item.text
                    itemTitle.typeface = ResourcesCompat.getFont(context, R.font.manrope_medium)
                    itemTitle.setTextColor(context.getColor(R.color.darkGrey))
                    itemTitle.textSize = 18f
                    container.addView(itemTitle)
                }
            }
        }
        // The close button is the popup's only dismiss control besides a cancel.
        customView.findViewById<View>(R.id.close_button).setOnClickListener(
            DialogDismissClickListener(dialog, 0)
        )

        dialog.show()
    }

    /**
     * Uses the custom-layout pattern. The body gets the newline-to-<br /> conversion and legacy
     * HTML parsing. The image is loaded from promoImageUrl through PicassoImageView.
     */
    fun showPromoDialog(
        context: Context,
        promoTitle: String,
        promoBody: String,
        promoButton: String,
        promoImageUrl: String,
        actionId: Int,
        actionObject: String
    ) {
        val builder = MaterialAlertDialogBuilder(context)
        val customView = createCustomView(builder, R.layout.dialog_promo)

        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let { StringAndLayoutUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        dialog.setView(customView)

        val bodyText =
            HtmlCompat.fromHtml(promoBody.replace("\n", "<br />"), HtmlCompat.FROM_HTML_MODE_LEGACY)

        customView.findViewById<TextView>(R.id.promo_title).text = promoTitle
        customView.findViewById<TextView>(R.id.body).text = bodyText
        customView.findViewById<PicassoImageView>(R.id.image).loadImageFromUrl(promoImageUrl)
        customView.findViewById<TextView>(R.id.next).text = promoButton
        // The button runs the custom dialog action of actionId, with actionObject as its link.
        customView.findViewById<View>(R.id.next).setOnClickListener {
            val data = CustomModalButtonData().apply { this.actionId = actionId; link = actionObject }
            // A new CustomDialogActionProvider is built on each click. If no action is registered
            // for actionId, nothing runs, but the dialog is still dismissed.
            CustomDialogActionProvider(context).actions[actionId]
                ?.perform(data, DeferredUnitAction(0), DeferredUnitAction(0))
            dialog.dismiss()
        }
        customView.findViewById<View>(R.id.close_button).setOnClickListener(
            DialogDismissClickListener(dialog, 3)
        )

        dialog.show()
    }

    /**
     * Cannot be cancelled by the user and has no buttons, so the caller must keep the returned
     * dialog and dismiss it.
     */
    @JvmStatic
    fun showProgressDialog(context: Context): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setMessage(context.getString(R.string.loading))
        dialog.setIndeterminateDrawable(
            context.getDrawable(R.drawable.progress_dialog_anim)
        )
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Lists items through SearchInListDialogAdapter. A pick is reported through SwitchCallback(25,
     * callback, dialog). Typing in the search field narrows the list.
     */
    @JvmStatic
    fun showSearchInListDialog(context: Context, title: String, items: List<Any>, callback: SelectionCallback) {
        val builder = MaterialAlertDialogBuilder(context)
        val customView = createCustomView(builder, R.layout.dialog_search_in_list)

        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let { StringAndLayoutUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        dialog.setView(customView)

        val titleView = customView.findViewById<TextView>(R.id.title)
        val searchEdit = customView.findViewById<EditText>(R.id.search_edittext)
        val recycler = customView.findViewById<RecyclerView>(R.id.recyclerView)
        val okButton = customView.findViewById<Button>(R.id.ok_button)

        val adapter = SearchInListDialogAdapter(items, SwitchCallback(25, callback, dialog))

        titleView.text = title

        searchEdit.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // The adapter keeps the raw query, but matching uses the trimmed query,
                // case-insensitively, against each item's toString. For example, with items
                // "Moscow" and "Omsk", " os " keeps only "Moscow". A blank query restores a copy
                // of all items.
                override fun afterTextChanged(s: Editable) {
                    val searchText = s.toString()
                    adapter.query = searchText
                    adapter.filteredItems = when {
                        searchText.trimmedLength() == 0 -> adapter.items.toList()
                        else -> {
                            val filteredItems = mutableListOf<Any>()
                            for (item in adapter.items) {
                                if (item.toString().contains(searchText.trim(), true)) {
                                    filteredItems.add(item)
                                }
                            }
                            filteredItems
                        }
                    }
                    // The filtered list is replaced as a whole, so the adapter is fully refreshed
                    // rather than updated per item.
                    adapter.notifyDataSetChanged()
                }
            }
        )

        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter

        // OK only closes the dialog. Selection is reported through the adapter's callback, not
        // here.
        okButton.setOnClickListener(
            DialogDismissClickListener(dialog, 4)
        )

        dialog.show()

    }

    /**
     * Receives the number parsed from showDialogWithNumberInput's field.
     */
    interface EditTextNumberListener {
        fun onOkClick(number: Int)
    }

    /**
     * A number dialog: the field starts at currentCount (or at text when that is not empty) and
     * refuses edits that make the number exceed maxCount. OK or the keyboard action hands the
     * parsed number to the listener; Cancel only closes.
     */
    @JvmStatic
    fun showDialogWithNumberInput(
        context: Context,
        maxCount: Int,
        currentCount: Int,
        title: CharSequence,
        text: CharSequence,
        hint: CharSequence?,
        editTextDialogOkListener: EditTextNumberListener?
    ): AlertDialog {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_edittext_dialog, null)
        rootView.findViewById<TextView>(R.id.title).text = title
        val input = rootView.findViewById<EditText>(R.id.input_message).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Set before the filter below is installed, so currentCount is not checked against
            // maxCount. The text at the later setText is set after the filter and is checked.
            setText("$currentCount")
            // Tests the text as it would be after the edit. Empty text is allowed so the field can
            // be cleared. Text that does not parse as an Int counts as Int.MAX_VALUE and is
            // rejected. For example, with maxCount 50, typing 9 after "4" gives 49 and is kept,
            // while 7 after "5" gives 57 and is refused.
            filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
                if (result.isEmpty() || (result.toIntOrNull() ?: Int.MAX_VALUE) <= maxCount) null else ""
            })
            hint?.let { setHint(it) }
            if (text.isNotEmpty()) setText(text)
            requestFocus()
        }
        // Shared by the OK button and the keyboard action, so both report the same parsed value.
        // Nothing is reported when the listener is null.
        val onOk = { editTextDialogOkListener?.onOkClick(StringUtils.safeParseInt(input.text.toString())) }
        // Uses a plain AppCompat builder rather than the Material one, and the message view is not
        // styled.
        val dialog = AlertDialog.Builder(context)
            .setPositiveButton(R.string.ok_label) { _, _ -> onOk() }
            .setNegativeButton(R.string.Cancel) { d, _ -> d.dismiss() }
            .setCancelable(true)
            .setView(rootView)
            .create()
        // Any editor action runs onOk and dismisses, whatever the action id or key event.
        // Returning true consumes the action.
        input.setOnEditorActionListener { _, _, _ ->
            onOk()
            dialog.dismiss()
            true
        }
        dialog.show()
        return dialog
    }

    /**
     * Used by showDialogWithEditText. The min and max bounds apply inclusively to the trimmed
     * length. A max above 0 also caps typing. regexRules must match the whole trimmed text, and
     * null means any text passes.
     */
    data class ValidationRules(
        val minCharacters: Int,
        val maxCharacters: Int, val regexRules: Regex?)
}
