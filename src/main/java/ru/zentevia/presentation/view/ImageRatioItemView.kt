/*
 * Card inflated from view_image_item_ratio with a fixed rounded background. It exposes title, name
 * and price as text properties, and hands the price, avatar, favourite checkbox, separator and
 * footer views to callers to configure. Attributes from attrGroupUpperC may preset the three
 * texts.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R
import ru.zentevia.presentation.fragment.feed.view.FavoriteCheckBox

class ImageRatioItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val NONE = 0
    }

    private val titleView: TextView
    private val nameView: TextView
    val priceView: TextView
    val avatarView: ImageView
    val favoriteCheckbox: FavoriteCheckBox
    val separatorView: View

    val footerView: View

    /**
     * Falls back to an empty string if the view returns null, so callers always get a non-null
     * value.
     */
    var title: CharSequence
        get() = titleView.text ?: ""
        set(value) {
            titleView.text = value
        }

    var name: CharSequence
        get() = nameView.text ?: ""
        set(value) {
            nameView.text = value
        }

    var price: CharSequence
        get() = priceView.text ?: ""
        set(value) {
            priceView.text = value
        }

    init {
        inflate(context, R.layout.view_image_item_ratio, this)
        // Set after the superclass constructor has read the XML attributes, so it replaces any
        // background given there.
        setBackgroundResource(R.drawable.main_container_green_coned)

        titleView = findViewById(R.id.title)
        nameView = findViewById(R.id.name)
        priceView = findViewById(R.id.total_price)
        avatarView = findViewById(R.id.avatar)
        favoriteCheckbox = findViewById(R.id.btn_favorite)
        separatorView = findViewById(R.id.vSeparator)
        footerView = findViewById(R.id.footer)

        if (attrs != null) {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.attrGroupUpperC)

            // Indexes: 2 is the title, 0 the name and 1 the price. Absent ones become empty
            // strings.
            val title: String = attributes.getString(2) ?: ""
            val name: String = attributes.getString(0) ?: ""
            val totalPrice: String = attributes.getString(1) ?: ""
            // The three strings were already copied out, so they stay valid after recycle.
            attributes.recycle()

            // Writes the views directly, skipping the property setters, with the same result.
            titleView.text = title
            nameView.text = name
            priceView.text = totalPrice
        }
    }

    /**
     * Only updates the checkbox's checked state. This view keeps no favourite flag of its own.
     */
    fun setInFavorite(inFavorite: Boolean) {
        favoriteCheckbox.isChecked = inFavorite
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

}
