/*
 * Custom FrameLayout that inflates the landing banner layout into itself and exposes its text,
 * color, image and clicks as properties. Each text and image setter fills its child view and hides
 * it when the value is null or empty, and clicks are forwarded to function properties that can be
 * replaced at any time.
 */
package ru.zentevia.fragment.landing.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView

class BannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    var title: String?
        get() = titleView?.text.toString()
        set(value) {
            titleView?.text = value
            // GONE rather than INVISIBLE, so an empty title takes no space in the layout.
            titleView?.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var description: String?
        get() = descView?.text.toString()
        set(value) {
            descView?.text = value
            descView?.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var buttonText: String?
        get() = buttonView?.text?.toString()
        set(value) {
            buttonView?.text = value
            buttonView?.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * The initializer does not run this setter, so no tint is applied until a value is assigned,
     * and Color.parseColor throws on a string it cannot parse.
     */
    var buttonColor: String = "#F59500"
        set(value) {
            field = value
            // Each assignment reloads button_orange and tints it with the parsed color before
            // setting it as the background.
            val drawable = ContextCompat.getDrawable(context, R.drawable.button_orange)!!
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(value))
            buttonView!!.background = wrappedDrawable
        }

    var containerImageUrl: String? = null
        set(value) {
            field = value
            imageView?.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A load is requested only for a non-empty URL, and a null or empty URL just hides the
            // image.
            if (imageView != null && imageView?.visibility == View.VISIBLE) imageView!!.loadImageFromUrl(value)
        }

    private var container: View? = null
    private var titleView: TextView? = null
    private var descView: TextView? = null
    private var buttonView: TextView? = null
    private var imageView: PicassoImageView? = null

    init {
        inflate(context, R.layout.landing_banner_page, this)
        container = findViewById(R.id.banner_container)
        titleView = findViewById(R.id.title)
        descView = findViewById(R.id.description)
        buttonView = findViewById(R.id.banner_button)
        imageView = findViewById(R.id.image)

        // These lambdas read the callback properties at click time, so callbacks assigned later,
        // as on each bind, take effect.
        container!!.setOnClickListener { onContainerClicked() }
        buttonView!!.setOnClickListener { onButtonClicked() }
    }

    var onContainerClicked: () -> Unit = {}
    var onButtonClicked: () -> Unit = {}
}
