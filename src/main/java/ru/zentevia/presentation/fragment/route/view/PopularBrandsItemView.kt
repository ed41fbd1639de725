/*
 * Builds one brand page in code and keeps each child view in step with its property: assigning a
 * title sets the text at once, and assigning a url hands the image to Picasso. The properties
 * start as "" and these initial values don't run the setters, so the child views declared below
 * them exist before any setter can fire.
 */
package ru.zentevia.presentation.fragment.route.view

// Written from its caller PopularBrandsAdapter (no source in the tree): one brand page of the looping
// pager, a logo and title row above a big image with two smaller images stacked beside it.

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import unnamed.dpToPx
import unnamed.setRoundedBackground

class PopularBrandsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var logoUrl: String = ""
        set(value) {
            field = value
            load(value, logoView)
        }

    var brandTitle: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    var bigImageUrl: String = ""
        set(value) {
            field = value
            load(value, bigImageView)
        }

    var topImageUrl: String = ""
        set(value) {
            field = value
            load(value, topImageView)
        }

    var bottomImageUrl: String = ""
        set(value) {
            field = value
            load(value, bottomImageView)
        }

    private val logoView = image()
    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(ru.zentevia.R.dimen.label3))
        setTextColor(context.getColor(ru.zentevia.R.color.primary_text))
    }
    private val bigImageView = image()
    private val topImageView = image()
    private val bottomImageView = image()

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(logoView, LayoutParams(40.dpToPx(), 40.dpToPx()))
            addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart = 10.dpToPx()
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Zero height with weight 1 lets the image row take whatever height the page has left
        // below the title row and its 10dp top margin.
        addView(LinearLayout(context).apply {
            // Weights 2 and 1 over zero widths split the row after margins: for a 300px row with a
            // 15px start margin, the remaining 285px go 190px to the big image and 95px to the
            // side column.
            addView(bigImageView, LayoutParams(0, LayoutParams.MATCH_PARENT, 2f))
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                // Both small images get weight 1, so they share the column height equally once the
                // 5dp gap is taken out.
                addView(topImageView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f).apply { bottomMargin = 5.dpToPx() })
                addView(bottomImageView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { marginStart = 5.dpToPx() })
        }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f).apply { topMargin = 10.dpToPx() })
    }

    private fun image() = ImageView(context).apply {
        setRoundedBackground(10, null)
        // Clips the picture to the rounded background's outline, so the corners stay rounded over
        // the loaded image.
        clipToOutline = true
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private fun load(url: String, view: ImageView) {
        // An empty url clears the image, so a reused page never shows the previous brand's picture.
        if (url.isEmpty()) {
            // Cancelling keeps a load still running for the old url from landing after the image
            // is cleared.
            Picasso.get().cancelRequest(view)
            view.setImageDrawable(null)
        } else Picasso.get().load(url).into(view)
    }
}
