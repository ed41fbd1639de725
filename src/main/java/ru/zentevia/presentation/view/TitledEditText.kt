/*
 * Compound view: a vertical LinearLayout that inflates a merged layout holding a title TextView
 * and an EditText, then applies XML attributes to them. Each constructor calls initView once after
 * its superclass constructor, so title and input exist before any caller can read them. Attributes
 * are applied only when present, so unset ones keep the layout's defaults.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R

class TitledEditText : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs)

    }

    /**
     * Assigned once in initView from the inflated layout, so outside code can read these children
     * but not replace them.
     */
    lateinit var input: EditText
        private set
    lateinit var title: TextView
        private set

    private fun initView(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL

        // Passing this as the root attaches the inflated children directly to this view, which the
        // merge layout needs.
        val contentView = LayoutInflater.from(context).inflate(R.layout.merge_edittext_with_label, this)

        title = contentView.findViewById(R.id.title)
        input = contentView.findViewById(R.id.input)

        // A view created from code alone has no attrs and keeps what the layout defines.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.TitledEditText)

            if (array.hasValue(R.styleable.TitledEditText_tet_title)) {
                title.text = array.getString(R.styleable.TitledEditText_tet_title)
            }
            if (array.hasValue(R.styleable.TitledEditText_tet_text)) {
                input.setText(array.getString(R.styleable.TitledEditText_tet_text))
            }
            if (array.hasValue(R.styleable.TitledEditText_tet_hint)) {
                input.hint = array.getString(R.styleable.TitledEditText_tet_hint)
            }
            if (array.hasValue(R.styleable.TitledEditText_android_inputType)) {
                input.inputType = array.getInt(R.styleable.TitledEditText_android_inputType, 0)
            }
            if (array.hasValue(R.styleable.TitledEditText_android_maxLength)) {
                // setMaxLength appends a LengthFilter, so filters already set on input stay
                // active.
                input.setMaxLength(array.getInt(R.styleable.TitledEditText_android_maxLength, 0))
            }
            if (array.hasValue(R.styleable.TitledEditText_android_singleLine)) {
                input.setSingleLine(
                    array.getBoolean(
                        R.styleable.TitledEditText_android_singleLine,
                        false
                    )
                )
            }
            if (array.hasValue(R.styleable.TitledEditText_tet_editable)) {
                val isEditable =
                    array.getBoolean(R.styleable.TitledEditText_tet_editable, true)
                // Only false has an effect: a null keyListener stops keyboard editing, while code
                // can still set the text.
                if (!isEditable) {
                    input.keyListener = null
                }
            }

            // The typed array is recycled after the last read, and it must not be read after this.
            array.recycle()
        }
    }

    /**
     * Both overrides only delegate to LinearLayout and save no extra state of their own.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
