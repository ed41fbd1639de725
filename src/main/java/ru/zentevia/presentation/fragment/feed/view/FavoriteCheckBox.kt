/*
 * Toggle view that keeps its state in checbox and shows one of two favourite icons in a centred
 * ImageView. Setting isChecked swaps the icon, and a click flips the state and then calls
 * stateChanged with the new value. Icon size and initial state come from XML attributes when
 * present; otherwise the icon is padded by 14dp and starts unchecked.
 */
package ru.zentevia.presentation.fragment.feed.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import ru.zentevia.R
import unnamed.AppUiUtils

class FavoriteCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private var checbox = false
    internal val checkImage = ImageView(context)
    /**
     * Defaults to a no-op. Assigning isChecked directly never calls it; only the click listener
     * does.
     */
    var stateChanged: ((Boolean) -> Unit) = {}

    var isChecked: Boolean
        get() = checbox
        set(checked) {
            checbox = checked
            checkImage.setImageResource(if (checked) R.drawable.ico_favorite_on else R.drawable.ico_favorite_off)
        }

    init {
        checkImage.adjustViewBounds = true
        setBackgroundResource(R.drawable.selector_transparent_round)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.attrGroupV, 0, 0)
            // Index 1 of attrGroupV gives the initial state and index 0 gives the icon size, which
            // falls back to WRAP_CONTENT.
            isChecked = a.getBoolean(1, false)
            val iconSize = a.getDimensionPixelSize(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            addView(
                checkImage, LayoutParams(iconSize, iconSize).apply { gravity = Gravity.CENTER },
            )
            a.recycle()
        } else {
            val padding = AppUiUtils.dpToPx(context, 14f)
            checkImage.setPadding(padding, padding, padding, padding)
            val iconSize = ViewGroup.LayoutParams.WRAP_CONTENT
            addView(
                checkImage, LayoutParams(iconSize, iconSize).apply { gravity = Gravity.CENTER },
            )
            isChecked = false
        }

        setOnClickListener {
            isChecked = !checbox
            stateChanged.invoke(checbox)
        }
    }

    /**
     * Only defers to FrameLayout, so checbox is not part of the saved state.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
