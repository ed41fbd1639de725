/*
 * Gift banner that inflates an icon, a bold title and a subtitle into a relative layout; its
 * properties write straight through to those child views. The init block finds the child views
 * before the constructor body applies the XML attributes, so the setters used there already have
 * their targets. A top-to-bottom gradient replaces the background only when XML supplies both
 * colours.
 */
package ru.zentevia.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources

import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView

class GiftsBannerView : RelativeLayout {
    private val iconView: PicassoImageView
    private val titleView: TextView
    private val subtitleView: TextView

    /**
     * The backing field only records the last resource set here; an icon loaded from XML or from
     * iconUrl does not change it.
     */
    var iconRes = 0
        set(value) {
            field = value
            iconView.setImageResource(value)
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

    /**
     * Each assignment calls forceLoading, even if the URL is the same as before.
     */
    var iconUrl = ""
        set(value) {
            field = value
            iconView.forceLoading(value)
        }

    init {
        View.inflate(context, R.layout.layout_gifts_banner, this)

        iconView = findViewById(R.id.image)

        titleView = findViewById(R.id.title)
        titleView.typeface = Typeface.DEFAULT_BOLD

        subtitleView = findViewById(R.id.subtitle)

        // Ripple эффект на любом фоне
        val outValue = TypedValue()
        // On API levels below 23 (M) no foreground is set, because View.setForeground exists only
        // from that level.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = context.getDrawable(outValue.resourceId)
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.GiftsBannerView)
            title = styledAttrs.getString(4) ?: ""
            subtitle = styledAttrs.getString(3) ?: ""
            // -1 marks a missing icon reference; a reference that resolves to no drawable is
            // skipped as well.
            styledAttrs.getResourceId(2, -1)
                .takeIf { it != -1 }?.let { resId ->
                    AppCompatResources.getDrawable(context, resId)?.let { icon ->
                        iconView.setImageDrawable(icon)
                    }
                }
            // -1 also stands for "absent", so an opaque white colour (0xFFFFFFFF, which is -1 as
            // an Int) counts as missing and leaves the background unchanged.
            val topBgColor = styledAttrs.getColor(1, -1)
            val bottomBgColor = styledAttrs.getColor(0, -1)
            if (topBgColor != -1 && bottomBgColor != -1) {
                setGradientBg(topBgColor, bottomBgColor)
            }
            styledAttrs.recycle()
        }
    }

    /**
     * Replaces any existing background, including one from XML; startColor is drawn at the top and
     * endColor at the bottom.
     */
    fun setGradientBg(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)
        )
    }
}
