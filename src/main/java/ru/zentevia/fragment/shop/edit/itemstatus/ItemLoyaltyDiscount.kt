/*
 * A compound LinearLayout for editing an item's loyalty discount: a switch turns participation on
 * or off, an input takes the discount percent, a hint icon toggles a tooltip and an underlined
 * text reports a link. Each of the four constructors inflates the same layout and wires the same
 * listeners, so a change in behavior has to be made in all four. Turning the switch on by hand may
 * first show an HTML confirmation dialog. When participation is not yet available, it then goes
 * through openRules, which connects the program through lmService, reloads the item by objectId
 * and objectState, and hands its loyalty discount to loyaltyDiscountConnectFunction. Parent code
 * sets the public fields and callbacks. setEditContainerState and isOn decide whether the edit
 * area and the switch are shown, reading availableToDisable at the moment they run.
 */
package ru.zentevia.fragment.shop.edit.itemstatus

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import org.jetbrains.anko.sdk25.coroutines.onFocusChange

import ru.zentevia.R
import ru.zentevia.fragment.disclaimers.DisclaimerDialogFragment
import ru.zentevia.fragment.disclaimers.DisclaimerType
import ru.zentevia.listeners.SimpleTooltipCallback
import ru.zentevia.server.entities.item.EntityLoyaltyDiscount
import ru.zentevia.server.lmService
import ru.zentevia.ui.view.tooltip.Tooltip
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.consume

/**
 * The view must be created with an Activity context, because the tooltip click handler casts
 * context to Activity.
 */
class ItemLoyaltyDiscount : LinearLayout {

    private lateinit var discountPriceView: EditText
    private lateinit var discountQuestion: ImageView
    private lateinit var description: TextView
    private lateinit var priceForBuyersView: TextView
    private lateinit var container: LinearLayout
    private lateinit var enableDiscountCheck: Switch
    private lateinit var editContainer: View

    /**
     * When false, the switch is hidden every time the edit area is shown, so the user cannot turn
     * the discount off. Set it through setAvailableToDisable before isOn or setEditContainerState
     * runs.
     */
    private var availableToDisable = false
    /**
     * Read only when the confirmation dialog's positive button is pressed: true opens the edit
     * area at once, false routes the user through openRules first.
     */
    var availableToParticipate = false
    /**
     * Lower bound enforced when the input loses focus. An empty or smaller value is replaced by
     * it, so 5f is written back as the text "5.0".
     */
    var minDiscountPercent = 0f

    // Reads the value currently typed in the field, 0 when it is empty
    var currentDiscountPercent = 0f
        get() {
            // Parses the live text instead of the backing field, so the value typed by the user is
            // returned, e.g. "12" gives 12f. The field written by the setter is never read back.
            return when {
                discountPriceView.text.isNotEmpty() -> discountPriceView.text.toString().toFloat()
                else -> 0f
            }
        }
        set(value) {
            // Writing the text fires the text watcher, so the setter also reaches onDiscountInput;
            // for example 10f becomes the text "10.0" and is reported as 10f.
            field = value
            discountPriceView.setText(value.toString(), TextView.BufferType.EDITABLE)
        }

    /**
     * objectId and objectState identify the item reloaded in openRules after connecting, so they
     * must be set before the user can reach that path.
     */
    var objectId: Long = 0
    var objectState: Int = 0

    /**
     * Kept between clicks so the hint icon can hide a tooltip that is showing. A built but hidden
     * tooltip is replaced by a new one rather than shown again.
     */
    internal var tooltip: Tooltip.TooltipView? = null

    /**
     * Receives every non-empty value in the input, whether typed, set through
     * currentDiscountPercent, restored by the focus handler or reset to 25 when the switch is
     * turned off.
     */
    var onDiscountInput: (Float) -> Unit = {}
    var onLinkClicked: (String) -> Unit = {}

    /**
     * The setter mirrors the string straight into the buyer price label; the stored field is not
     * read elsewhere in this class.
     */
    var newPrice: String = ""
        set(value) {
            field = value
            priceForBuyersView.text = value
        }

    /**
     * Read each time a tooltip is built, so a change applies from the next build.
     */
    var tooltipText: String = ""

    /**
     * When false, turning the switch on skips the dialog and openRules and opens the edit area
     * directly.
     */
    var hasParticipateModal: Boolean = true
    /**
     * Passed to showConfirmationHtmlMessage, so it is shown as HTML.
     */
    var textParticipateModal = ""

    var moreUrl = ""

    var acceptParticipateFunction: () -> Unit = {}

    /**
     * Called only after openRules has both connected and reloaded the item, with the loyalty
     * discount of the reloaded item.
     */
    var loyaltyDiscountConnectFunction: (EntityLoyaltyDiscount) -> Unit = {}

    constructor(context: Context) : super(context){
        // Inflates the layout into this view, so the findViewById calls below find its children.
        // Every lateinit field must be assigned here before any listener can fire.
        inflate(getContext(), R.layout.item_loyalti_discount, this)

        discountPriceView = findViewById(R.id.discount_price)
        discountQuestion = findViewById(R.id.discount_question)
        description = findViewById(R.id.description)
        priceForBuyersView = findViewById(R.id.price_for_buyers)
        container = findViewById(R.id.loyalty_discount_container)
        enableDiscountCheck = findViewById(R.id.enable_discount_check)
        editContainer = findViewById(R.id.edit_container)

        // Underlines the whole text by spanning from 0 to its length.
        val content: Spannable = SpannableString(getContext().getString(R.string.loyalty_more_button))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        description.text = content

        // Gaining focus clears the field so typing starts fresh, and the watcher ignores the
        // resulting empty text. Losing focus restores minDiscountPercent when the field is empty
        // or below it: with a minimum of 5f, a typed "3" becomes "5.0" and the watcher then
        // reports 5f.
        discountPriceView.onFocusChange { _, b ->
            if (b){
                discountPriceView.setText("", TextView.BufferType.EDITABLE)
            }

            else{
                if (discountPriceView.text.isNullOrEmpty() || discountPriceView.text.toString().toFloat() < minDiscountPercent) {
                    discountPriceView.setText(minDiscountPercent.toString(), TextView.BufferType.EDITABLE)
                }
            }

        }

        discountPriceView.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Empty text is skipped because toFloat would throw on it.
                if ((p0?.count() ?: 0) != 0) {
                    onDiscountInput(p0.toString().toFloat())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Installed after the listeners; input then passes through MinMaxFilter with bounds 1f and
        // 99f.
        discountPriceView.filters = arrayOf<InputFilter>(MinMaxFilter(1f, 99f))

        discountQuestion.setOnClickListener {
            // Three cases: with no tooltip yet, one is built and shown; a shown one is hidden; a
            // hidden one is rebuilt so the current tooltipText is used.
            if (tooltip == null) {
                tooltip = DialogUtils.buildTooltip(context as Activity, R.id.processing_time_tooltip_id, discountQuestion, tooltipText,
                        Tooltip.Gravity.TOP, object : SimpleTooltipCallback() {})
                tooltip?.show()
            } else if (tooltip?.isShown == true) {
                tooltip?.hide()
            } else {
                tooltip = DialogUtils.buildTooltip(context as Activity, R.id.processing_time_tooltip_id, discountQuestion, tooltipText,
                        Tooltip.Gravity.TOP, object : SimpleTooltipCallback() {})
                tooltip?.show()
            }
        }

        description.setOnClickListener {
            // Only reports moreUrl; opening it is left to the callback.
            onLinkClicked(moreUrl)
        }

        // isPressed filters out programmatic changes. isOn, openRules and the dialog's negative
        // button set isChecked while the switch is not pressed, so they do not re-enter this
        // handler.
        enableDiscountCheck.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed){
                when {
                    enableDiscountCheck.isChecked -> {
                        //show modal

                        if (hasParticipateModal){
                            // Positive button: if participation is available, the edit area opens;
                            // otherwise openRules asks the user to accept the license and connects
                            // first. The negative button unchecks the switch, which this handler
                            // then ignores.
                            DialogUtils.showConfirmationHtmlMessage(context, textParticipateModal, DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                if (availableToParticipate){
                                    setEditContainerState(true)
                                }
                                else{
                                    openRules()
                                }

                            }, DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                enableDiscountCheck.isChecked = false

                            })
                        }
                        else{
                            setEditContainerState(true)
                        }


                    }
                    else -> {
                        // Switching off hides the edit area and resets the input to 25, which the
                        // watcher reports to onDiscountInput as 25f.
                        setEditContainerState(false)
                        discountPriceView.setText("25")
                        //hide container
                    }
                }
            }
        }

    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML with
     * attributes. All four constructor bodies must stay identical.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        inflate(getContext(), R.layout.item_loyalti_discount, this)

        discountPriceView = findViewById(R.id.discount_price)
        discountQuestion = findViewById(R.id.discount_question)
        description = findViewById(R.id.description)
        priceForBuyersView = findViewById(R.id.price_for_buyers)
        container = findViewById(R.id.loyalty_discount_container)
        enableDiscountCheck = findViewById(R.id.enable_discount_check)
        editContainer = findViewById(R.id.edit_container)

        val content: Spannable = SpannableString(getContext().getString(R.string.loyalty_more_button))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        description.text = content

        // Clears the field on focus and restores the minimum on blur, exactly as in the first
        // constructor.
        discountPriceView.onFocusChange { _, b ->
            if (b){
                discountPriceView.setText("", TextView.BufferType.EDITABLE)
            }

            else{
                if (discountPriceView.text.isNullOrEmpty() || discountPriceView.text.toString().toFloat() < minDiscountPercent) {
                    discountPriceView.setText(minDiscountPercent.toString(), TextView.BufferType.EDITABLE)
                }
            }

        }

        discountPriceView.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if ((p0?.count() ?: 0) != 0) {
                    onDiscountInput(p0.toString().toFloat())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        discountPriceView.filters = arrayOf<InputFilter>(MinMaxFilter(1f, 99f))

        discountQuestion.setOnClickListener {
            if (tooltip == null) {
                tooltip = DialogUtils.buildTooltip(context as Activity, R.id.processing_time_tooltip_id, discountQuestion, tooltipText,
                        Tooltip.Gravity.TOP, object : SimpleTooltipCallback() {})
                tooltip?.show()
            } else if (tooltip?.isShown == true) {
                tooltip?.hide()
            } else {
                tooltip = DialogUtils.buildTooltip(context as Activity, R.id.processing_time_tooltip_id, discountQuestion, tooltipText,
                        Tooltip.Gravity.TOP, object : SimpleTooltipCallback() {})
                tooltip?.show()
            }
        }

        description.setOnClickListener {
            onLinkClicked(moreUrl)
        }

        // User-pressed toggles only, as in the first constructor.
        enableDiscountCheck.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed){
                when {
                    enableDiscountCheck.isChecked -> {
                        //show modal

                        if (hasParticipateModal){
                            DialogUtils.showConfirmationHtmlMessage(context, textParticipateModal, DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                if (availableToParticipate){
                                    setEditContainerState(true)
                                }
                                else{
                                    openRules()
                                }

                            }, DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                enableDiscountCheck.isChecked = false

                            })
                        }
                        else{
                            setEditContainerState(true)
                        }


                    }
                    else -> {
                        setEditContainerState(false)
                        discountPriceView.setText("25")
                        //hide container
                    }
                }
            }
        }

    }

    /**
     * Same setup again, for a caller that also passes a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        inflate(getContext(), R.layout.item_loyalti_discount, this)

        discountPriceView = findViewById(R.id.discount_price)
        discountQuestion = findViewById(R.id.discount_question)
        description = findViewById(R.id.description)
        priceForBuyersView = findViewById(R.id.price_for_buyers)
        container = findViewById(R.id.loyalty_discount_container)
        enableDiscountCheck = findViewById(R.id.enable_discount_check)
        editContainer = findViewById(R.id.edit_container)

        val content: Spannable = SpannableString(getContext().getString(R.string.loyalty_more_button))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        description.text = content

        discountPriceView.onFocusChange { _, b ->
            if (b){
                discountPriceView.setText("", TextView.BufferType.EDITABLE)
            }

            else{
                if (discountPriceView.text.isNullOrEmpty() || discountPriceView.text.toString().toFloat() < minDiscountPercent) {
                    discountPriceView.setText(minDiscountPercent.toString(), TextView.BufferType.EDITABLE)
                }
            }

        }

        discountPriceView.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if ((p0?.count() ?: 0) != 0) {
                    onDiscountInput(p0.toString().toFloat())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        discountPriceView.filters = arrayOf<InputFilter>(MinMaxFilter(1f, 99f))

        discountQuestion.setOnClickListener {
            if (tooltip == null) {
                tooltip = DialogUtils.buildTooltip(context as Activity, R.id.processing_time_tooltip_id, discountQuestion, tooltipText,
                        Tooltip.Gravity.TOP, object : SimpleTooltipCallback() {})
                tooltip?.show()
            } else if (tooltip?.isShown == true) {
                tooltip?.hide()
            } else {
                tooltip = DialogUtils.buildTooltip(context as Activity, R.id.processing_time_tooltip_id, discountQuestion, tooltipText,
                        Tooltip.Gravity.TOP, object : SimpleTooltipCallback() {})
                tooltip?.show()
            }
        }

        description.setOnClickListener {
            onLinkClicked(moreUrl)
        }

        enableDiscountCheck.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed){
                when {
                    enableDiscountCheck.isChecked -> {
                        //show modal

                        if (hasParticipateModal){
                            DialogUtils.showConfirmationHtmlMessage(context, textParticipateModal, DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                if (availableToParticipate){
                                    setEditContainerState(true)
                                }
                                else{
                                    openRules()
                                }

                            }, DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                enableDiscountCheck.isChecked = false

                            })
                        }
                        else{
                            setEditContainerState(true)
                        }


                    }
                    else -> {
                        setEditContainerState(false)
                        discountPriceView.setText("25")
                        //hide container
                    }
                }
            }
        }

    }

    /**
     * Same setup again, also taking a default style resource.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        inflate(getContext(), R.layout.item_loyalti_discount, this)

        discountPriceView = findViewById(R.id.discount_price)
        discountQuestion = findViewById(R.id.discount_question)
        description = findViewById(R.id.description)
        priceForBuyersView = findViewById(R.id.price_for_buyers)
        container = findViewById(R.id.loyalty_discount_container)
        enableDiscountCheck = findViewById(R.id.enable_discount_check)
        editContainer = findViewById(R.id.edit_container)

        val content: Spannable = SpannableString(getContext().getString(R.string.loyalty_more_button))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        description.text = content

        discountPriceView.onFocusChange { _, b ->
            if (b){
                discountPriceView.setText("", TextView.BufferType.EDITABLE)
            }

            else{
                if (discountPriceView.text.isNullOrEmpty() || discountPriceView.text.toString().toFloat() < minDiscountPercent) {
                    discountPriceView.setText(minDiscountPercent.toString(), TextView.BufferType.EDITABLE)
                }
            }

        }

        discountPriceView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if ((p0?.count() ?: 0) != 0) {
                    onDiscountInput(p0.toString().toFloat())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        discountPriceView.filters = arrayOf<InputFilter>(MinMaxFilter(1f, 99f))

        discountQuestion.setOnClickListener {
            if (tooltip == null) {
                tooltip = DialogUtils.buildTooltip(context as Activity, R.id.processing_time_tooltip_id, discountQuestion, tooltipText,
                        Tooltip.Gravity.TOP, object : SimpleTooltipCallback() {})
                tooltip?.show()
            } else if (tooltip?.isShown == true) {
                tooltip?.hide()
            } else {
                tooltip = DialogUtils.buildTooltip(context as Activity, R.id.processing_time_tooltip_id, discountQuestion, tooltipText,
                        Tooltip.Gravity.TOP, object : SimpleTooltipCallback() {})
                tooltip?.show()
            }
        }

        description.setOnClickListener {
            onLinkClicked(moreUrl)
        }

        // Same pressed-only switch handling as in the other constructors.
        enableDiscountCheck.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed){
                when {
                    enableDiscountCheck.isChecked -> {
                        //show modal

                        if (hasParticipateModal){
                            DialogUtils.showConfirmationHtmlMessage(context, textParticipateModal, DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                if (availableToParticipate){
                                    setEditContainerState(true)
                                }
                                else{
                                    openRules()
                                }

                            }, DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                enableDiscountCheck.isChecked = false

                            })
                        }
                        else{
                            setEditContainerState(true)
                        }


                    }
                    else -> {
                        setEditContainerState(false)
                        discountPriceView.setText("25")
                        //hide container
                    }
                }
            }
        }

    }

    /**
     * The getter reads the switch, so it reflects user toggles; the backing field is written but
     * not read. Setting true shows the edit area and hides the switch unless availableToDisable is
     * already true, so call setAvailableToDisable first. Setting false hides only the edit area
     * and leaves the switch's visibility as it was.
     */
    var isOn: Boolean = false
        get() = enableDiscountCheck.isChecked
        set(value) {
            field = value
            // A programmatic change, which the switch listener ignores because the switch is not
            // pressed.
            enableDiscountCheck.isChecked = value
            when {
                value -> {
                    editContainer.visibility = View.VISIBLE
                    enableDiscountCheck.visibility = if (availableToDisable) View.VISIBLE else View.GONE
                }
                else -> {
                    editContainer.visibility = View.GONE
                }
            }
        }

    /**
     * Shows or hides the whole outer container, independent of the switch and the edit area.
     */
    var isVisible: Boolean
        get() = container.visibility == View.VISIBLE
        set(value) {
            container.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Takes effect only the next time the edit area is shown; a switch that is already hidden
     * stays hidden.
     */
    fun setAvailableToDisable(value: Boolean){
        availableToDisable = value
    }

    fun getAvailableToDisable() = availableToDisable

    /**
     * Shows the loyalty license disclaimer. Accept dismisses it, connects the loyalty program,
     * then reloads the item by objectId and objectState. Only when both calls succeed is the edit
     * area shown and the reloaded discount passed to loyaltyDiscountConnectFunction. A failure at
     * either step unchecks the switch, hides the edit area and shows a retry message. Cancel
     * unchecks the switch and dismisses.
     */
    internal fun openRules(){
        val args = Bundle()
        // The keys are passed as written, so DisclaimerDialogFragment must read exactly the same
        // strings.
        args.putInt("disclaimer_type", DisclaimerType.LOYALTY_LICENSE.type)
        args.putBoolean("disclamer_button_need", true)
        val disclaimerFragment = DisclaimerDialogFragment.newInstance(args)
        disclaimerFragment.setPositiveButton("Принять"){
            disclaimerFragment.dismiss()
            // The reload is nested in the connect call's first lambda, so it starts only after
            // connecting succeeds; each second lambda handles its own error.
            lmService.connectProgramLoyalty()
                .consume({ _, _ ->
                    lmService.getSpecificItemForEdit(objectId, objectState)
                        .consume({ it1, _ ->
                            setEditContainerState(true)
                            loyaltyDiscountConnectFunction(it1.workForEdit.loyaltyDiscount)
                        },{ err ->
                            enableDiscountCheck.isChecked = false
                            setEditContainerState(false)
                            DialogUtils.showMessage(context.getString(R.string.error_try_again), context)
                        })
                }, { err ->
                    enableDiscountCheck.isChecked = false
                    setEditContainerState(false)
                    DialogUtils.showMessage(context.getString(R.string.error_try_again), context)
                })
        }
        disclaimerFragment.setNegativeButton("Отмена"){
            enableDiscountCheck.isChecked = false
            disclaimerFragment.dismiss()
        }
        // The dialog is handed to NavigationEvent rather than shown here through a fragment
        // manager.
        NavigationEvent.openDialog(disclaimerFragment)
    }

    /**
     * Shows or hides the edit area. On show it also applies availableToDisable to the switch; on
     * hide it leaves the switch's visibility untouched.
     */
    internal fun setEditContainerState(state: Boolean){
        editContainer.visibility = if (state) View.VISIBLE else View.GONE
        if (state){
            enableDiscountCheck.visibility = if (availableToDisable) View.VISIBLE else View.GONE
        }
    }

}
