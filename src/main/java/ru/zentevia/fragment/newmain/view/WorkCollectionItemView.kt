/*
 * Builds a price tile in code: a 120dp image with a 1dp grey border, a discount sticker over the
 * image's top-start area, and a bold price below, stacked vertically. Public properties forward
 * straight to the child views. XML attributes are read at the end of init through the same
 * setters, so the child views must already be set up when they run.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.utils.ext.obtainStyled
import ru.zentevia.utils.ext.textSpSize

class WorkCollectionItemView @JvmOverloads constructor(
	context: Context,
	attrs : AttributeSet? = null,
	defStyleAttr : Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	
	private val priceView = TextView(context)
	private val imageView = PicassoImageView(context)
	private val discountView = DiscountView(context).apply {
		setSticker(true)
	}
	
	var price : CharSequence
		get() = priceView.text
		set(value) {
			priceView.text = value
		}
	
	/**
	 * Each assignment starts a load, even when the URL has not changed; the initial empty value
	 * never loads because property initializers skip the setter.
	 */
	var imageUrl : String = ""
		set(value) {
			field = value
			imageView.forceLoading(value)
		}
	
	var pressed : () -> Unit = {}
	
	/**
	 * Zero hides the sticker; any other value is handed to setDiscount.
	 */
	var discount: Int = 0
		set(value) {
			field = value
			if (value == 0) {
				discountView.visibility = View.GONE
			} else {
				discountView.setDiscount(value)
			}
		}
	
	init {
		imageView.apply {
			scaleType = ImageView.ScaleType.CENTER_CROP
			setBackgroundColor(Color.WHITE)
		}
		
		priceView.apply {
			textSpSize(17)
			setTextColor(ContextCompat.getColor(context, ru.zentevia.R.color.black))
			typeface = Typeface.DEFAULT_BOLD
		}
		discountView.run { 
			visibility = View.GONE
			setTextSpSize(14f)
		}
		
		val layout = LinearLayout(context).apply { 
			orientation = LinearLayout.VERTICAL
		}
		addView(layout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
		layout.addView(FrameLayout(context).apply {
			setBackgroundColor(Color.parseColor("#E5E7E8"))
			// The 1dp margin on every side lets the grey frame background show as a border, so the
			// wrapping frame measures 120 + 1 + 1 = 122dp per side.
			addView(imageView, LayoutParams(120.getDp(), 120.getDp()).apply { 
				val margin = 1.getDp()
				setMargins(margin, margin, margin, margin)
			})
			addView(discountView, LayoutParams(52.getDp(), 20.getDp()).apply {
				topMargin = 16.getDp()
			})
		}, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
		layout.addView(priceView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
			topMargin = 8.getDp()
		})
		
		context.obtainStyled(attrs, R.styleable.WorkCollectionItemView) {
			price = getString(R.styleable.WorkCollectionItemView_price) ?: ""
			// The XML image is a drawable set directly on the image view, so imageUrl stays empty
			// and no load starts.
			getDrawable(R.styleable.WorkCollectionItemView_image_url)?.let { imageView.setImageDrawable(it) }
			discount = getInteger(R.styleable.WorkCollectionItemView_discount, 0)
		}
		
		// pressed is read at click time, so a lambda assigned later takes effect without
		// re-registering the listener.
		setOnClickListener { 
			pressed()
		}
	}
}
