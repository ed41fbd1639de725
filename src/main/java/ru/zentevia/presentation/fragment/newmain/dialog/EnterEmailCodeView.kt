/*
 * Builds in code a white confirmation form: a bold title, a code input, a red error line that
 * starts hidden, and resend, OK and cancel text buttons. init sizes the layout, creates and adds
 * each child with a generated id, and only then applies constraints through ConstraintHelper. A
 * text watcher keeps OK enabled only while the input is non-empty, and every button click goes to
 * an EmailCodeClickListener built with this view and a distinct number. The hosting dialog
 * supplies listener, code, onCancelClick and showError.
 */
package ru.zentevia.presentation.fragment.newmain.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import unnamed.AppUiUtils
import unnamed.ConstraintHelper
import unnamed.EmailCodeClickListener
import unnamed.LambdaDispatcher
import unnamed.TextListener
import unnamed.AppHelpers
import unnamed.ViewUtils2

class EnterEmailCodeView: ConstraintLayout {

    internal lateinit var titleView: TextView
    internal lateinit var enterCodeEditText: EditText
    internal lateinit var errorTextView: TextView
    internal lateinit var resendButton: TextView
    internal lateinit var applyButton: TextView
    internal lateinit var cancelButton: TextView

    var listener: TextListener? = null
    private var showErrorField = false
    var onCancelClick: (() -> Unit) = {}

    /**
     * Writing code also replaces the input's text, which fires the watcher, so setting "" disables
     * OK. The "" initializer stores the backing field directly and does not touch the input, which
     * does not exist yet.
     */
    var code = ""
        set(value) {
            field = value
            enterCodeEditText.setText(field)
        }

    /**
     * Only a flag plus visibility: true shows the error line and false hides it, whatever the
     * input contains.
     */
    var showError: Boolean
        get() = showErrorField
        set(value) {
            showErrorField = value
            if (showErrorField) {
                ViewUtils2.show(errorTextView)
            } else {
                ViewUtils2.hide(errorTextView)
            }
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs for each of the three constructors, right after their super call.
     */
    init {
        id = View.generateViewId()
        // Width is the screen width less 48 dp; for example, if 48 dp is 144 px on a 1080 px wide
        // screen, the form is 936 px wide.
        layoutParams = ViewGroup.LayoutParams(
            AppUiUtils.getScreenWidth(context) - AppHelpers.dpToPx(48),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(Color.WHITE)

        // The input's watcher reads applyButton, which is created three steps later; this holds
        // because the watcher fires only on text changes, and none happen before init finishes.
        createTitleView()
        createCodeEditText()
        createErrorTextView()
        createResendButton()
        createApplyButton()
        createCancelButton()

        // Constraints come last, once all six children exist with their generated ids.
        ConstraintHelper.applyConstraints(ConstraintSet(), this, LambdaDispatcher(this, 14))
    }

    private fun createTitleView() {
        titleView = TextView(context).apply {
            id = View.generateViewId()
            setText(R.string.entity_confirm_your_email)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(Color.BLACK)
            this@EnterEmailCodeView.addView(this)
        }
    }

    private fun createCodeEditText() {
        enterCodeEditText = EditText(context).apply {
            id = View.generateViewId()
            background = context.getDrawable(R.drawable.edit_text_rectangle)
            setHint(R.string.entity_enter_code_from_email)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(
                AppHelpers.dpToPx(10),
                AppHelpers.dpToPx(10),
                AppHelpers.dpToPx(10),
                AppHelpers.dpToPx(10)
            )
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Length drives the state: typing "4" gives 1, so OK becomes enabled and light
                // blue; deleting it gives 0, so OK becomes disabled and gray.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val length = s.toString().length
                    if (length == 0) {
                        applyButton.isEnabled = false
                        applyButton.setTextColor(context.getColor(R.color.lm_gray_block_color))
                    } else {
                        applyButton.isEnabled = true
                        applyButton.setTextColor(context.getColor(R.color.lm_light_blue))
                    }
                }
            })
            this@EnterEmailCodeView.addView(this)
        }
    }

    private fun createErrorTextView() {
        errorTextView = TextView(context).apply {
            id = View.generateViewId()
            setTextColor(context.getColor(R.color.red))
            setText(R.string.entity_incorrect_code)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // GONE takes no space in the layout until showError is set to true.
            visibility = View.GONE
            this@EnterEmailCodeView.addView(this)
        }
    }

    private fun createResendButton() {
        resendButton = TextView(context).apply {
            id = View.generateViewId()

            setTextColor(context.getColor(R.color.lm_light_blue))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setText(R.string.entity_resend_code)
            // The three buttons share EmailCodeClickListener, and only the number passed with the
            // view tells their handlers apart: 1 here, 0 for OK, 2 for cancel.
            setOnClickListener(EmailCodeClickListener(this@EnterEmailCodeView, 1))
            this@EnterEmailCodeView.addView(this)
        }
    }

    private fun createApplyButton() {
        applyButton = TextView(context).apply {
            id = View.generateViewId()

            setTextColor(context.getColor(R.color.lm_light_blue))
            setText(R.string.app_ok)
            isAllCaps = true
            setOnClickListener(EmailCodeClickListener(this@EnterEmailCodeView, 0))
            this@EnterEmailCodeView.addView(this)
        }
    }

    private fun createCancelButton() {
        cancelButton = TextView(context).apply {
            id = View.generateViewId()

            setTextColor(context.getColor(R.color.lm_light_blue))
            setText(R.string.app_cancellation)
            isAllCaps = true

            setOnClickListener(EmailCodeClickListener(this@EnterEmailCodeView, 2))
            this@EnterEmailCodeView.addView(this)
        }
    }
}
