/*
 * Banner inflated from view_gifts_banner, with an icon, a bold title and a subtitle, and a ripple
 * foreground over the whole view. Attributes from attrGroupUpperA can set the texts, an icon
 * drawable and a top-to-bottom gradient background. After construction the icon can be replaced by
 * resource id or URL, and title and subtitle read and write the TextViews directly, holding no
 * copy of their own.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import ru.zentevia.R

class GiftsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val iconView: PicassoImageView
    private val titleView: TextView
    private val subtitleView: TextView

    /**
     * Only forwards to iconView, so the stored value is not updated when the icon comes from
     * iconUrl or from the XML attribute.
     */
    var iconRes: Int = NONE
        set(value) {
            field = value
            iconView.setImageResource(value)
        }

    /**
     * Calls loadImageFromUrl on every assignment, including one that repeats the same URL.
     */
    var iconUrl: String = ""
        set(value) {
            field = value
            iconView.loadImageFromUrl(value)
        }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subtitle: CharSequence
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
        }

    init {
        View.inflate(context, R.layout.view_gifts_banner, this)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        titleView.apply {
            typeface = Typeface.DEFAULT_BOLD
        }
        subtitleView = findViewById(R.id.subtitle)

        // Селектор на весь вью
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground, outValue,
            true
        )
        // resolveRefs true turns the theme attribute into a drawable resource id, so the
        // pressed-state feedback is drawn over all children.
        foreground = AppCompatResources.getDrawable(context, outValue.resourceId)

        if (attrs != null) {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.attrGroupUpperA, 0, 0)

            // Missing strings become empty text instead of null.
            title = attributes.getString(4).orEmpty()
            subtitle = attributes.getString(3).orEmpty()

            // -1 marks an absent icon, in which case the layout's own icon stays.
            attributes.getResourceId(2, -1)
                .takeIf { it != -1 }
                ?.let { AppCompatResources.getDrawable(context, it) }
                ?.let { iconView.setImageDrawable(it) }

            // -1 as a colour is opaque white, but it is never drawn because the gradient needs
            // both attributes.
            val startColor = attributes.getColor(1, -1)
            val endColor = attributes.getColor(0, -1)
            // The gradient is applied only when both colors are present in the layout.
            // The start color is at the top and the end color at the bottom.
            if (attributes.hasValue(1) && attributes.hasValue(0)) {
                background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
            }

            attributes.recycle()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    companion object {
        private const val NONE = 0
    }

}
