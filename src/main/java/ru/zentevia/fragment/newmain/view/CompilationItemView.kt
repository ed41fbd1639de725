/*
 * Builds a product card: a square image with a favorite heart and a discount sticker over its top
 * corners, followed by a title, a master name and a price line. Each data property writes straight
 * through to its child view, and the caller attaches behaviour through two replaceable callbacks.
 * The init block styles the children, places them in an inner ConstraintLayout, then applies XML
 * attributes. It wires the click listeners last.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import kotlin.properties.Delegates.observable

import ru.zentevia.R
import ru.zentevia.fragment.feed.view.FavoriteCheckBox
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.utils.ext.alignLeft
import ru.zentevia.utils.ext.alignParentBottom
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.alignRight
import ru.zentevia.utils.ext.applyConstraintsTo
import ru.zentevia.utils.ext.below
import ru.zentevia.utils.ext.defaultTouchEffect
import ru.zentevia.utils.ext.dp
import ru.zentevia.utils.ext.obtainStyled
import ru.zentevia.utils.ext.textSpSize

class CompilationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These fixed ids let the ConstraintSet address each child. They only need to be unique inside
     * this card's layout.
     */
    private val imageView = PicassoImageView(context).apply { id = 1 }
    private val titleView = TextView(context).apply { id = 2 }
    private val masterView = TextView(context).apply { id = 3 }
    private val priceView = TextView(context).apply { id = 4 }
    private val discountView = DiscountView(context).apply { id = 7 }
    private val favoriteCheckBoxView = FavoriteCheckBox(context).apply { id = 5 }
    private val forExampleView = TextView(context).apply { id = 6 }

    /**
     * Delegates.observable does not run on the initial "". Every later assignment starts a load,
     * even if the URL is unchanged.
     */
    var imageUrl: String by observable("") { _, _, new -> imageView.forceLoading(new) }
    /**
     * The initial 0.0 runs no callback, so the sticker keeps its own default visibility until the
     * first assignment. Zero, negative values and NaN all hide it.
     */
    var discount: Double by observable(0.0) { _, _, new ->
        if (new > 0) {
            discountView.visibility = View.VISIBLE
            // Inside the callback, discount already equals new. The value is truncated, so 15.7 is
            // shown as 15.
            discountView.setDiscount(discount.toInt())
        } else {
            discountView.visibility = View.GONE
        }
    }

    var title: CharSequence
        get() = titleView.text
        set(value) { titleView.text = value }
    var masterName: CharSequence
        get() = masterView.text
        set(value) { masterView.text = value }
    var price: CharSequence
        get() = priceView.text
        set(value) { priceView.text = value }
    var forExampleText: CharSequence
        get() = forExampleView.text
        set(value) { forExampleView.text = value }
    var inFavorite: Boolean
        get() = favoriteCheckBoxView.isChecked
        set(value) { favoriteCheckBoxView.isChecked = value }
    /**
     * The getter checks only forExampleView, because the setter always gives the two views
     * opposite visibilities.
     */
    var isForExampleTextShown: Boolean
        get() = forExampleView.visibility == View.VISIBLE
        set(value) {
            // INVISIBLE rather than GONE keeps priceView measured. It anchors the bottom of the
            // card and is the centre line for forExampleView.
            forExampleView.visibility = if (value) View.VISIBLE else View.INVISIBLE
            priceView.visibility = if (value) View.INVISIBLE else View.VISIBLE
        }

    /**
     * Both callbacks are no-ops until the caller replaces them.
     */
    var pressed: () -> Unit = {}
    var favoritePressed: (isFavorite: Boolean) -> Unit = {}

    init {
        defaultTouchEffect()
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        titleView.textSpSize(14)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.black))
        titleView.maxLines = 1
        titleView.ellipsize = TextUtils.TruncateAt.END
        masterView.textSpSize(12)
        masterView.setTextColor(ContextCompat.getColor(context, R.color.gray))
        masterView.maxLines = 1
        masterView.ellipsize = TextUtils.TruncateAt.END
        priceView.setTypeface(Typeface.DEFAULT_BOLD)
        priceView.textSpSize(16)
        priceView.setTextColor(ContextCompat.getColor(context, R.color.orange_primary))
        priceView.maxLines = 1
        priceView.ellipsize = TextUtils.TruncateAt.END
        forExampleView.setTextColor(ContextCompat.getColor(context, R.color.orange_primary))
        forExampleView.textSpSize(14)
        forExampleView.gravity = Gravity.CENTER_VERTICAL
        forExampleView.maxLines = 1
        forExampleView.ellipsize = TextUtils.TruncateAt.END
        // default favorite checkbox settings
        favoriteCheckBoxView.isChecked = false
        favoriteCheckBoxView.setBackgroundResource(0)
        favoriteCheckBoxView.heartImageSize(-1)
        // 11dp of padding on each side of the 40dp box leaves 18dp for the heart.
        val padding = 11.dp
        favoriteCheckBoxView.setPadding(padding, padding, padding, padding)
        discountView.setSticker(true)

        // The inner layout matches the card's width and wraps its height, so the vertical chain
        // below sets how tall the card is.
        ConstraintLayout(context).also { layout ->
            addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            with(layout) {
                // A size of 0 means match-constraint in ConstraintLayout. The image width comes
                // from its left and right constraints, and its height comes from the 1:1 ratio.
                addView(imageView, 0, 0)
                addView(titleView, 0, LayoutParams.WRAP_CONTENT)
                addView(masterView, 0, LayoutParams.WRAP_CONTENT)
                addView(forExampleView, 0, LayoutParams.WRAP_CONTENT)
                addView(priceView, 0, LayoutParams.WRAP_CONTENT)
                addView(favoriteCheckBoxView, 40.dp, 40.dp)
                addView(discountView, 42.dp, 19.dp)
                // The views are added before this point so their ids are present when the set is
                // applied.
                ConstraintSet().applyConstraintsTo(layout) {
                    alignParentLeft(imageView)
                    alignParentRight(imageView)
                    alignParentTop(imageView)
                    setDimensionRatio(imageView.id, "1:1")
                    constrainDefaultWidth(imageView.id, 0)
                    constrainDefaultHeight(imageView.id, 0)
                    alignParentRight(favoriteCheckBoxView)
                    alignParentTop(favoriteCheckBoxView)
                    alignParentLeft(discountView)
                    alignParentTop(discountView)
                    setMargin(discountView.id, ConstraintSet.TOP, 8.dp)
                    // The text views share the image's left and right edges. They chain image →
                    // title (8dp) → master (3dp) → price (8dp) → parent bottom (15dp).
                    alignLeft(titleView, imageView)
                    alignRight(titleView, imageView)
                    below(titleView, imageView, 8.dp)
                    alignLeft(masterView, titleView)
                    alignRight(masterView, titleView)
                    below(masterView, titleView, 3.dp)
                    alignLeft(priceView, masterView)
                    alignRight(priceView, masterView)
                    below(priceView, masterView, 8.dp)
                    alignParentBottom(priceView, 15.dp)
                    alignLeft(forExampleView, priceView)
                    alignRight(forExampleView, priceView)
                    // forExampleView stays out of the chain. It overlays the price line, centred
                    // on it, and the two views take turns being visible.
                    centerVertically(forExampleView.id, priceView.id)
                }
            }
        }

        // Missing attributes give empty strings and false. By default the price is visible and the
        // example text is INVISIBLE.
        context.obtainStyled(attrs, R.styleable.CompilationItemView) {
            title = getString(R.styleable.CompilationItemView_title).orEmpty()
            masterName = getString(R.styleable.CompilationItemView_masterName).orEmpty()
            inFavorite = getBoolean(R.styleable.CompilationItemView_inFavorite, false)
            isForExampleTextShown = getBoolean(R.styleable.CompilationItemView_isForExampleTextShown, false)
            forExampleText = getString(R.styleable.CompilationItemView_forExampleText).orEmpty()
            price = getString(R.styleable.CompilationItemView_price).orEmpty()
        }

        // The lambda reads pressed at click time, so a later reassignment takes effect without
        // registering again.
        setOnClickListener { pressed() }
        // Registered after the attribute block, so the initial inFavorite assignment comes before
        // this listener exists.
        favoriteCheckBoxView.setStateChanged { favoritePressed(it) }
    }

}
