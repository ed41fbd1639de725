/*
 * Chip-like badge whose child views come from a generated binding that is inflated into this
 * layout at construction. Callers then style it through setters for background color, corner
 * radius, text, text size, icon and visibility. Each setter touches only its own bound child
 * views, so the setters may be called in any order.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Picasso

import ru.zentevia.databinding.BadgeViewBinding

class BadgeView @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = BadgeViewBinding.inflateInto(LayoutInflater.from(context), this)

    fun setBackground(background: String) {
        binding.apply {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as an empty one, so callers must pass a valid color such as "#FF0000".
            contentLayout.setBackgroundColor(Color.parseColor(background))
        }
    }

    fun setCornerShape(corner: Float) { binding.apply { cardView.radius = corner } }

    fun setChipText(text: String) {
        binding.apply {
            textView.text = text
        }
    }

    fun setChipIcon(iconUrl: String) {
        // An empty URL leaves the icon view's visibility as it is, so an icon shown earlier stays
        // visible after this call.
        if (iconUrl.isNotEmpty()) {
            binding.apply {
                imageView.visibility = View.VISIBLE
                Picasso.get()
                    .load(iconUrl)
                    .placeholder(2131231088)
                    .into(imageView, null)
            }

        }
    }

    /**
     * The size is read as raw pixels, not sp, so 24f means 24 device pixels whatever the font
     * scale.
     */
    fun setTextSize(textSize: Float) { binding.apply { textView.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize) } }

    /**
     * Only the content layout is set to GONE; the badge view itself keeps its own visibility.
     */
    fun setVisibility(isVisible: Boolean) { binding.contentLayout.visibility = if (isVisible) View.VISIBLE else View.GONE }

}
