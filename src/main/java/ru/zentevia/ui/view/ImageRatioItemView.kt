/*
 * Shows a list card with title, name and price text, an avatar and a favorite checkbox, all
 * inflated from one layout into this ConstraintLayout. The text properties read and write the
 * child views directly, so the card keeps no copy of its own. After construction, callers pick one
 * of three footer modes: cart button with price, order button without price, or price alone. Each
 * mode sets all three visibilities, so the latest call wins.
 */
package ru.zentevia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R
import ru.zentevia.fragment.feed.view.FavoriteCheckBox

/**
 * Элемент списка
 * Позволяет установить заголовок, имя, цену
 */
class ImageRatioItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val titleView: TextView
    private val nameView: TextView
    private val priceView: TextView
    private val avatarView: ImageView
    private val favoriteCheckbox: FavoriteCheckBox
    private val orderButton: View
    private val cartButton: View

    /**
     * Reads fall back to an empty string when the child view's text is null, so callers get a
     * non-null value.
     */
    var title: CharSequence
        get() = titleView.text
            ?: ""
        set(value) {
            titleView.text = value
        }

    var name: CharSequence
        get() = nameView.text
            ?: ""
        set(value) {
            nameView.text = value
        }

    var price: CharSequence
        get() = priceView.text
            ?: ""
        set(value) {
            priceView.text = value
        }

    var isInFavorite: Boolean
        get() = favoriteCheckbox.isChecked
        set(value) {
            favoriteCheckbox.isChecked = value
        }

    fun getAvatarView(): ImageView {
        return avatarView
    }

    fun getFavoriteCheckbox(): FavoriteCheckBox {
        return favoriteCheckbox
    }

    init {
        // Inflation has to come before the lookups below, because findViewById searches only the
        // children added here.
        inflate(context, R.layout.layout_image_ratio_item_view, this)
        setBackgroundResource(R.drawable.vkr_item_background)
        titleView = findViewById(R.id.title)
        nameView = findViewById(R.id.name)
        priceView = findViewById(R.id.price)
        avatarView = findViewById(R.id.avatar)
        favoriteCheckbox = findViewById(R.id.favorite_checkbox)
        orderButton = findViewById(R.id.order_button)
        cartButton = findViewById(R.id.cart)

        // The XML attributes are optional. A missing title, name or price becomes an empty string
        // and overwrites any text from the layout, and the TypedArray is recycled once it has been
        // read.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ImageRatioItemView)
            val title = typedArray.getString(R.styleable.ImageRatioItemView_iri_title) ?: ""
            val name = typedArray.getString(R.styleable.ImageRatioItemView_iri_name) ?: ""
            val priceString = typedArray.getString(R.styleable.ImageRatioItemView_iri_price) ?: ""
            titleView.text = title
            nameView.text = name
            priceView.text = priceString
            typedArray.recycle()
        }
    }

    /**
     * Calling this again replaces the previous cart listener, since a view keeps only one click
     * listener.
     */
    fun initCartButton(action: () -> Unit) {
        orderButton.visibility = View.GONE
        priceView.visibility = View.VISIBLE
        cartButton.visibility = View.VISIBLE
        cartButton.setOnClickListener { action() }
    }

    fun initOrderButton(action: () -> Unit) {
        orderButton.visibility = View.VISIBLE
        priceView.visibility = View.GONE
        cartButton.visibility = View.GONE
        orderButton.setOnClickListener { action() }
    }

    /**
     * Hides both buttons but leaves their click listeners attached.
     */
    fun initOnlyPrice() {
        priceView.visibility = View.VISIBLE
        orderButton.visibility = View.GONE
        cartButton.visibility = View.GONE
    }
}
