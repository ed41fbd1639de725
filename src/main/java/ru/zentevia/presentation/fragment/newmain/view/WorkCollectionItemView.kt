/*
 * Builds one collection tile: a 120dp image in a 1dp grey frame with an optional discount sticker,
 * a bold price beneath, and a blur overlay over the whole tile. Each public property pushes its
 * value straight into a child view. containsAdultContent also decides, through the hosting
 * MainActivity, whether the overlay is shown. The init block assembles the hierarchy and adds the
 * overlay last, so it draws above everything else. It also reads the price XML attribute and sends
 * clicks to the current pressed callback.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.presentation.view.AdultBlurView
import ru.zentevia.presentation.view.PicassoImageView

import unnamed.dpToPx
import unnamed.useStyledAttributes

class WorkCollectionItemView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attr, defStyleAttr) {

    /**
     * Records whether the blur overlay is showing; only setAdultContentIsDisabled writes it.
     */
    private var adultContentIsDisabled: Boolean = false

    /**
     * The value passed here is the combined result from containsAdultContent, so the image's adult
     * flag ends up matching the overlay's visibility.
     */
    private fun setAdultContentIsDisabled(value: Boolean) {
        this.adultContentIsDisabled = value
        adultBlurView.setVisibility(if (value) VISIBLE else GONE)
        imageView.setContainsAdultImage(value)
    }

    /**
     * The child views are property initializers declared above the init block, so Kotlin creates
     * them before init adds them to the layout.
     */
    private val priceView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f)
        setTextColor(getContext().getColor(R.color.secondaryColor))
        typeface = Typeface.DEFAULT_BOLD
    }
    private val imageView = PicassoImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setBackgroundColor(Color.WHITE)
    }
    /**
     * Starts hidden and stays hidden while discount is zero.
     */
    private val discountView = DiscountView(context).apply {
        isSticker = true
        visibility = GONE
        setTextSpSize(14F)
    }
    /**
     * Matches the whole tile; init adds it last so it covers both the image and the price.
     */
    private val adultBlurView = AdultBlurView(context)


    /**
     * Assigning starts a load at once; the initial empty default never reaches loadImage because
     * the setter only runs on assignment.
     */
    var imageUrl: String = ""
        set(value) {
            field = value
            imageView.loadImage(value)
        }

    var price: CharSequence
        get() = priceView.text
        set(value) {
            priceView.text = value
        }

    /**
     * Zero hides the sticker; any other value, for example 15, goes to discountView.setDiscount.
     */
    var discount: Int = ZERO_VALUE
        set(value) {
            field = value
            if (value == ZERO_VALUE) {
                discountView.visibility = GONE
            } else {
                discountView.setDiscount(value)
            }
        }

    /**
     * Because elvis binds tighter than &&, the overlay shows only when value is true and
     * adultService reports the age as unconfirmed; a null service gives false. When value is
     * false, the context is not cast and the overlay hides.
     */
    var containsAdultContent: Boolean = false
        set(value) {
            field = value
            imageView.setContainsAdultImage(value)
            val mainActivity = if (value) context as MainActivity? else null
            setAdultContentIsDisabled(value && mainActivity?.adultService?.isAdultAgeUnconfirmed() ?: false)
        }

    /**
     * Read at click time, so it can be replaced at any point after construction.
     */
    var pressed: () -> Unit = {
    }

    init {
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        addView(
            linearLayout,
            LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
        )

        // The grey background shows through the image's 1dp margins as a border, making the frame
        // 122dp square. The sticker sits at the top-left, 16dp down.
        val containerview = FrameLayout(context).apply {
            setBackgroundColor(Color.parseColor("#E5E7E8"))
            addView(imageView, LayoutParams(dpToPx(120), dpToPx(120)).apply {
                setMargins(dpToPx(1), dpToPx(1), dpToPx(1), dpToPx(1))
            })
            addView(discountView, LayoutParams(dpToPx(52), dpToPx(20)).apply {
                topMargin = dpToPx(16)
            })
        }

        linearLayout.addView(
            containerview,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )

        linearLayout.addView(priceView, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        ).apply {
            topMargin = dpToPx(8)
        })

        // Apply values declared in XML attributes
        context.useStyledAttributes(attr, R.styleable.WorkCollectionItemView) { typedArray ->
            price = typedArray.getString(R.styleable.WorkCollectionItemView_price) ?: ""
        }

        // Added after the column so it is drawn on top and catches nothing beneath it visually.
        addView(
            adultBlurView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
        )

        setOnClickListener {
            pressed.invoke()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    companion object {
        private const val ZERO_VALUE = 0
    }
}
