/*
 * Shows one rubric tile as an image with a title and a skeleton placeholder stacked in a
 * FrameLayout. The title setter writes straight to the text view. The url setter starts a Picasso
 * load into the image, and the skeleton is hidden only when that load succeeds. The class is open,
 * so subclasses inherit this setup.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import ru.zentevia.presentation.view.SkeletonLoader
import unnamed.AppUiUtils
import com.squareup.picasso.Callback
import unnamed.NoArgAction2
import unnamed.dpToPx
import unnamed.hide
import unnamed.setRoundedBackground

open class PopularRubricItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var title: String = ""
        set(value) {
            field = value
            titleText.text = value
        }

    lateinit var titleText: TextView

    /**
     * An empty url starts no load, so the skeleton stays visible. Loads are not cancelled here, so
     * a second assignment can start another request into the same image.
     */
    var url: String = ""
        set(value) {
            field = value
            if (field.isNotEmpty()) {
                Picasso.get().load(field).into(imageView, object : Callback {
                    override fun onSuccess() {
                        skeleton.hide()
                    }

                    override fun onError(e: Exception) {
                    }
                })
            }
        }

    var onClick: NoArgAction2 = {}

    lateinit var skeleton: SkeletonLoader

    private val imageView = ImageView(context).apply {
        setRoundedBackground(10, null)
        adjustViewBounds = true
    }

    val containerParams = LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * The skeleton is added last, so it is drawn over both the image and the title. Its height is
     * a third of the screen width minus 22 dp. For example, on a 1080 px screen at density 3 that
     * is 360 - 66 = 294 px.
     */
    init {
        5.dpToPx().also {
            setPadding(it, it, it, it)
        }

        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        titleText = TextView(context).apply {
            setTextColor(context.getColor(ru.zentevia.R.color.primary_text))
        }
        addView(titleText)

        val size = AppUiUtils.getScreenWidth(context) / 3 - 22.dpToPx()
        skeleton = SkeletonLoader(requireNotNull(context))
        addView(skeleton, ViewGroup.LayoutParams.MATCH_PARENT, size)
    }
}
