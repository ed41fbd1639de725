/*
 * A selectable list cell that inflates its layout into itself, keeps references to the child
 * views, and restyles them in the setters of its properties, so callers change the look just by
 * assigning values. Taps on the container go to handleCLick, which asks clickListener about the
 * proposed state and flips checked only when the listener returns true.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView

class CellItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var itemId = 0
    private val imageView: PicassoImageView
    private val errorMessageView: TextView
    private val nameView: TextView
    private val textView: TextView
    private val imageCheckedBackground: View
    private val container: View

    init {
        // The layout must be inflated before the lookups below, because they search this view's
        // children.
        inflate(context, R.layout.cell_item_select_view, this)
        imageView = findViewById(R.id.image)
        errorMessageView = findViewById(R.id.error_message)
        nameView = findViewById(R.id.name)
        textView = findViewById(R.id.checked_icon)
        imageCheckedBackground = findViewById(R.id.image_checked_background)
        container = findViewById(R.id.container)
        container.setOnClickListener {
            handleCLick()
        }
    }

    /**
     * A value above zero is shown as its digits, so 3 shows "3"; zero or a negative value shows a
     * single space instead.
     */
    var bubbleCounter = 0
        set(value) {
            field = value
            if (value > 0) {
                textView.text = value.toString()
            } else {
                textView.text = " "
            }
        }

    /**
     * Assigning this only restyles the views; clickListener is not called.
     */
    var checked = false
        set(value) {
            field = value
            if (value) {
                textView.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_white_circle_checked)
            } else {
                textView.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_white_circle_unchecked)
            }
            if (value) {
                imageCheckedBackground.visibility = VISIBLE
            } else {
                imageCheckedBackground.visibility = GONE
            }
        }

    /**
     * Receives the state the cell would switch to and returns whether to allow it; the default
     * allows every tap.
     */
    var clickListener: (Boolean) -> Boolean = { true }

    var imageSrc: String = ""
        set(value) {
            field = value
            imageView.loadImageFromUrl(value)
        }

    var name: String = ""
        set(value) {
            field = value
            nameView.text = value
        }

    var errorMessage: String = ""
        set(value) {
            field = value
            errorMessageView.text = value
            // An empty message means no error, giving a transparent background and hidden text;
            // any other text shows a red border and the message.
            if (value.isEmpty()) {
                container.background =
                    ContextCompat.getDrawable(context, R.drawable.transparent_background)
                errorMessageView.visibility = GONE
            } else {
                container.background =
                    ContextCompat.getDrawable(context, R.drawable.rectangle_with_red_border)
                errorMessageView.visibility = VISIBLE
            }
        }

    private fun handleCLick() {
        // With checked false the listener receives true; if it returns false, the cell stays
        // unchecked.
        if (clickListener(!checked)) {
            checked = !checked
        }
    }
}
