/*
 * Tile showing a centre-cropped image over a coloured background. The 1dp margins let the
 * background show as a thin frame around the image, and a tap calls pressed.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.core.utils.ext.dp

class PersonalRecommendationsItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
	
	/**
	 * The initial value is stored without running the setter, so loadImage is not called before
	 * imageView, declared below, exists. Later assignments reload the image.
	 */
	var imageUrl: String = ""
		set(value) {
			field = value
			imageView.loadImage(value)
		}
	
	var pressed: () -> Unit = {}
	
	private val imageView = PicassoImageView(context).also {
		it.scaleType = ImageView.ScaleType.CENTER_CROP
		it.setBackgroundColor(Color.WHITE)
	}
	
	init {
		setBackgroundColor(Color.parseColor("#E5E7E8"))
		addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).also {
			val margin = 1.dp
			it.setMargins(margin, margin, margin, margin)
		})
		
		setOnClickListener {
			pressed.invoke()
		}
	}
	
	companion object {
		private const val defaultValue = 0
	}
}
