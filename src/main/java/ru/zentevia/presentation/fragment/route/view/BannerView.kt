/*
 * Shows a clickable banner: a rounded image sized to the screen width minus 32 dp, covered by a
 * 130 dp skeleton until Picasso finishes loading. Unlike BannerItemView, every non-empty imageUrl
 * starts a new load. onClick is read at click time, so it can be replaced after construction.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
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
import unnamed.rounded

class BannerView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	var imageUrl: String = ""
		set(value) {
			field = value
			// An empty URL shows the skeleton again but leaves any earlier image in place.
			if (value.isEmpty()) {
				skeleton.show()
				return
			}

			val screenSize = AppUiUtils.getScreenWidth(context)
			loadImage(
				url = value,
				targetWidth = screenSize - 32.dp,
				imageView = image
			)
		}

	var onClick: () -> Unit = {}

	private val image = PicassoImageView(context).apply {
		rounded(cornerRadiusDptoPx = 10)
		adjustViewBounds = true
	}

	private val skeleton = SkeletonLoader(context)

	init {
		// Android saves a view's instance state only when the view has an id.
		id = generateViewId()

		// The width is fixed at construction. With 16 dp margins on each side it fills the screen;
		// for example, 984 + 48 + 48 = 1080 px at a density of 3.
		val imageWidth =
			AppUiUtils.getScreenWidth(context) - 32.dp

		addView(
			image, LayoutParams(
				imageWidth,
				LayoutParams.WRAP_CONTENT
			).apply {
				setMargins(
					16.dp, 16.dp, 16.dp, 20.dp
				)
			}
		)

		addView(
			skeleton, LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT
			).apply {
				setMargins(
					16.dp, 16.dp, 16.dp, 20.dp
				)
				// A fixed height gives the skeleton a visible box before the image has any size.
				height = 130.dp
			}
		)

		setOnClickListener {
			onClick.invoke()
		}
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
				// A failed load leaves the skeleton covering the banner.
				override fun onError(e: Exception?) {}
			})
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
