/*
 * Full-width clickable banner image whose height follows a 360:130 ratio of its width. Setting
 * imageUrl loads the picture, and a tap calls pressed.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.presentation.view.PicassoImageView
import unnamed.connectBottomToParent
import unnamed.connectEndToParent
import unnamed.connectStartToParent
import unnamed.connectTopToParent
import unnamed.setSelectableForeground

class ImageBannerView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
	@JvmField val layout = ConstraintLayout(context)
	@JvmField val imageView: PicassoImageView = PicassoImageView(context).also {
		it.id = 1
	}
	
	@JvmField var lastWidth = 0
	@JvmField var lastHeight = 0
	
	/**
	 * Each assignment calls loadImage again, even when the URL is unchanged.
	 */
	var imageUrl: String = ""
		set(value) {
			field = value
			imageView.loadImage(value)
		}
	
	var pressed: () -> Unit = {}
	
	init {
		setSelectableForeground()
		imageView.scaleType = ImageView.ScaleType.CENTER_CROP
		layout.addView(imageView, 0, 0)
		addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
		// The set is cloned from layout so the image's 0-by-0 params carry over before the
		// constraints are added and applied.
		val constraint = ConstraintSet().apply {
			clone(layout)
			
			connectTopToParent(imageView, 0)
			connectEndToParent(imageView, 0)
			connectBottomToParent(imageView, 0)
			connectStartToParent(imageView, 0)
			
			// Zero default width and height, with links on all four sides, let the ratio decide
			// the height. For example, a 1080px-wide banner becomes 390px tall.
			setDimensionRatio(imageView.id, "360:130")
			constrainDefaultHeight(imageView.id, 0)
			constrainDefaultWidth(imageView.id, 0)
			
		}
		constraint.applyTo(layout)
		
		setOnClickListener {
			pressed.invoke()
		}
	}
	
	override fun onSaveInstanceState(): Parcelable? {
		return super.onSaveInstanceState()
	}
	
	override fun onRestoreInstanceState(state: Parcelable?) {
		super.onRestoreInstanceState(state)
	}
	
	companion object {
		private const val defaultValue = 0
	}
}
