/*
 * Builds a text field with autocomplete around an AutoCompleteTextView inflated from a layout,
 * adding a floating label, a title, helper text, a character counter and an underline whose
 * background tracks idle, focused, error and disabled states. The constructors read attribute
 * values into private fields, and onFinishInflate then applies them to the child views, because
 * every setter needs the inflated views. Focus changes, text edits and the SelectionListener
 * callbacks all lead into setHasFocus, animateLabel, collapseLabel and setBackground. The isError
 * and enabled flags decide which background is shown. Text events are passed on to
 * externalTextWatcher.
 */
package ru.zentevia.core.design_system.textField

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import java.util.Arrays
import ru.zentevia.core.design_system.R
import unnamed.AppHelpers
import unnamed.SelectionListener

class LmAutocompleteTextEdit : FrameLayout, SelectionListener {

    /**
     * Kept apart from the View's own enabled state. isEnabled reports this flag, and
     * readAttributes defaults it to true.
     */
    private var enabled = false

    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Enabling restores the child views and the idle background. Disabling first clears any error
     * through onDismiss and drops focus, then dims this view to half alpha. The disabled
     * background is set last so nothing set earlier in this branch replaces it.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (this.enabled) {
            editText!!.apply {
                setEnabled(true)
                setFocusableInTouchMode(true)
                setFocusable(true)
            }
            underline!!.setEnabled(true)
            setBackground(R.drawable.background_autocomplete_text_edit_idle)
            setAlpha(1f)
            updateCounter()
        } else {
            onDismiss()
            setHasFocus(false)
            editText!!.apply {
                setEnabled(false)
                setFocusableInTouchMode(false)
                setFocusable(false)
            }
            underline!!.setEnabled(false)
            setAlpha(0.5f)
            setBackground(R.drawable.background_autocomplete_text_edit_disabled)
        }
    }

    var editText: AutoCompleteTextView? = null

    var helperTextView: AppCompatTextView? = null
    var titleTextView: AppCompatTextView? = null
    var counterTextView: AppCompatTextView? = null

    var labelContainer: ViewGroup? = null

    var helperContainer: RelativeLayout? = null
    var contentContainer: RelativeLayout? = null
    var anchorContainer: RelativeLayout? = null
    var titleContainer: RelativeLayout? = null
    var underline: View? = null
    var actionView: View? = null
    var boxContainer: FrameLayout? = null

    /**
     * Used to show the soft keyboard when the underline is tapped and to hide it when an empty
     * label collapses.
     */
    internal val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Receives the before and on change events for every edit, but afterTextChanged only when the
     * text string differs from the last one forwarded.
     */
    var externalTextWatcher: TextWatcher? = null

    private var titleText: String? = null

    fun setTitleText(titleText: String?) {
        this.titleText = titleText
        titleTextView!!.text = this.titleText
        updateTitleVisibility()
    }

    var text: String?
        get() = getTextString()
        set(value) {
            editText!!.setText(value)
            // The cursor moves to the end only for values longer than two characters, so for "ab"
            // it stays where setText left it.
            if (value != null && value.length > 2) editText!!.setSelection(value.length)
        }

    val view: AutoCompleteTextView?
        get() = editText

    private var helperText: String? = null

    fun setHelperText(helperText: String?) {
        this.helperText = helperText
        helperTextView!!.text = this.helperText
        updateHelperVisibility()
    }

    private var placeholderText: String? = null

    fun setPlaceholderText(placeholderText: String?) {
        this.placeholderText = placeholderText
        editText!!.setHint(this.placeholderText)
    }

    private var inputType = DEFAULT_INPUT_TYPE

    fun setInputType(inputType: Int) {
        this.inputType = inputType
        editText!!.inputType = this.inputType
    }

    private var helperTextColor = 0

    private var counterTextColor = 0

    private var hasFocus = false

    /**
     * Changes the stored flag and the visuals. The background is left alone while an error or the
     * disabled state is showing, so those backgrounds stay through focus changes.
     */
    private fun setHasFocus(hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            animateLabel(true)
            editText!!.requestFocus()
            // Re-applying the hint makes the field redraw it
            val hint = editText!!.hint
            editText!!.setHint(" ")
            editText!!.setHint(hint)

            if (!isError && enabled) setBackground(R.drawable.background_autocomplete_text_edit_focused)
        } else {
            collapseLabel()

            if (!isError && enabled) setBackground(R.drawable.background_autocomplete_text_edit_idle)
        }
    }

    private var maxCharacters = 0

    /**
     * A limit of zero means no limit and returns before the filters or the counter are touched.
     * Otherwise a LengthFilter is appended after the filters already on the field, so those
     * filters keep working.
     */
    fun setMaxCharacters(maxCharacters: Int) {
        this.maxCharacters = maxCharacters
        if (maxCharacters == 0) return

        val editText = editText!!
        var currentFilters = editText.filters
        currentFilters = Arrays.copyOf(currentFilters, currentFilters.size + 1)
        currentFilters[currentFilters.size - 1] = InputFilter.LengthFilter(this.maxCharacters)

        editText.filters = currentFilters

        updateCounter()
        updateHelperVisibility()
    }

    /**
     * Set by onSelected and cleared by onDismiss. While it is true, focus changes keep the error
     * background.
     */
    private var isError = false
    /**
     * True from the time animateLabel runs until collapseLabel runs. isActivated exposes it.
     */
    private var labelFloated = false

    override fun isActivated(): Boolean {
        return labelFloated
    }

    /**
     * Read from attributes. When true, onFinishInflate opens the drop-down once after inflation.
     */
    private var showDropDownOnAttach = false

    constructor(context: Context) : super(context)

    /**
     * Only constructors that get an AttributeSet read attributes. The one-argument constructor
     * keeps the field defaults, so enabled stays false there.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        readAttributes(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        readAttributes(context, attributeSet)
    }

    /**
     * The helper row stays visible while either the helper text or the counter has content, so a
     * counter alone keeps it shown.
     */
    fun updateHelperVisibility() {
        if ((helperTextView!!.text.toString().length != 0) || (counterTextView!!.text.toString().length != 0)) helperContainer!!.visibility =
            View.VISIBLE
        else helperContainer!!.visibility = GONE
    }

    fun updateTitleVisibility() {
        titleContainer!!.visibility =
            if (titleTextView!!.text.toString().length != 0) View.VISIBLE else View.GONE
    }

    /**
     * Spaces and newlines are not counted: with maxCharacters 10 and the text "a b\nc" the counter
     * reads "3 / 10". With no limit the counter is emptied.
     */
    fun updateCounter() {
        val currentText = editText!!.text.toString()

        val typedCount = currentText.replace(" ", "")
            .replace("\n", "").length.toString()

        // The counter is shown only when a character limit is set
        val counterText = if (maxCharacters > 0) {
            buildString {
                append(typedCount)

                append(" / ")

                append("$maxCharacters")
            }
        } else {
            ""
        }

        counterTextView!!.text = counterText
    }

    /**
     * The layout is inflated here rather than in a constructor. Every setter that dereferences a
     * child view with !! depends on these lookups having run first.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(LayoutInflater.from(context).inflate(R.layout.layout_autocomplete_text_edit, this, false))
        editText = findViewById(R.id.edit_text)
        editText!!.setBackgroundColor(Color.TRANSPARENT)
        editText!!.setMinimumWidth(10)

        boxContainer = findViewById(R.id.box_container)
        underline = findViewById(R.id.underline)
        anchorContainer = findViewById(R.id.text_field)

        // The drop-down is anchored to the text field's parent, which needs an id for that
        val idS = View.generateViewId()
        (anchorContainer!!.parent as RelativeLayout).id = idS
        editText?.setDropDownAnchor(idS)

        contentContainer = findViewById(R.id.content_container)
        helperContainer = findViewById(R.id.helper_container)
        titleContainer = findViewById(R.id.title_container)
        helperTextView = findViewById(R.id.placeholder_text_view)
        titleTextView = findViewById(R.id.title_text_view)
        actionView = findViewById(R.id.actions_view)
        counterTextView = findViewById(R.id.counter_text_view)
        labelContainer = findViewById(R.id.label_container)
        // The floating label starts transparent until animateLabel shows it.
        labelContainer?.alpha = 0f

        // Tapping the underline floats the label, focuses the field, opens the keyboard and then
        // runs this view's own click handling.
        underline!!.setOnClickListener {
            if (!labelFloated) animateLabel(true)
            setHasFocus(true)
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            performClick()
        }
        editText!!.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                setHasFocus(hasFocus)
            }

        // Captured by the watcher below, so that repeated afterTextChanged calls with unchanged
        // text are not forwarded.
        var previousText = ""

        editText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                // The label floats as soon as text appears. It collapses only when the text is
                // emptied while the field is unfocused.
                if (!labelFloated) {
                    if (s.toString().isNotEmpty()) {
                        animateLabel(true)
                    }
                }

                if (labelFloated) {
                    if (s.toString().isEmpty() && !hasFocus) {
                        collapseLabel()
                    }
                }

                updateCounter()

                if (previousText != s.toString()) {
                    previousText = s.toString()
                    externalTextWatcher?.afterTextChanged(s)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                externalTextWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                externalTextWatcher?.onTextChanged(s, start, before, count)
            }
        })

        // Text or focus present at inflation floats the label without the fade.
        if (editText!!.text.toString().length > 0 || hasFocus) {
            animateLabel(false)
        }

        if (showDropDownOnAttach) {
            editText?.setDropDownVerticalOffset(AppHelpers.dpToPx(16))
            // Posted so the drop-down opens on a later pass of the main thread instead of during
            // inflation.
            editText?.post {
                editText?.showDropDown()
            }
        }

        // Pushes the attribute values read earlier into the newly inflated views. setEnabled and
        // setHasFocus come after the limit is applied, because setEnabled refreshes the counter
        // and setHasFocus reads enabled and isError.
        text = text
        setHelperText(helperText)
        setPlaceholderText(placeholderText)
        setInputType(inputType)
        setTitleText(titleText)
        setHelperTextColor(helperTextColor)
        setCounterTextColor(counterTextColor)
        setMaxCharacters(maxCharacters)
        setEnabled(enabled)
        setHasFocus(hasFocus)

        updateCounter()
        updateHelperVisibility()
        updateTitleVisibility()
    }

    fun getTextString(): String {
        return editText?.text.toString().let { if (it.isEmpty()) "" else it }
    }

    /**
     * Child layout params are rewritten before measuring so the inner containers follow this
     * view's measure mode. An exact width stretches them, an AT_MOST width wraps them, and
     * UNSPECIFIED leaves them as they were.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        when (widthMode) {
            MeasureSpec.EXACTLY -> {
                boxContainer?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                contentContainer?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                labelContainer?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            MeasureSpec.AT_MOST -> {
                boxContainer?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                contentContainer?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                labelContainer?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // With an exact height the helper row is pinned to the bottom and the underline sits above
        // it. With AT_MOST the helper row follows the underline instead. A rule subject of 0
        // clears that rule, so each branch undoes the other's anchors.
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
                underline?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                anchorContainer?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                contentContainer?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

                (helperContainer?.layoutParams as? RelativeLayout.LayoutParams)?.addRule(
                    RelativeLayout.BELOW,
                    0
                )
                (helperContainer?.layoutParams as? RelativeLayout.LayoutParams)?.addRule(
                    RelativeLayout.ALIGN_PARENT_BOTTOM
                )

                (underline?.layoutParams as? RelativeLayout.LayoutParams)?.addRule(
                    RelativeLayout.ABOVE, R.id.helper_container
                )
            }

            MeasureSpec.AT_MOST -> {
                underline?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                anchorContainer?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                contentContainer?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

                (helperContainer?.layoutParams as? RelativeLayout.LayoutParams)?.addRule(
                    RelativeLayout.BELOW, R.id.underline
                )
                (helperContainer?.layoutParams as? RelativeLayout.LayoutParams)?.addRule(
                    RelativeLayout.ALIGN_PARENT_BOTTOM, 0
                )

                (underline?.layoutParams as? RelativeLayout.LayoutParams)?.addRule(
                    RelativeLayout.ABOVE, 0
                )
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * The adapter must be both a ListAdapter and Filterable, since AutoCompleteTextView filters
     * its suggestions through it. The drop-down offset becomes 1dp, replacing the 16dp offset used
     * when the drop-down opens at inflation.
     */
    fun <T> setAdapter(adapter: T) where T : ListAdapter, T : Filterable {
        editText?.setAdapter(adapter)
        editText?.setDropDownVerticalOffset(AppHelpers.dpToPx(1))
    }

    /**
     * Changes only the underline's background, from a drawable resource id.
     */
    private fun setBackground(newBackgroundId: Int) {
        underline?.background = context.getDrawable(newBackgroundId)
    }

    private fun setHelperTextColor(newHelperTextColor: Int) {
        this.helperTextColor = newHelperTextColor
        helperTextView!!.setTextColor(this.helperTextColor)
    }

    private fun setCounterTextColor(newCounterTextColor: Int) {
        this.counterTextColor = newCounterTextColor
        counterTextView!!.setTextColor(this.counterTextColor)
    }

    /**
     * Leaves the error state by restoring the focused or idle background, the helper color and the
     * helper text saved by setHelperText.
     */
    override fun onDismiss() {
        isError = false
        setBackground(if (hasFocus) R.drawable.background_autocomplete_text_edit_focused else R.drawable.background_autocomplete_text_edit_idle)
        helperTextView!!.setTextColor(helperTextColor)
        helperTextView!!.text = helperText
        updateHelperVisibility()
    }

    /**
     * Ignored while disabled. Otherwise it shows message as red helper text with the error
     * background and floats the label, with a null message giving empty text. Focus is taken only
     * when fromUser is true.
     */
    override fun onSelected(message: String?, fromUser: Boolean) {
        if (!enabled) return
        isError = true
        animateLabel(true)
        setBackground(R.drawable.background_autocomplete_text_edit_error)
        helperTextView!!.setTextColor(context.getColor(R.color.accent_red))
        helperTextView!!.text = message ?: ""

        updateHelperVisibility()

        if (fromUser) setHasFocus(true)

        // Re-applying the hint makes the field redraw it
        val hint = editText!!.hint
        editText!!.setHint(" ")
        editText!!.setHint(hint)

    }

    /**
     * Fades the label in over 100 ms only when withAlpha is true and the field has no hint;
     * otherwise the label appears at once. An empty, unfloated field first resets the label to
     * transparent so the fade starts from zero.
     */
    fun animateLabel(withAlpha: Boolean) {
        editText!!.alpha = 1f

        if ((editText!!.text.toString().isEmpty()) && !labelFloated) {
            labelContainer!!.alpha = 0f
        }

        val editText = editText
        val hint = editText?.hint ?: ""
        val isHintExists = hint.isNotEmpty()

        if (withAlpha && !isHintExists) {
            ViewCompat.animate(labelContainer!!).apply {
                alpha(1f)
                setDuration(100)
            }
        } else {
            labelContainer!!.alpha = 1f
        }

        labelFloated = true
    }

    /**
     * Only an empty field changes its views here. The label stays visible when a hint exists and
     * is hidden otherwise, and a focused field loses both focus and the keyboard. labelFloated is
     * cleared in every case.
     */
    fun collapseLabel() {
        if (editText!!.text.toString().isEmpty()) {
            if ((editText?.hint ?: "").isNotEmpty()) {
                labelContainer!!.alpha = 1f
            } else {
                labelContainer!!.alpha = 0f
            }

            if (editText!!.hasFocus()) {
                inputMethodManager.hideSoftInputFromWindow(
                    editText!!.windowToken, 0
                )
                editText!!.clearFocus()
            }
        }
        labelFloated = false
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        editText?.onItemClickListener = listener
    }

    fun setOnItemSelectListener(listener: AdapterView.OnItemSelectedListener) {
        editText?.onItemSelectedListener = listener
    }

    val isCompletingText: Boolean
        get() = editText!!.isPerformingCompletion

    /**
     * Missing attributes fall back to empty texts, the plain text input type, the secondary
     * content color, no character limit, enabled and unfocused. Any exception is printed, and
     * fields assigned after the failing read keep their earlier values.
     */
    fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        try {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.extraAttrs)

            titleText = typedArray.getString(R.styleable.extraAttrs_lmTitle) ?: ""
            helperText = typedArray.getString(R.styleable.extraAttrs_lmHelperText) ?: ""
            placeholderText = typedArray.getString(R.styleable.extraAttrs_lmHint) ?: ""
            inputType = typedArray.getInt(R.styleable.extraAttrs_lmInputType, DEFAULT_INPUT_TYPE)
            helperTextColor = typedArray.getInt(
                R.styleable.extraAttrs_lmHelperTextTextState,
                context.getColor(R.color.content_secondary)
            )
            counterTextColor = typedArray.getInt(
                R.styleable.extraAttrs_lmCounterTextTextState,
                context.getColor(R.color.content_secondary)
            )
            maxCharacters = typedArray.getInt(R.styleable.extraAttrs_lmMaxCharacters, 0)
            enabled = typedArray.getBoolean(R.styleable.extraAttrs_lmEnabled, true)
            hasFocus = typedArray.getBoolean(R.styleable.extraAttrs_lmHasFocus, false)
            showDropDownOnAttach =
                typedArray.getBoolean(R.styleable.extraAttrs_lmShowDropDownOnAttach, false)

            typedArray.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_INPUT_TYPE = InputType.TYPE_CLASS_TEXT
    }
}
