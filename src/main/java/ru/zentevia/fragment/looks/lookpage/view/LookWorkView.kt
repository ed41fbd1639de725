/*
 * Builds a flat product card: a white ConstraintLayout inside the CardView holds a square image,
 * title, master name, price, cart icon, favorite heart and discount sticker, all arranged in code.
 * Most public properties read and write the child views directly; only imageUrl and discount keep
 * their own backing fields. Taps on the cart icon and the heart go to the two callback properties,
 * which do nothing until they are replaced. When the card is inflated from XML, styled attributes
 * fill it at the end of init, after the children and constraints are in place.
 */
package ru.zentevia.fragment.looks.lookpage.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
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
import ru.zentevia.utils.ext.alignTop
import ru.zentevia.utils.ext.applyConstraintsTo
import ru.zentevia.utils.ext.below
import ru.zentevia.utils.ext.constraint
import ru.zentevia.utils.ext.dp
import ru.zentevia.utils.ext.getSelectableItemBackground
import ru.zentevia.utils.ext.ifNotNull
import ru.zentevia.utils.ext.otherwise
import ru.zentevia.utils.ext.textSpSize

class LookWorkView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr : Int = 0
): CardView(context, attrs, defStyleAttr) {

  /**
   * Each child gets a fixed id because the ConstraintSet below finds views by id; the ids only
   * need to be distinct inside this card's layout.
   */
  private val imageView      = PicassoImageView(context).apply { id = IMAGE_VIEW_ID }
  private val titleView      = TextView        (context).apply { id = TITLE_VIEW_ID }
  private val masterNameView = TextView        (context).apply { id = MASTER_NAME_VIEW_ID }
  private val priceView      = TextView        (context).apply { id = PRICE_VIEW_ID }
  private val cartView       = ImageView       (context).apply { id = CART_VIEW_ID  }
  private val favoriteView   = FavoriteCheckBox(context).apply { id = FAVORITE_VIEW_ID }
  private val discountView   = DiscountView    (context).apply { id = DISCOUNT_VIEW_ID }

  var addToCartPressed:    () -> Unit                 = {}
  /**
   * Gets the heart's state after the click listener in init has flipped it.
   */
  var addToFavoritePressed:   (isItemFavorite: Boolean) -> Unit = {}

  /**
   * Every assignment calls forceLoading again, even with the same URL. The field only holds the
   * last value for the getter.
   */
  var imageUrl        : String  = ""
    set(value) {
      field = value
      imageView.forceLoading(value)
    }

  var title: CharSequence
    get()      = titleView.text
    set(value) = titleView.setText(value)

  var masterName: CharSequence
    get()      = masterNameView.text
    set(value) = masterNameView.setText(value)

  var price: CharSequence
    get()      = priceView.text
    set(value) = priceView.setText(value)

  var inFavorite: Boolean
    get()      = favoriteView.isChecked
    set(value) { favoriteView.isChecked = value }

  /**
   * INVISIBLE keeps the icon's 25dp box in the layout while it is hidden.
   */
  var showCartView: Boolean
    get()      = cartView.visibility == View.VISIBLE
    set(value) { cartView.visibility = if (value) View.VISIBLE else View.INVISIBLE }

  /**
   * Only 0 hides the sticker, and any other value, negative ones included, is shown. For example,
   * 30 sets and shows 30, and a later 0 hides the sticker but leaves 30 in it.
   */
  var discount: Int = 0
    set(value) {
      field = value
      if (value == 0) discountView.visibility = View.INVISIBLE
      else {
        discountView.setDiscount(value)
        discountView.visibility = View.VISIBLE
      }
    }

  init {
    useCompatPadding  = false
    radius            = 2.dp.toFloat()
    cardElevation     = 0f
    foreground        = context.getSelectableItemBackground()

    imageView.scaleType = ImageView.ScaleType.CENTER_CROP

    titleView.textSpSize(16)
    titleView.setTextColor(ContextCompat.getColor(context, R.color.black))
    titleView.maxLines    = 1
    titleView.ellipsize   = TextUtils.TruncateAt.END

    masterNameView.textSpSize(14)
    masterNameView.maxLines   = 1
    masterNameView.ellipsize  = TextUtils.TruncateAt.END
    masterNameView.setTextColor(ContextCompat.getColor(context, R.color.gray))

    priceView.textSpSize(16)
    priceView.setTextColor(ContextCompat.getColor(context, R.color.black))
    priceView.setTypeface(priceView.typeface, Typeface.BOLD)

    cartView.setImageResource(R.drawable.ic_cart)
    cartView.scaleType = ImageView.ScaleType.FIT_CENTER

    favoriteView.heartImageSize(20.dp)

    discountView.setTextSpSize(12f)
    discountView.setSticker(true)
    // The sticker starts at 45 but stays hidden, matching the field's default of 0, until discount
    // gets a nonzero value.
    discountView.setDiscount(45)

    discountView.visibility = View.INVISIBLE

    val constraintLayout = ConstraintLayout(context).apply { setBackgroundColor(Color.WHITE) }

    addView(constraintLayout)

    // A size of 0 means match constraints, so the image's size comes from the ratio set below.
    constraintLayout.addView(imageView     , ConstraintLayout.LayoutParams(0 , 0 ))
    constraintLayout.addView(favoriteView  , ConstraintLayout.LayoutParams(40.dp, 40.dp))
    constraintLayout.addView(titleView     , ConstraintLayout.LayoutParams(0 , ViewGroup.LayoutParams.WRAP_CONTENT))
    constraintLayout.addView(priceView     , ConstraintLayout.LayoutParams(0 , ViewGroup.LayoutParams.WRAP_CONTENT))
    constraintLayout.addView(masterNameView, ConstraintLayout.LayoutParams(0 , ViewGroup.LayoutParams.WRAP_CONTENT))

    constraintLayout.addView(discountView, ConstraintLayout.LayoutParams(45.dp, 18.dp))

    constraintLayout.addView(cartView      , ConstraintLayout.LayoutParams(25.dp, 25.dp))

    ConstraintSet().applyConstraintsTo(constraintLayout) {
      alignParentLeft(imageView)
      alignParentRight(imageView)
      alignParentTop(imageView)
      // With both sides pinned, a 1:1 ratio makes the image as tall as the card is wide; a card
      // 160dp wide gets a 160dp square image.
      setDimensionRatio(imageView.id, "1:1")
      constrainDefaultWidth(imageView.id, 0)
      constrainDefaultHeight(imageView.id, 0)

      alignTop(favoriteView, imageView, 10.dp)
      alignRight(favoriteView, imageView, 16.dp)

      alignLeft(discountView, imageView)
      // Centering on the heart puts the sticker and the heart in one row near the image's top
      // edge, on opposite sides.
      centerVertically(discountView.id, favoriteView.id)

      alignParentLeft(titleView, 10.dp)
      alignParentRight(titleView, 10.dp)
      constraint(titleView.below(imageView), 8.dp)

      alignParentLeft(masterNameView, 10.dp)
      alignParentRight(masterNameView, 10.dp)
      constraint(masterNameView.below(titleView), 4.dp)

      alignParentLeft(priceView, 10.dp)
      // A 50dp right margin leaves room for the 25dp cart icon, which sits 10dp from the right
      // edge.
      alignParentRight(priceView, 50.dp)
      alignParentBottom(priceView, 10.dp)
      // The price is held both 25dp below the master name and 10dp above the bottom, so these two
      // constraints decide where it sits between the text and the card's bottom edge.
      constraint(priceView.below(masterNameView), 25.dp)

      alignParentRight(cartView, 10.dp)
      centerVertically(cartView.id, priceView.id)
    }

    cartView.setOnClickListener { addToCartPressed() }
    favoriteView.setOnClickListener {
      // The state is flipped here, before the callback, so addToFavoritePressed gets the new
      // value.
      favoriteView.isChecked = !favoriteView.isChecked
      addToFavoritePressed(favoriteView.isChecked)
    }

    if (attrs != null) {
      // Attributes are read by position: 0 is the drawable, 1 the image URL, 2 favorite, 3 master
      // name, 4 price and 5 title. Changing the order in the styleable breaks these reads.
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LookWorkView)
      title      = typedArray.getString(5) ?: ""
      masterName = typedArray.getString(3) ?: ""
      price      = typedArray.getString(4) ?: ""
      inFavorite = typedArray.getBoolean(2, false)

      // A drawable from attributes wins over the image URL
      typedArray.getDrawable(0)
        .ifNotNull { imageView.setImageDrawable(it) }
        .otherwise { imageUrl = typedArray.getString(1) ?: "" }
      // Recycling has to come after the last read, including the URL read in the otherwise branch.
      typedArray.recycle()
    }
  }
}

private const val IMAGE_VIEW_ID       = 1
private const val TITLE_VIEW_ID       = 2
private const val MASTER_NAME_VIEW_ID = 3
private const val PRICE_VIEW_ID       = 4
private const val CART_VIEW_ID        = 5
private const val FAVORITE_VIEW_ID    = 6
private const val DISCOUNT_VIEW_ID    = 7
