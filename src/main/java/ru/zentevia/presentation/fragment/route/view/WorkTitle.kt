/*
 * Displays a single title line: a FrameLayout holding one TextView whose text follows the title
 * property.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
import android.os.Parcelable
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import ru.zentevia.R
import unnamed.dpToPx

class WorkTitle(context: Context) : FrameLayout(context, null, 0) {

    private val titleText: TextView

    var title = String()
        set(value) {
            field = value
            titleText.text = value
        }

    init {
        titleText = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_16))
            setTextColor(context.getColor(R.color.ken))
        }
        // FrameLayout.LayoutParams carry margins, so these 16 side and top margins and the 8
        // bottom margin inset the text inside this frame.
        titleText.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(8))
        }
        addView(titleText)
    }

    /**
     * Only superclass state is saved, so title must be assigned again after the view is recreated.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
