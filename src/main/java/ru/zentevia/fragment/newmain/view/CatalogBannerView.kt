/*
 * Builds a clickable banner in code: icon on the left, bold title above a smaller subtitle, and an
 * arrow on the right, in white on a solid background. The children get fixed ids and sit in an
 * inner ConstraintLayout positioned by a ConstraintSet, which addresses views by id. Text and icon
 * come from XML attributes read at the end of init or from the public properties, whose setters
 * write straight into the child views.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.utils.ext.alignLeft
import ru.zentevia.utils.ext.alignParentBottom
import ru.zentevia.utils.ext.alignParentLeft
import ru.zentevia.utils.ext.alignParentRight
import ru.zentevia.utils.ext.alignParentTop
import ru.zentevia.utils.ext.applyConstraintsTo
import ru.zentevia.utils.ext.below
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.utils.ext.obtainStyled
import ru.zentevia.utils.ext.onLeft
import ru.zentevia.utils.ext.onRight
import ru.zentevia.utils.ext.textSpSize

class CatalogBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Ids are set before the views are added so the constraints below can refer to them.
     */
    private val iconView: PicassoImageView = PicassoImageView(context).apply { id = ICON_VIEW_ID }
    private val titleView: TextView = TextView(context).apply { id = TITLE_VIEW_ID }
    private val subTitleView: TextView = TextView(context).apply { id = SUBTITLE_VIEW_ID }
    private val arrowView: ImageView = ImageView(context).apply { id = ARROW_VIEW_ID }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subTitle: CharSequence
        get() = subTitleView.text
        set(value) {
            subTitleView.text = value
        }

    var iconUrl: String = ""
        set(value) {
            field = value
            iconView.forceLoading(value)
        }

    var iconRes: Int = 0
        @DrawableRes set(value) {
            field = value
            iconView.setImageResource(value)
        }

    var pressed: () -> Unit = {}

    init {
        setBackgroundColor(Color.parseColor("#F59500"))

        titleView.apply {
            textSpSize(20)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            typeface = Typeface.DEFAULT_BOLD
        }

        subTitleView.apply {
            textSpSize(12)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        arrowView.apply {
            setImageResource(R.drawable.ds_next_arrow_white)
        }

        iconView.apply { adjustViewBounds = true }


        val contentView = ConstraintLayout(context)
        addView(contentView)

        contentView.apply {
            // Fixed 35dp height; with adjustViewBounds the width follows the image's aspect ratio.
            addView(iconView, WRAP_CONTENT, getDp(35))
            // Width 0 lets the constraints set it, so title and subtitle fill the space between
            // icon and arrow.
            addView(titleView, 0, WRAP_CONTENT)
            addView(subTitleView, 0, WRAP_CONTENT)
            addView(arrowView, WRAP_CONTENT, WRAP_CONTENT)
        }

        ConstraintSet().applyConstraintsTo(contentView) {
            // Icon
            centerVertically(iconView.id, 0)
            alignParentLeft(iconView, margin = getDp(16))



            onRight(titleView, iconView, margin = getDp(10))
            onLeft(titleView, arrowView, margin = getDp(8))
            // Banner height comes from the text column: 14dp top margin, title, 2dp gap, subtitle,
            // 16dp bottom margin; icon and arrow are only centred within it.
            alignParentTop(titleView, margin = getDp(14))

            alignLeft(subTitleView, titleView)
            below(subTitleView, titleView, margin = getDp(2))
            onLeft(subTitleView, arrowView, margin = getDp(8))
            alignParentBottom(subTitleView, margin = getDp(16))

            alignParentRight(arrowView, margin = getDp(16))
            centerVertically(arrowView.id, 0)
        }

        // Styleable indices: 0 - icon, 1 - subtitle, 2 - title
        obtainStyled(context, attrs, R.styleable.CatalogBannerView) {
            // A missing string becomes empty via orEmpty; the drawable goes straight to iconView,
            // so iconRes and iconUrl keep their defaults.
            title = getString(2).orEmpty()
            subTitle = getString(1).orEmpty()
            getDrawable(0)?.let(iconView::setImageDrawable)
        }

        // pressed is read on each click, so reassigning it later, as on bind, needs no new
        // listener.
        setOnClickListener { pressed() }
    }
}
