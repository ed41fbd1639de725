/*
 * A vertical row for one payment variant: a checkbox carrying the title, a multiline description
 * field shown only while the box is checked, and a hidden red error line. The properties read and
 * write the child views directly, so the widgets themselves hold the state. The validation rule
 * comes from outside through descriptionErrorCondition, and isDescriptionHasError applies it only
 * to checked rows. Making the error text visible is left to the caller.
 */
package ru.zentevia.fragment.shopsettings.paymentbyagreement.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import ru.zentevia.R
import ru.zentevia.utils.ext.dp
import ru.zentevia.utils.ext.gone
import ru.zentevia.utils.ext.textSpSize

class PaymentByAgreementItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    private val checkBox = CheckBox(context)
    private val descriptionView = EditText(context)
    private val errorText = TextView(context)

    /**
     * Predicate on the description text; the default reports no error until a caller replaces it.
     */
    var descriptionErrorCondition: (String)-> Boolean = { false }

    init {
        orientation = VERTICAL

        descriptionView.setBackgroundResource(R.drawable.profile_edit_field_background)
        descriptionView.textSpSize(16)
        descriptionView.hint = "Введите уточнения"
        descriptionView.setHintTextColor(Color.parseColor("#878787"))
        descriptionView.setTextColor(ContextCompat.getColor(context, R.color.black))
        // Starts hidden to match the checkbox, which starts unchecked.
        descriptionView.visibility = GONE
        val descriptionPadding = 11.dp
        descriptionView.setPadding(
            descriptionPadding,
            descriptionPadding,
            descriptionPadding,
            descriptionPadding
        )
        descriptionView.minLines = 4
        descriptionView.gravity = Gravity.TOP

        errorText.textSpSize(14)
        errorText.setTextColor(ContextCompat.getColor(context, R.color.red_primary))
        checkBox.isChecked = false
        // Setting isChecked from code also fires this listener, so the description shows or hides
        // either way.
        checkBox.setOnCheckedChangeListener { _, checked ->
            descriptionView.isVisible = checked
        }
        addView(
            checkBox,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // The negative margin pulls the checkbox 6 dp left of the row edge.
                leftMargin = -6.dp
            }
        )
        addView(
            descriptionView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        addView(errorText)
        // Starts hidden; showError later toggles it through isVisible, where false means GONE.
        errorText.gone()
    }


    var isChecked: Boolean
        set(value) {
            checkBox.isChecked = value
        }
        get() {
            return checkBox.isChecked
        }

    var title: String
        set(value) {
            checkBox.text = value
        }
        get() {
            // Falls back to an empty string when the checkbox has no text.
            return checkBox.text?.toString() ?: ""
        }

    var description: String
        set(value) {
            descriptionView.setText(value)
        }
        get() {
            return descriptionView.text?.toString() ?: ""
        }

    var descriptionError: String
        set(value) {
            errorText.text = value
        }
        get() {
            return errorText.text?.toString() ?: ""
        }

    var showError: Boolean
        set(value) {
            errorText.isVisible = value
        }
        get() {
            return errorText.isVisible
        }

    /**
     * Both parts must hold. For example, an empty description that fails the condition on an
     * unchecked row returns false.
     */
    fun isDescriptionHasError(): Boolean{
        return descriptionErrorCondition(description) && isChecked
    }

}
