/*
 * Renders one landing banner inflated from a layout: a title, a description, an image loaded by
 * URL and a tinted button. Each text or URL property sets its content and also hides its view when
 * the value is null or empty, so callers shape the layout by what they assign. Taps on the
 * container and on the button go to two replaceable lambdas, which are read at click time.
 */
package ru.zentevia.presentation.fragment.landing.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onContainerClicked: () -> Unit = {}
    var onButtonClicked: () -> Unit = {}
    var title: String?
        get() = titleView?.text.toString()
        set(value) {
            titleView?.text = value
            titleView?.isVisible = value?.isNotEmpty() == true
        }
    var description: String?
        get() = descriptionView?.text.toString()
        set(value) {
            descriptionView?.text = value
            descriptionView?.isVisible = value?.isNotEmpty() == true
        }
    var buttonText: String?
        get() = buttonView?.text?.toString()
        set(value) {
            buttonView?.text = value
            buttonView?.isVisible = value?.isNotEmpty() == true
        }
    var containerImageUrl: String? = null
        set(value) {
            field = value
            imageView?.isVisible = value?.isNotEmpty() == true
            if (imageView?.isVisible == true) {
                // Loading runs only for a non-empty value, which the visibility check just above
                // has established.
                imageView!!.loadImageFromUrl(value)
            }
        }
    /**
     * The initializer stores the default directly without running the setter, so the button keeps
     * its layout background until buttonColor is assigned.
     */
    var buttonColor = "#F59500"
        set(value) {
            field = value
            // An empty string or a lone "#" hides the button. Any other value goes to
            // Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
            if (value.isEmpty() || value == "#") {
                buttonView!!.isVisible = false
                return
            }
            context.getDrawable(R.drawable.button_background)!!.apply {
                setTint(Color.parseColor(value))
            }.also {
                buttonView!!.background = it
            }
            // This shows the button even when buttonText was empty, so whichever of buttonText and
            // buttonColor is set last decides visibility.
            buttonView!!.isVisible = true
        }

    private val titleView: TextView?
    private val descriptionView: TextView?
    private val buttonView: TextView?
    private val imageView: PicassoImageView?

    init {
        // Inflating into this view must come first, because the findViewById calls below search
        // the inflated children.
        View.inflate(context, R.layout.landing_banner, this)
        val containerView = findViewById<View>(R.id.container)
        titleView =  findViewById(R.id.left_top)
        descriptionView = findViewById(R.id.left_center)
        buttonView = findViewById(R.id.button)
        imageView = findViewById(R.id.right_center)
        containerView.setOnClickListener {
            onContainerClicked()
        }
        buttonView!!.setOnClickListener {
            onButtonClicked()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
