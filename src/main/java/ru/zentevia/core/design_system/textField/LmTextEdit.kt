/*
 * Builds a single text field with a floating label, title, helper or error text, a character
 * counter, start and end icons and a clear button, all inflated from one layout into this
 * FrameLayout around a PrefixSuffixEditText. The constructors read styled attributes into private
 * fields. onFinishInflate then inflates the layout, finds the child views, wires the focus, text
 * and editor listeners, and replays every stored field through its setter. After that, focus
 * changes, text changes and the SelectionListener error calls update the shared `floating`,
 * `hasFocus` and `hasError` state, which drives the label alpha, the underline drawable and the
 * helper text. Most setters dereference child views with `!!`, so they must not run before
 * onFinishInflate has.
 */
package ru.zentevia.core.design_system.textField

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

import java.util.Arrays

import ru.zentevia.core.design_system.R

import unnamed.AppHelpers
import unnamed.SelectionListener
import unnamed.SwitchLambda5
import unnamed.TextSink
import unnamed.ValueFunction

/**
 * Acts as the SelectionListener target: onSelected puts the field into the error state and
 * onDismiss restores the normal state.
 */
class LmTextEdit : FrameLayout, SelectionListener {

    internal val inputMethodManager: InputMethodManager

    /**
     * Fields from here to requestFocusOnInit hold the configuration read by readAttributes.
     * onFinishInflate pushes them into the views, and the setters keep them in step afterwards.
     */
    private var multiline = false
    private var helperText: String? = null
    private var helperColor = 0
    private var title: String? = null
    private var prefix: String? = null
    private var suffix: String? = null
    private var inputType = InputType.TYPE_CLASS_TEXT
    private var placeholder: String? = null
    private var counterColor = 0
    private var maxLength = 0
    private var endIconRes = 0
    private var startIconRes = 0
    private var hasClearButton = false
    private var passwordMode = false
    /**
     * Tracks this widget's own focused look as set by setHasFocus. This is separate from
     * View.hasFocus(), which the inner field reports.
     */
    private var hasFocus = false
    private var requestFocusOnInit = false
    private var hasError = false
    private var listener: TextSink? = null
    /**
     * True while the label is shown as raised. showLabel sets it and hideLabelIfEmpty clears it,
     * and isActivated returns it.
     */
    private var floating = false
    /**
     * An empty drawable that updateIconPadding places in the field's end compound slot, sized to
     * reserve room for the end icon and clear button.
     */
    private var spacerDrawable: ColorDrawable? = null
    /**
     * Whatever the field had in its end compound slot before the spacer replaced it, so it can be
     * put back.
     */
    private var savedEndDrawable: Drawable? = null

    private var underline: View? = null
    private var labelContainer: ViewGroup? = null
    @JvmField internal var inputView: PrefixSuffixEditText? = null
    private var inputFrame: FrameLayout? = null
    private var inputContainer: RelativeLayout? = null
    private var endContainer: RelativeLayout? = null
    private var helperContainer: RelativeLayout? = null
    private var titleContainer: RelativeLayout? = null
    private var clearButton: AppCompatImageButton? = null
    private var endIconButton: AppCompatImageButton? = null
    private var startIconButton: AppCompatImageButton? = null
    private var helperView: AppCompatTextView? = null
    private var titleView: AppCompatTextView? = null
    private var counterView: AppCompatTextView? = null
    private var enabled: Boolean = false
    private var savedState: Int = 0
    private var focusListener: ValueFunction = ValueFunction(SwitchLambda5(2)::invoke)


    /**
     * This constructor has no XML behind it, so the framework never calls onFinishInflate; it is
     * called here so the layout is inflated and the setters have views to work on.
     */
    constructor(context: Context) : super(context) {
        inputMethodManager =
            getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        readAttributes(context, null)
        onFinishInflate()
    }

    /**
     * For XML inflation. Child views are created later, when the framework calls onFinishInflate.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inputMethodManager =
            getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inputMethodManager =
            getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        readAttributes(context, attrs)
    }

    private fun setBackground(resourceId: Int) {
        underline?.background = context.getDrawable(resourceId)
    }

    /**
     * The order matters: the label is raised before focus is requested. The focused or unfocused
     * border is applied only when the field is enabled and not in error, so an error or disabled
     * border is never overwritten.
     */
    private fun setHasFocus(hasFocus: Boolean) {
        this.hasFocus = hasFocus

        if (this.hasFocus) {
            showLabel(true)
            inputView!!.requestFocus()

            // Setting the hint to a space and then back leaves its value unchanged but passes it
            // through setHint again.
            val savedHint = inputView!!.hint
            inputView!!.hint = " "
            inputView!!.hint = savedHint

            if (!hasError && enabled) {
                setBackground(R.drawable.edit_text_acc_default_border)
            }
        } else {
            // Losing focus lowers the label only if the text is empty, and may also close the
            // keyboard.
            hideLabelIfEmpty()

            if (!hasError && enabled) {
                setBackground(R.drawable.edit_text_acc_default_border_not_focus)
            }
        }
    }

    /**
     * With empty text and the label not yet raised, alpha starts at 0. When `force` is set and
     * there is no hint, it fades to 1 over 100 ms. In every other case it jumps straight to 1.
     * Either way `floating` ends up true.
     */
    fun showLabel(force: Boolean) {
        inputView!!.alpha = 1.0f

        if (inputView!!.text.toString().isEmpty() && !floating) {
            labelContainer!!.alpha = 0.0f
        }

        if (force && (inputView?.hint ?: "").isEmpty()) {
            ViewCompat
                .animate(labelContainer!!)
                .alpha(1.0f)
                .setDuration(100)
        } else {
            labelContainer!!.alpha = 1.0f
        }
        floating = true
    }

    /**
     * Does nothing visible while the field has text, but still clears `floating`. With empty text,
     * the label stays visible only if a hint exists. If the inner field holds focus, the keyboard
     * is closed and focus is cleared.
     */
    fun hideLabelIfEmpty() {
        if (inputView!!.text.toString().isEmpty()) {
            if ((inputView?.hint ?: "").isNotEmpty()) {
                labelContainer!!.alpha = 1.0f
            } else {
                labelContainer!!.alpha = 0.0f
            }

            if (inputView!!.hasFocus()) {
                inputMethodManager.hideSoftInputFromWindow(inputView!!.windowToken, 0)
                inputView!!.clearFocus()
            }
        }
        floating = false
    }

    /**
     * Reports the raised-label state through the standard activated flag, so code that reads
     * isActivated sees whether the label is up.
     */
    override fun isActivated(): Boolean {
        return floating
    }

    /**
     * Runs when the underline is clicked. It raises the label, applies the focused look, asks for
     * the keyboard, and then fires this view's own click listeners.
     */
    private fun focusAndShowKeyboard() {
        if (!floating) {
            showLabel(true)
        }
        setHasFocus(true)
        inputMethodManager.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
        performClick()
    }

    /**
     * Applies the visual focus state first and then forwards the same boolean to focusListener.
     */
    private fun notifyFocusChanged(editText: LmTextEdit, hasFocus: Boolean) {
        editText.setHasFocus(hasFocus)
        editText.focusListener(hasFocus)
    }

    /**
     * Clears the error. The border follows the current `hasFocus`, and the helper goes back to its
     * stored text and color. Calling it with no error shown is harmless.
     */
    override fun onDismiss() {
        hasError = false
        setBackground(if (hasFocus) R.drawable.edit_text_acc_default_border else R.drawable.edit_text_acc_default_border_not_focus)
        helperView!!.setTextColor(helperColor)
        helperView!!.setText(helperText)
        updateHelperVisibility()
    }

    /**
     * Ignored while disabled. A null `helper` keeps the current helper text but still turns it the
     * error color. When `layoutClick` is true, the field also takes the focused look.
     */
    override fun onSelected(helper: String?, layoutClick: Boolean) {
        if (enabled) {
            hasError = true
            showLabel(true)

            setBackground(R.drawable.edit_text_acc_error_border)
            helperView!!.setTextColor(context.getColor(R.color.design_system_error))
            helper?.let { helper ->
                helperView!!.setText(helper)
                updateHelperVisibility()
            }
            if (layoutClick) {
                setHasFocus(true)
            }

            val saveHint = inputView!!.hint
            inputView!!.hint = " "
            inputView!!.hint = saveHint
        }
    }

    /**
     * Reads attributes by index from the extraAttrs styleable. Prefix, suffix, the icons and the
     * clear button are taken only for single-line fields, so a multiline field keeps empty or
     * default values for them. If anything throws, the stack trace is printed and the remaining
     * fields keep their defaults.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        try {
            val extraAttrs = context.obtainStyledAttributes(attrs, R.styleable.extraAttrs)

            multiline = extraAttrs.getBoolean(7, false)
            title = extraAttrs.getString(16) ?: ""
            helperText = extraAttrs.getString(4) ?: ""
            placeholder = extraAttrs.getString(8) ?: ""
            inputType = extraAttrs.getInt(5, InputType.TYPE_CLASS_TEXT)
            prefix =
                if (!multiline && extraAttrs.getString(9) != null) {
                    extraAttrs.getString(9) ?: ""
                } else ""
            suffix =
                if (!multiline && extraAttrs.getString(12) != null) {
                    extraAttrs.getString(12) ?: ""
                } else ""
            if (extraAttrs.getString(13) != null) {
                extraAttrs.getString(13)!!
            }
            helperColor = extraAttrs.getInt(
                15,
                context.getColor(R.color.design_system_content_primary)
            )
            counterColor = extraAttrs.getInt(
                14,
                context.getColor(R.color.design_system_content_primary)
            )
            // A value of 0 means no length limit: setMaxCharacters adds no filter, and
            // updateCounter shows nothing.
            maxLength = extraAttrs.getInt(6, NO_FLAGS)
            enabled = extraAttrs.getBoolean(0, true)
            if (!multiline) {
                endIconRes = extraAttrs.getResourceId(1, 0)
                startIconRes = extraAttrs.getResourceId(11, 0)
                hasClearButton = extraAttrs.getBoolean(2, false)
            }
            hasFocus = extraAttrs.getBoolean(3, false)
            requestFocusOnInit = extraAttrs.getBoolean(10, false)

            extraAttrs.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes through setInputType, which reacts to this exact flag combination by enabling the eye
     * toggle.
     */
    fun setPasswordInputType() {
        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }

    /**
     * Public names for the SelectionListener calls: showError is onSelected and hideError is
     * onDismiss.
     */
    fun showError(message: String?, layoutClick: Boolean) = onSelected(message, layoutClick)

    fun hideError() = onDismiss()

    fun strippedText(): String = getTextString().trim()

    fun getFocusListener(): ValueFunction {
        return focusListener
    }

    fun getInnerEditTextView(): PrefixSuffixEditText? {
        return inputView
    }

    /**
     * Read from the inner field, not from the stored `inputType`, so it reflects whatever the
     * field currently uses.
     */
    fun getInputType(): Int {
        return inputView!!.inputType
    }

    fun getText(): String {
        return getTextString()
    }

    fun getTextString(): String {
        val text = inputView?.text.toString()
        return text.ifEmpty { "" }
    }

    /**
     * Has no effect unless the clear button is enabled. It is shown only while there is text.
     * Called after every text change and from the setters that touch the text.
     */
    fun updateClearButton() {
        if (hasClearButton) {
            if (inputView!!.text.toString().isEmpty()) {
                clearButton!!.visibility = View.GONE
            } else {
                clearButton!!.visibility = View.VISIBLE
            }
        }
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Resetting endIconRes to 0 also matters because setEndIcon(Int) replays that field. The
     * padding is recomputed because the spacer width depends on whether an icon is present.
     */
    fun hideEndIcon() {
        endIconRes = 0
        endIconButton!!.setImageDrawable(null)
        endIconButton!!.visibility = View.GONE
        updateIconPadding()
    }

    fun hideStartIcon() {
        startIconRes = 0
        startIconButton!!.setImageDrawable(null)
        startIconButton!!.visibility = View.GONE
        updateIconPadding()
    }

    /**
     * The helper row is hidden only when both the helper text and the counter are empty. So a
     * length limit keeps the row visible even with no helper text.
     */
    fun updateHelperVisibility() {
        if (helperView!!.text.toString()
                .isEmpty() && counterView!!.text.toString().isEmpty()
        ) {
            helperContainer!!.visibility = View.GONE
        } else {
            helperContainer!!.visibility = View.VISIBLE
        }
    }

    /**
     * With any icon or clear button present, a spacer is put in the field's end compound slot, as
     * wide as the measured end icon plus clear button, so typed text stops before those overlaid
     * buttons. For example, an end icon measured at 48 px with no clear button gives a 48 px
     * spacer. The widths come from the last measure pass, so they are 0 before the first layout.
     * With no icons, the saved end drawable is restored and the spacer dropped.
     */
    fun updateIconPadding() {
        if (endIconButton!!.drawable != null || hasClearButton || startIconButton!!.drawable != null) {
            val clearButtonWidth = if (hasClearButton) clearButton!!.measuredWidth else 0
            val endIconWidth =
                if (endIconButton?.drawable != null) endIconButton!!.measuredWidth else 0

            if (spacerDrawable == null) {
                spacerDrawable = ColorDrawable()
            }
            // The start padding is 11 dp when a start icon exists and 16 dp otherwise. The inner
            // field gets a matching 24 dp start inset for the start icon.
            endContainer!!.setPadding(
                AppHelpers.dpToPx(if (startIconButton!!.drawable != null) 11 else 16),
                0,
                AppHelpers.dpToPx(8),
                0
            )
            inputView!!.setPadding(
                if (startIconButton!!.drawable != null) AppHelpers.dpToPx(24) else 0,
                0,
                AppHelpers.dpToPx(8),
                0
            )
            spacerDrawable!!.setBounds(0, 0, endIconWidth + clearButtonWidth, 0)

            val compoundDrawablesRelative = inputView?.compoundDrawablesRelative

            // The existing end drawable is saved only when it is not already the spacer, so
            // repeated calls never save the spacer as the thing to restore.
            if (compoundDrawablesRelative?.get(2) != spacerDrawable) {
                savedEndDrawable = compoundDrawablesRelative?.get(2)
            }
            inputView?.setCompoundDrawablesRelative(
                compoundDrawablesRelative?.get(0),
                compoundDrawablesRelative?.get(1),
                spacerDrawable,
                compoundDrawablesRelative?.get(3)
            )
        } else {
            endContainer!!.setPadding(AppHelpers.dpToPx(16), 0, AppHelpers.dpToPx(16), 0)

            if (spacerDrawable != null) {
                val compoundDrawablesRelative = inputView?.compoundDrawablesRelative
                if (compoundDrawablesRelative?.get(2) == spacerDrawable) {
                    inputView?.setCompoundDrawablesRelative(
                        compoundDrawablesRelative?.get(0),
                        compoundDrawablesRelative?.get(1),
                        savedEndDrawable,
                        compoundDrawablesRelative?.get(3)
                    )
                    spacerDrawable = null
                }
            }
        }
    }

    /**
     * Counts characters other than spaces and line breaks. For example, "ab c\nd" with maxLength
     * 50 shows "4 / 50". When maxLength is 0 or less, the counter text is empty. The length filter
     * counts every character, so the shown count can be below the real length.
     */
    fun updateCounter() {
        val charSequence = inputView!!.text.toString()
        val noSpaces = charSequence.replace(" ".toRegex(), "")
        val noLineBreaks = noSpaces.replace("\n".toRegex(), "")

        val text = "${noLineBreaks.length} / "
        var counterText = ""
        if (maxLength > 0) {
            counterText = String.format("%s%s%s%s", text, maxLength, "", "")
        }
        counterView!!.text = counterText
    }

    /**
     * Hides the title row whenever the title text is empty, including the empty string
     * readAttributes stores when no title is given.
     */
    fun updateTitleVisibility() {
        if (titleView!!.text.toString().isEmpty()) {
            titleContainer!!.visibility = View.GONE
        } else {
            titleContainer!!.visibility = View.VISIBLE
        }
    }

    /**
     * The inflated layout must contain every id looked up below. Later code dereferences most of
     * these with `!!`.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        addView(LayoutInflater.from(context).inflate(R.layout.item_text_field, this, false))

        inputView = findViewById(R.id.text_field_field)
        inputView!!.setBackgroundColor(NO_FLAGS)
        inputView!!.minimumWidth = 10
        inputFrame = findViewById(R.id.input_frame)
        underline = findViewById(R.id.underline)
        inputContainer = findViewById(R.id.input_container)
        endContainer = findViewById(R.id.end_container)
        helperContainer = findViewById(R.id.helper_container)
        titleContainer = findViewById(R.id.title_container)
        clearButton = findViewById(R.id.clear_button)
        endIconButton = findViewById(R.id.end_icon)
        startIconButton = findViewById(R.id.start_icon)
        helperView = findViewById(R.id.helperText)
        titleView = findViewById(R.id.titleText)
        counterView = findViewById(R.id.counter)
        labelContainer = findViewById(R.id.label_container)
        // The label starts hidden, and showLabel or hideLabelIfEmpty decide when it appears.
        labelContainer?.let {
            it.alpha = 0.0f
        }

        clearButton?.let {
            it.setColorFilter(NO_FLAGS)
        }
        clearButton?.let {
            it.alpha = 0.35f
        }
        endIconButton?.let {
            it.setColorFilter(NO_FLAGS)
        }
        endIconButton?.let {
            it.alpha = 0.54f
        }

        underline!!.setOnClickListener {
            focusAndShowKeyboard()
        }

        inputView!!.setOnFocusChangeListener { _, hasFocus -> notifyFocusChanged(this, hasFocus) }

        // The main text pipeline. It raises the label on the first character, lowers it when the
        // text is emptied while unfocused, refreshes the clear button and counter, and passes the
        // text to the listener.
        inputView!!.addTextChangedListener(object : TextWatcher {
            private var lastText: String = ""
            override fun afterTextChanged(s: Editable) {
                if (!floating && s.toString().isNotEmpty()) {
                    showLabel(true)
                }
                // `hasFocus` here is this widget's field, not the inner view's focus. So deleting
                // all the text while the widget shows as focused keeps the label raised.
                if (floating && s.toString().isEmpty() && !hasFocus) {
                    hideLabelIfEmpty()
                }
                updateClearButton()
                updateCounter()

                // lastText suppresses duplicate showMessage calls when a change leaves the text
                // the same, such as re-setting the current text.
                if (lastText != s.toString()) {
                    lastText = s.toString()
                    listener?.showMessage(s.toString())
                }
            }

            // The listener receives the text as it was before the change here, and the changed
            // text in onTextChanged.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                listener?.setText(s)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listener?.appendText(s)
            }
        })

        // Any editor action, such as Done, clears an error, drops the focused look and closes the
        // keyboard. Returning true consumes the action, so the default IME handling does not run.
        inputView!!.setOnEditorActionListener { _, _, _ ->
            onDismiss()
            setHasFocus(false)

            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(inputView?.windowToken, 0)
            true
        }
        // The error is cleared before the text. Emptying the text then triggers the watcher, which
        // hides the clear button and may lower the label.
        clearButton!!.setOnClickListener {
            onDismiss()
            inputView?.text?.clear()
        }

        // Text present at inflation, or focus requested in attributes, shows the label immediately
        // rather than fading it in.
        if (inputView!!.text.toString().isNotEmpty() || hasFocus) {
            showLabel(false)
        }
        // Deferred with post so focus is requested after the current inflation pass has finished.
        if (requestFocusOnInit) {
            val innerEditView = inputView
            innerEditView?.post { setHasFocus(true) }
        }

        // Replays the stored configuration in a fixed order. setInputType runs before setEndIcon,
        // and may store the eye icon in endIconRes, so setEndIcon re-applies it instead of
        // clearing it. setEnabled runs before setHasFocus, so a disabled field keeps its disabled
        // border.
        setText(getText())
        setHelperText(helperText)
        setPlaceholderText(placeholder)
        setInputType(inputType)
        setMultiline(multiline)
        setSuffixText(suffix)
        setPrefixText(prefix)
        setTitleText(title)
        setHelperTextColor(helperColor)
        setCounterTextColor(counterColor)
        setMaxCharacters(maxLength)
        setEnabled(enabled)
        setEndIcon(endIconRes)
        setStartIcon(startIconRes)
        setHasClearButton(hasClearButton)
        setHasFocus(hasFocus)
        updateClearButton()
        updateCounter()
        updateHelperVisibility()
        updateTitleVisibility()
    }


    /**
     * Maps the parent's measure mode onto the children before measuring. EXACTLY makes them fill
     * the space and AT_MOST makes them wrap. UNSPECIFIED leaves them as they were.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        when (widthMode) {
            MeasureSpec.EXACTLY -> {
                inputFrame?.layoutParams?.width = LayoutParams.MATCH_PARENT
                endContainer?.layoutParams?.width = LayoutParams.MATCH_PARENT
                labelContainer?.layoutParams?.width = LayoutParams.MATCH_PARENT
            }

            MeasureSpec.AT_MOST -> {
                inputFrame?.layoutParams?.width = LayoutParams.WRAP_CONTENT
                endContainer?.layoutParams?.width = LayoutParams.WRAP_CONTENT
                labelContainer?.layoutParams?.width = LayoutParams.WRAP_CONTENT
            }
        }
        // For an exact height, the helper row is pinned to the bottom with the underline above it.
        // For AT_MOST, the helper is placed below the underline instead. Passing 0 to addRule
        // removes the opposite rule. helperContainer and underline must have RelativeLayout params
        // or the casts throw.
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
                underline?.layoutParams?.height = LayoutParams.MATCH_PARENT
                inputContainer?.layoutParams?.height = LayoutParams.MATCH_PARENT
                endContainer?.layoutParams?.height = LayoutParams.MATCH_PARENT
                (helperContainer?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, 0)
                (helperContainer?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                (underline?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ABOVE, R.id.helper_container)
            }

            MeasureSpec.AT_MOST -> {
                underline?.layoutParams?.height = LayoutParams.WRAP_CONTENT
                inputContainer?.layoutParams?.height = LayoutParams.WRAP_CONTENT
                endContainer?.layoutParams?.height = LayoutParams.WRAP_CONTENT
                (helperContainer?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, R.id.underline)
                (helperContainer?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                (underline?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ABOVE, 0)
            }
        }

        // Runs before super.onMeasure, so the spacer is sized from the icon widths of the previous
        // pass.
        updateIconPadding()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The stored flag is set first. When disabling, this makes setHasFocus skip its border change,
     * so the disabled border applied last is the one that stays. Disabling also clears any error
     * and drops focus.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled

        if (enabled) {
            inputView!!.isEnabled = true
            inputView!!.isFocusableInTouchMode = true
            inputView!!.isFocusable = true
            underline!!.isEnabled = true
            setBackground(R.drawable.edit_text_acc_default_border_not_focus)
            alpha = 1.0f
            updateClearButton()
            updateCounter()
        } else {
            onDismiss()
            setHasFocus(false)
            inputView!!.isEnabled = false
            inputView!!.isFocusableInTouchMode = false
            inputView!!.isFocusable = false
            underline!!.isEnabled = false
            alpha = 0.5f
            setBackground(R.drawable.edit_text_acc_not_enabled_border)
        }
    }

    /**
     * hideEndIcon resets endIconRes to 0 first, so a drawable set here is not recorded as a
     * resource id. The button is made visible even when `drawable` is null.
     */
    fun setEndIcon(drawable: Drawable?) {
        hideEndIcon()
        endIconButton!!.setImageDrawable(drawable)
        endIconButton!!.visibility = View.VISIBLE
        updateIconPadding()
    }

    /**
     * Ignored for multiline fields and while a clear button is on, because both use the end slot.
     * A `resId` of 0 hides the icon.
     */
    fun setEndIcon(@DrawableRes resId: Int) {
        if (multiline || hasClearButton) return

        endIconRes = resId
        if (endIconRes != 0) {
            endIconButton!!.setImageResource(endIconRes)
            endIconButton!!.visibility = View.VISIBLE
        } else {
            hideEndIcon()
        }
        updateIconPadding()
    }

    fun setEndIconClickListener(listener: OnClickListener) {
        endIconButton!!.setOnClickListener(listener)
    }

    /**
     * Replaces the function that notifyFocusChanged calls on each focus change of the inner field.
     */
    fun setFocusListener(value: ValueFunction) {
        focusListener = value
    }

    /**
     * Ignored for multiline fields.
     */
    fun setHasClearButton(hasClearButton: Boolean) {
        if (multiline) return

        // The end icon is hidden when a clear button is turned on.
        this.hasClearButton = hasClearButton
        if (hasClearButton) hideEndIcon()
        updateIconPadding()
    }

    /**
     * A null or empty text hides the helper row unless the counter has text.
     */
    fun setHelperText(text: String?) {
        helperText = text
        helperView!!.text = helperText
        updateHelperVisibility()
    }

    fun setHelperTextColor(@ColorInt color: Int) {
        helperColor = color
        helperView!!.setTextColor(helperColor)
    }

    /**
     * Besides setting the inner field's type, two values get extra behavior: phone numbers get a
     * live formatter, and text-password gets the eye toggle. Each phone-type call attaches another
     * watcher, and watchers from earlier calls stay attached.
     */
    fun setInputType(inputType: Int) {
        this.inputType = inputType
        inputView!!.inputType = this.inputType

        when (this.inputType) {
            // All non-digits are stripped and the first eleven digits rebuilt. The first digit
            // always becomes "+7 ", whatever it was. For example, digits 79161234567 give "+7
            // (916) 123-45-67", and any digits past the eleventh are dropped. `updating` stops the
            // setText below from re-entering this watcher.
            InputType.TYPE_CLASS_PHONE     -> {
                // Formats the entered digits as +7 (XXX) XXX-XX-XX
                inputView!!.addTextChangedListener(object : TextWatcher {
                    private var updating = false

                    override fun afterTextChanged(s: Editable?) {}

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        s ?: return
                        if (updating) return

                        var text = s
                        // A two-character text, such as "+7" left after deleting, is cleared
                        // completely.
                        if (text.length == 2) text = ""

                        val digits: String = text.replace("(\\D*)".toRegex(), "")

                        var formatted = ""
                        for (i in digits.indices) {
                            when (i) {
                                0 -> {
                                    formatted += "+7" + " "
                                }

                                1 -> {
                                    formatted += "(" + digits[i]
                                }

                                2 -> {
                                    formatted += digits[i]
                                }

                                3 -> {
                                    formatted += digits[i]
                                }

                                4 -> {
                                    formatted += ")" + " " + digits[i]
                                }

                                5 -> {
                                    formatted += digits[i]
                                }

                                6 -> {
                                    formatted += digits[i]
                                }

                                7 -> {
                                    formatted += "-" + digits[i]
                                }

                                8 -> {
                                    formatted += digits[i]
                                }

                                9 -> {
                                    formatted += "-" + digits[i]
                                }

                                10 -> {
                                    formatted += digits[i]
                                }

                                else -> {}
                            }
                        }
                        updating = true
                        val cursorPos = inputView!!.selectionStart
                        // If the cursor was at the end, it stays at the end of the formatted text.
                        // Otherwise the old position is kept, clamped to the new length.
                        val countValue = if (inputView!!.selectionStart == inputView!!.length()) 0
                        else 1
                        inputView!!.setText(formatted)
                        if (countValue != 0) {
                            val cursorAt = if (cursorPos > formatted.length) formatted.length
                            else cursorPos
                            inputView!!.setSelection(cursorAt)
                        } else {
                            inputView!!.setSelection(formatted.length)
                        }
                        updating = false
                    }
                })
            }

            // The field starts masked, and the end icon toggles masking by swapping the
            // transformation method. If the field is multiline or has a clear button, setEndIcon
            // returns early and no eye icon shows, but the click listener and masking are still
            // set.
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
                passwordMode = true
                setEndIcon(R.drawable.ic_eye_slash_24)
                setEndIconClickListener {
                    inputView?.transformationMethod =
                        if (inputView?.transformationMethod != null) null else PasswordTransformationMethod()
                }
                inputView?.transformationMethod = PasswordTransformationMethod()
            }
        }
    }

    fun setListener(listener: TextSink) {
        this.listener = listener
    }

    /**
     * Zero keeps the stored value and returns without touching the filters or counter. Each other
     * call appends a new LengthFilter to the existing ones, so the smallest limit set so far is
     * the one that applies.
     */
    fun setMaxCharacters(maxCharacters: Int) {
        maxLength = maxCharacters
        if (maxLength == 0) return

        val filters = inputView!!.filters
        val newFilter = InputFilter.LengthFilter(maxLength)
        val newFilters = Arrays.copyOf(filters, filters.size + 1)
        newFilters[filters.size] = newFilter
        inputView!!.filters = newFilters
        updateClearButton()
        updateCounter()
        updateHelperVisibility()
    }

    /**
     * Multiline gives a 92 dp, four-line, top-aligned, scrollable field with no prefix, suffix or
     * icons. Single-line gives a 28 dp vertically centered field. The field must already have
     * layout params, which the `!!` requires.
     */
    fun setMultiline(multiline: Boolean) {
        this.multiline = multiline
        inputView!!.isSingleLine = this.multiline.not()
        inputView!!.gravity = if (this.multiline) Gravity.TOP else Gravity.CENTER_VERTICAL

        if (this.multiline) {
            val layoutParams = inputView!!.layoutParams
            layoutParams!!.height = AppHelpers.dpToPx(92)
            inputView!!.layoutParams = layoutParams
            inputView!!.isScrollContainer = true
            inputView!!.setLines(4)
            inputView!!.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            inputView!!.overScrollMode = View.OVER_SCROLL_ALWAYS
            inputView!!.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
            inputView!!.prefix = ""
            inputView!!.suffix = ""
            hideEndIcon()
            hideStartIcon()
            setHasClearButton(false)
            // Stops scrolling parents from taking the drag, so the field can scroll its own lines.
            // It returns false so the field still handles the touch normally, and performs a click
            // on release.
            inputView!!.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) v.performClick()
                false
            }
        } else {
            val layoutParams = inputView!!.layoutParams
            layoutParams!!.height = AppHelpers.dpToPx(28)
            inputView!!.layoutParams = layoutParams
            inputView!!.isScrollContainer = false
        }
    }

    fun setPlaceholderText(text: String?) {
        placeholder = text
        inputView!!.placeholder = placeholder
    }

    /**
     * Ignored for multiline fields. The same applies to setSuffixText.
     */
    fun setPrefixText(text: String?) {
        if (multiline) return
        prefix = text
        inputView!!.prefix = prefix
    }

    fun setSelection(index: Int) {
        inputView!!.setSelection(index)
    }

    fun setStartIcon(drawable: Drawable?) {
        hideStartIcon()
        startIconButton!!.setImageDrawable(drawable)
        startIconButton!!.visibility = View.VISIBLE
        updateIconPadding()
    }

    fun setStartIcon(@DrawableRes resId: Int) {
        if (multiline) return

        startIconRes = resId
        if (startIconRes != 0) {
            startIconButton!!.setImageResource(startIconRes)
            startIconButton!!.visibility = View.VISIBLE
        } else {
            hideStartIcon()
        }
        updateIconPadding()
    }

    fun setSuffixText(text: String?) {
        if (multiline) return
        suffix = text
        inputView!!.suffix = suffix
    }

    /**
     * After setting non-empty text, the cursor moves to its end. A null or empty text leaves the
     * selection where setText puts it.
     */
    fun setText(text: String?) {
        inputView!!.setText(text)
        text?.let { text ->
            if (text.isEmpty()) return
            inputView!!.setSelection(text.length)
        }
    }

    fun setTitleText(text: String?) {
        title = text
        titleView!!.setText(title)
        updateTitleVisibility()
    }

    private fun setCounterTextColor(@ColorInt color: Int) {
        counterColor = color
        counterView!!.setTextColor(counterColor)
    }

    /**
     * Zero, used above as the transparent background color, the color filter value and the default
     * for a missing max length.
     */
    companion object {
        const val NO_FLAGS: Int = 0
    }
}
