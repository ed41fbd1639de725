/*
 * Shows one banner image loaded by Picasso, with a fixed-height skeleton placeholder above it in
 * the same FrameLayout. Setting url starts a load scaled to the screen width minus 32 dp. A
 * successful load hides the skeleton, while a failed one leaves it showing.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.presentation.view.SkeletonLoader
import unnamed.AppUiUtils
import ru.zentevia.core.utils.ext.dp
import unnamed.hide

class BannerItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	var url: String = ""
		set(value) {
			field = value
			// An empty URL does nothing.
			if (value.isEmpty()) return
			// Once an image is showing, later URLs are skipped, so the first picture stays even if
			// the URL changes.
			if (imageBanner.drawable != null) return
			val screenSize = AppUiUtils.getScreenWidth(context)
			// For example, on a 1080 px screen where 32.dp is 96 px, the target width is 984 px.
			loadImage(url = value,
					  targetWidth = screenSize - 32.dp,
					  imageView = imageBanner)
		}

	private val imageBanner = PicassoImageView(context).apply {
		// Clipping to the outline of the rounded background gives the image 10 dp corners.
		clipToOutline = true
		background = GradientDrawable().apply {
			shape = GradientDrawable.RECTANGLE
			cornerRadius = AppUiUtils.dpToPx(context, 10f).toFloat()
		}
		adjustViewBounds = true
	}

	private val skeleton = SkeletonLoader(context)

	init {
		addView(
			imageBanner,
			LayoutParams(LayoutParams.MATCH_PARENT,
						 LayoutParams.WRAP_CONTENT)
				.apply {
					setMargins(0, 20.dp, 0, 16.dp)
				}
		)

		// The skeleton is added second, so it draws over the image until hidden. It uses the same
		// margins but a fixed 130 dp height.
		addView(
			skeleton,
			LayoutParams(LayoutParams.MATCH_PARENT,
						 130.dp)
				.apply {
					setMargins(0, 20.dp, 0, 16.dp)
				}
		)
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		super.onRestoreInstanceState(state)
	}

	override fun onSaveInstanceState(): Parcelable? = super.onSaveInstanceState()

	private fun loadImage(url: String, targetWidth: Int, imageView: PicassoImageView) {
		Picasso.get()
			.load(url)
			// Height 0 keeps the aspect ratio
			.resize(targetWidth, 0)
			.into(imageView, object : Callback {
				override fun onSuccess() = skeleton.hide()
				// Errors are ignored, so the skeleton stays up.
				override fun onError(e: Exception?) {}
			})
	}
}
