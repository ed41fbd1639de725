/*
 * Draws a rubric card as an image with a title overlaid in a FrameLayout and a square skeleton
 * over both. Each assignment to imageUrl resets the card, showing the skeleton and clearing the
 * image, before a new Picasso load begins. A successful load hides the skeleton again. The
 * reset-then-load order keeps a recycled card from showing the previous item's picture.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import ru.zentevia.presentation.view.SkeletonLoader
import unnamed.AppUiUtils
import com.squareup.picasso.Callback
import unnamed.dpToPx
import unnamed.hide
import unnamed.setRoundedBackground

class RubricsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    private val imageView = ImageView(context).apply {
        id = generateViewId()
        setRoundedBackground(10, null)
        adjustViewBounds = true
    }

    private val titleText = TextView(context).apply {
        id = generateViewId()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(ru.zentevia.R.dimen.label1))
        setTextColor(context.getColor(ru.zentevia.R.color.primary_text))
    }

    private lateinit var skeletonLoader: SkeletonLoader


    var title: String = ""
        set(value) {
            titleText.text = value
            field = value
        }

    /**
     * Cancelling the pending request first stops an earlier load from filling this view or hiding
     * the skeleton for the wrong URL. An empty URL leaves the card blank with the skeleton
     * showing.
     */
    var imageUrl: String = ""
        set(value) {
            field = value
            Picasso.get().cancelRequest(imageView)
            imageView.setImageDrawable(null)
            skeletonLoader.show()
            if (field.isNotEmpty()) {
                Picasso.get().load(field).into(imageView, object : Callback {
                    override fun onSuccess() {
                        skeletonLoader.hide()
                    }
                    override fun onError(e: Exception) {
                    }
                })
            }
        }

    init {
        5.dpToPx().also {
            setPadding(it, it, it, it)
        }

        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        addView(
            titleText,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(16.dpToPx(), 16.dpToPx(), 16.dpToPx(), 0)
            }
        )

        // The skeleton is a square whose side is half the screen width minus 21 dp. For example,
        // on a 1080 px screen at density 3 that is 540 - 63 = 477 px. It is added last, so it
        // covers the image and the title.
        AppUiUtils.getScreenWidth(context)
            .let {
                it / 2 - 21.dpToPx()
            }
            .also { size ->
                skeletonLoader = SkeletonLoader(requireNotNull(context)).apply {
                    setCornerRadius(10)
                }
                addView(skeletonLoader, size, size)
            }

    }
}
