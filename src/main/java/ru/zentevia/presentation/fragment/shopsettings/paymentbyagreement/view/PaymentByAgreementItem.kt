/*
 * Builds one payment-variant row in code as a vertical LinearLayout of a checkbox, a multi-line
 * description field and an error text under it. The checkbox drives visibility: checking reveals
 * the description, and any change of state hides the error, so toggling the box clears an error
 * shown through showError. title, description and descriptionError read and write the child views'
 * texts, and a null text reads back as an empty string.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.setPadding

import ru.zentevia.R

import unnamed.AppHelpers

class PaymentByAgreementItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField internal val checkBox: CheckBox = CheckBox(context)
    internal val descriptionEdit: EditText = EditText(context)
    private val errorView: TextView = TextView(context)
    /**
     * Starts as a predicate that is false for every list; the view model replaces it on the first
     * row only.
     */
    var descriptionErrorCondition: (List<Any?>) -> Boolean = { false }

    init {
        orientation = VERTICAL

        descriptionEdit.apply {
            setBackgroundResource(R.drawable.edit_bg_error_filled)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            hint = context.getString(R.string.payment_by_agreement_hint)
            setHintTextColor(Color.parseColor("#878787"))
            setTextColor(context.getColor(R.color.text_grey))
            // Hidden from the start to match the unchecked box; the checked-change listener
            // reveals it.
            isGone = true
            setPadding(AppHelpers.dpToPx(11))
            // At least four lines tall, with the text starting at the top rather than centred
            // vertically.
            minLines = 4
            gravity = Gravity.TOP
        }

        errorView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(context.getColor(R.color.textview_error))
        }

        checkBox.apply {
            isChecked = false
            // Checking shows the description and hides the error. Unchecking hides the description
            // and the error view.
            setOnCheckedChangeListener { _, isChecked ->
                descriptionEdit.isVisible = isChecked
                errorView.isVisible = false
            }
        }

        addView(
            checkBox,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    // The negative 6 dp margin moves the checkbox left of the layout's edge.
                    leftMargin = -AppHelpers.dpToPx(6)
                }
        )

        addView(
            descriptionEdit,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        addView(errorView)
        // Stays hidden until showError is set. setChecked(false) on an
        // unchecked box fires no listener, so the error stays hidden.
        errorView.isGone = true
    }

    /**
     * CompoundButton notifies the listener only when the state actually changes. Setting the
     * current state therefore leaves the description and error visibility as they are.
     */
    fun setChecked(checked: Boolean) {
        checkBox.isChecked = checked
    }

    var description: String
        get() {
            return this.descriptionEdit.text?.toString() ?: ""
        }
        set(value) {
            this.descriptionEdit.setText(value)
        }

    var title: String
        get() {
            return this.checkBox.text?.toString() ?: ""
        }
        set(value) {
            this.checkBox.text = value
        }

    var descriptionError: String
        get() {
            return this.errorView.text?.toString() ?: ""
        }
        set(value) {
            this.errorView.text = value
        }

    /**
     * Only toggles visibility; the message comes from descriptionError, and the next checkbox
     * change hides it again.
     */
    var showError: Boolean
        get() {
            return this.errorView.isVisible
        }
        set(value) {
            this.errorView.isVisible = value
        }

}
