/*
 * Vertical header that inflates layout_master_header into itself and shows a name and an address
 * in two child TextViews. Its string properties read and write their text directly. Styled XML
 * attributes can set initial values.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R

class MasterHeaderView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // The getter converts the shown text back to a String, so styled text loses its spans.
    var name: String
        get() = nameView.text.toString()
        set(value) {
            nameView.text = value
        }
    var address: String
        get() = addressView.text.toString()
        set(value) {
            addressView.text = value
        }

    // Assigned in init after inflation; the accessors above run only after construction.
    private val nameView: TextView
    private val addressView: TextView

    init {
        val layoutInflater = LayoutInflater.from(context)
        val rootView = layoutInflater.inflate(
            R.layout.layout_master_header,
            this
        )

        nameView = rootView.findViewById(R.id.master_name_view)
        addressView = rootView.findViewById(R.id.master_address_view)

        if (attrs != null) {
            val styledAttrs =
                context.obtainStyledAttributes(attrs, R.styleable.MasterHeaderView, 0, 0)
            // Index 1 sets the name and index 0 sets the address.
            styledAttrs.getString(1)?.let {
                nameView.text = it
            }
            styledAttrs.getString(0)?.let {
                addressView.text = it
            }
            styledAttrs.recycle()
        }

        orientation = VERTICAL
    }

    // Both overrides only delegate to the superclass.
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
