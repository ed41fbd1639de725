/*
 * A selectable grid cell that inflates a layout of image, name, error text, numbered bubble and
 * check mark, with each property setter pushing its value straight into those child views. A tap
 * on the frame does not change the cell. It reports the opposite of checked through clickListener,
 * and the owner decides whether to apply it by setting checked.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView

class CellItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val imageView: PicassoImageView
    val errorView: TextView
    val nameView: TextView
    val bubbleView: TextView
    val checkView: View
    val frameView: View

    /**
     * Identifier of the bound item, which the grid reads back when it renumbers bubbles on visible
     * cells.
     */
    var itemId = DEFAULT_INT

    var imageSrc: String = ""
        set(value) {
            field = value
            imageView.loadImage(value)
        }

    var errorMessage: String = ""
        set(value) {
            field = value
            errorView.text = value
            // An empty message shows the normal frame and hides the error line, while any text
            // switches the frame to the red background.
            if (value.isEmpty()) {
                frameView.background = context.getDrawable(R.drawable.ic_rectangle_cell_item_bg)
                errorView.visibility = View.GONE
            } else {
                frameView.background = context.getDrawable(R.drawable.ic_rectangle_red)
                errorView.visibility = View.VISIBLE
            }
        }

    var name: String = ""
        set(value) {
            field = value
            nameView.text = value
        }

    var bubbleCounter: Int = 0
        set(value) {
            field = value
            // Only positive counts are shown; 0 or a negative value leaves a single space.
            if (value > 0) {
                bubbleView.text = value.toString()
            } else {
                bubbleView.text = " "
            }
        }

    var checked: Boolean = false
        set(value) {
            field = value
            bubbleView.background = if (value) {
                context.getDrawable(R.drawable.ic_bubble)
            } else {
                context.getDrawable(R.drawable.ic_empty_bubble)
            }
            checkView.visibility = if (value) VISIBLE else GONE
        }

    var clickListener: (Boolean) -> Unit = { _ -> }

    init {
        // The child views must be found before any setter runs, since every setter writes into
        // them; default property values do not invoke the setters.
        inflate(context, R.layout.view_item_selection, this)
        imageView = findViewById(R.id.item_selection_image_view)
        errorView = findViewById(R.id.item_selection_error_view)
        nameView = findViewById(R.id.item_selection_name_view)
        bubbleView = findViewById(R.id.item_selection_bubble_view)
        checkView = findViewById(R.id.item_selection_checkbox_view)
        frameView = findViewById(R.id.item_selection_frame_view)

        // Passes the state the tap asks for, and checked stays unchanged until someone assigns it.
        frameView.setOnClickListener {
            clickListener.invoke(!checked)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
