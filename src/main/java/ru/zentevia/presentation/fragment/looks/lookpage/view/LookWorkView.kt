/*
 * Draws one work as a flat card with rounded corners. A ConstraintLayout child holds a 180 dp
 * square image; below it sit a title, a master name line and a price, each 170 dp wide, plus a
 * discount sticker and favourite checkbox at the image's start edge and an add-to-cart icon at the
 * end. Callers fill the card through properties that forward to the child views; discount and
 * imageUrl also keep their own backing values. Layout XML can preset the text, favourite state and
 * image through the LookWorkView styleable.
 */
package ru.zentevia.presentation.fragment.looks.lookpage.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.R
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.core.utils.ext.NotNullOtherwise
import ru.zentevia.presentation.fragment.feed.view.FavoriteCheckBox
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.core.utils.ext.applyConstraintsTo
import unnamed.createTextView
import unnamed.dpToPx

class LookWorkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = DEFAULT_VALUE
) : CardView(context, attrs, defStyleAttrs) {

    /**
     * The ConstraintSet in init addresses every child by its id, so all seven children need ids
     * that differ within this card.
     */
    private val imageView = PicassoImageView(context).apply {
        id = 1
    }

    private val titleView = context.createTextView(2).apply {
        textSize = 16f
        setTextColor(context.getColor(R.color.color_grey07))
        maxLines = 1
        // A single ellipsized line means a long title never pushes the master name and price lines
        // further down.
        ellipsize = TextUtils.TruncateAt.END
    }

    private val masterNameView = context.createTextView(3).apply {
        textSize = 14f
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(context.getColor(R.color.grey))
    }

    private val priceView = context.createTextView(4).apply {
        textSize = 16f
        setTextColor(context.getColor(R.color.color_grey07))
        // Passing the current typeface keeps its family and only adds bold.
        setTypeface(typeface, Typeface.BOLD)
    }

    private val addToCartIcon = ImageView(context).apply {
        id = 5
        setImageResource(R.drawable.ic_add_to_cart_w)
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private val favoriteCheckBox = FavoriteCheckBox(context).apply {
        id = 6
        checkImage.apply {
            // The 20 dp image sits unpadded inside the 40 dp checkbox set up in init, so the
            // clickable area is larger than the drawn icon.
            val size = 20.dpToPx()
            layoutParams = layoutParams.apply {
                width = size
                height = size
            }
            setPadding(0, 0, 0, 0)
        }
    }

    private val discountView = DiscountView(context).apply {
        id = 7
        setTextSpSize(12f)
        isSticker = true
        // The sticker starts hidden with 45 preset; the discount setter replaces that number
        // whenever it shows the sticker.
        setDiscount(45)
        visibility = View.GONE
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var masterName: CharSequence
        get() = masterNameView.text
        set(value) {
            masterNameView.text = value
        }

    var price: CharSequence
        get() = priceView.text
        set(value) {
            priceView.text = value
        }

    /**
     * Zero means no discount. For example, discount = 30 shows the sticker reading 30, and a later
     * discount = 0 hides it while the old number stays in the hidden sticker.
     */
    var discount: Int = 0
        set(value) {
            field = value
            if (value == 0) {
                discountView.visibility = View.GONE
            } else {
                discountView.setDiscount(value)
                discountView.visibility = View.VISIBLE
            }
        }

    /**
     * Every assignment starts a load, even when the same url is assigned again.
     */
    var imageUrl: String = ""
        set(value) {
            field = value
            imageView.loadImage(value)
        }

    var inFavorite: Boolean
        get() = favoriteCheckBox.isChecked
        set(value) {
            favoriteCheckBox.isChecked = value
        }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the icon keeps its space; the getter reports true
     * only for VISIBLE.
     */
    var showCartView: Boolean
        get() = addToCartIcon.visibility == View.VISIBLE
        set(value) {
            addToCartIcon.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    /**
     * The default no-op handlers make clicks do nothing until a caller assigns its own.
     */
    var addToCartPressed: () -> Unit = {}
    var addToFavoritePressed: (Boolean) -> Unit = {}

    init {
        // No compat padding and zero elevation give a flat card; of CardView's styling only the 2
        // dp corner radius and the foreground remain.
        useCompatPadding = false
        radius = 2.dpToPx().toFloat()
        cardElevation = 0f
        // Resolves the theme's selectableItemBackground to a resource id, so the whole card shows
        // the theme's pressed feedback.
        foreground = with(TypedValue()) {
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
            context.getDrawable(resourceId)
        }

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        addView(
            ConstraintLayout(context).apply {
                setBackgroundColor(Color.WHITE)

                // A width and height of 0 mean match constraints; the ConstraintSet below then
                // fixes the actual image and text widths.
                addView(imageView, ConstraintLayout.LayoutParams(0, 0))
                addView(favoriteCheckBox, ConstraintLayout.LayoutParams(40.dpToPx(), 40.dpToPx()))
                addView(titleView, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT))
                addView(priceView, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT))
                addView(masterNameView, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT))
                addView(discountView, ConstraintLayout.LayoutParams(45.dpToPx(), 18.dpToPx()))
                addView(addToCartIcon, ConstraintLayout.LayoutParams(25.dpToPx(), 25.dpToPx()))

                // The image is centred horizontally by pinning its start and end to the parent.
                // Discount, title and cart icon hang from its bottom, the master name follows the
                // title and the price follows the master name, so the text stacks downward in that
                // order.
                ConstraintSet().applyConstraintsTo(this) {
                    val parentId = ConstraintSet.PARENT_ID
                    constrainWidth(imageView.id, 180.dpToPx())
                    constrainHeight(imageView.id, 180.dpToPx())
                    connect(imageView.id, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
                    connect(imageView.id, ConstraintSet.START, parentId, ConstraintSet.START)
                    connect(imageView.id, ConstraintSet.END, parentId, ConstraintSet.END)

                    connect(discountView.id, ConstraintSet.TOP, imageView.id, ConstraintSet.BOTTOM)
                    connect(discountView.id, ConstraintSet.START, imageView.id, ConstraintSet.START)

                    // Centres the checkbox vertically on the sticker; both also start at the
                    // image's start edge, so they overlap there.
                    centerVertically(favoriteCheckBox.id, discountView.id)
                    connect(favoriteCheckBox.id, ConstraintSet.START, imageView.id, ConstraintSet.START)

                    connect(titleView.id, ConstraintSet.TOP, imageView.id, ConstraintSet.BOTTOM)
                    constrainWidth(titleView.id, 170.dpToPx())
                    connect(titleView.id, ConstraintSet.START, parentId, ConstraintSet.START)
                    connect(titleView.id, ConstraintSet.END, parentId, ConstraintSet.END)

                    connect(priceView.id, ConstraintSet.TOP, masterNameView.id, ConstraintSet.BOTTOM)
                    connect(priceView.id, ConstraintSet.START, parentId, ConstraintSet.START)
                    connect(priceView.id, ConstraintSet.END, parentId, ConstraintSet.END)
                    constrainWidth(priceView.id, 170.dpToPx())

                    connect(addToCartIcon.id, ConstraintSet.TOP, imageView.id, ConstraintSet.BOTTOM)
                    connect(addToCartIcon.id, ConstraintSet.END, parentId, ConstraintSet.END)

                    connect(masterNameView.id, ConstraintSet.TOP, titleView.id, ConstraintSet.BOTTOM)
                    constrainWidth(masterNameView.id, 170.dpToPx())
                    connect(masterNameView.id, ConstraintSet.START, parentId, ConstraintSet.START)
                    connect(masterNameView.id, ConstraintSet.END, parentId, ConstraintSet.END)
                }
            }
        )

        // The listeners read the handler properties at click time, so reassigning addToCartPressed
        // or addToFavoritePressed later takes effect without registering again. The favourite
        // handler receives the checkbox's checked state as read at the moment of the click.
        addToCartIcon.setOnClickListener { addToCartPressed() }
        favoriteCheckBox.setOnClickListener { addToFavoritePressed(favoriteCheckBox.isChecked) }

        // Attributes are read only when the view is inflated from XML; absent ones give empty text
        // and a favourite state of false.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LookWorkView, 0, 0).apply {
                title = getString(R.styleable.LookWorkView_title).orEmpty()
                masterName = getString(R.styleable.LookWorkView_masterName).orEmpty()
                price = getString(R.styleable.LookWorkView_price).orEmpty()
                inFavorite = getBoolean(R.styleable.LookWorkView_inFavorite, false)

                // Use the drawable from attributes if given, otherwise load the image by url
                val image = NotNullOtherwise(getDrawable(R.styleable.LookWorkView_image)) {
                    imageView.setImageDrawable(it as android.graphics.drawable.Drawable?)
                }
                // Falling back goes through the imageUrl setter, so it both stores the url and
                // starts a load.
                val drawable = image.value
                if (drawable == null) {
                    imageUrl = getString(R.styleable.LookWorkView_imageUrl).orEmpty()
                } else {
                    image.otherwise.invoke(drawable)
                }
                // This call must come after every read, because a TypedArray cannot be read once
                // it is recycled.
                recycle()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This method and onSaveInstanceState only delegate to CardView and add none of this view's
     * own property values to the saved state.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
