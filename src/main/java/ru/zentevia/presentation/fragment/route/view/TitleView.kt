/*
 * Builds a header with a bold title over a skeleton placeholder, and below it a clickable card
 * whose ConstraintLayout row holds an icon, a section label, an arrow and a second skeleton. The
 * title property switches between the loading and loaded states. Empty text shows both skeletons,
 * and non-empty text hides them and shows the row's three content views. Taps on the card go to
 * rubricatorClick. Every view the ConstraintSet at the end of init references is created and given
 * an id first.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import ru.zentevia.R
import ru.zentevia.presentation.view.SkeletonLoader
import unnamed.applyConstraints
import unnamed.centerViewInParent
import unnamed.constrainViewToParentEnd
import unnamed.constrainViewToParentStart
import unnamed.constrainViewToParentVertical
import unnamed.dpToPx
import unnamed.getThemeAttrResourceId
import unnamed.hide
import unnamed.show

/**
 * With only a Context constructor, this view is built in code rather than inflated from XML, and
 * UNSET_STATE of 0 applies no default style attribute.
 */
class TitleView(context: Context) : LinearLayout(context, null, UNSET_STATE) {

    private val titleSkeleton: SkeletonLoader
    private val rubricatorSkeleton: SkeletonLoader
    private val titleTextView: TextView
    private val rubricatorCard: CardView
    private val icon: ImageView
    private val rubricatorText: TextView
    private val arrow: ImageView

    /**
     * The setter runs only on assignment, so the initial empty value does not itself run the
     * skeleton branch.
     */
    var title = String()
        set(value) {
            field = value
            titleTextView.text = value
            // A non-empty title swaps both skeletons for the real content. The empty branch hides
            // icon, rubricatorText and arrow again and brings the skeletons back.
            if (field.isNotEmpty()) {
                titleSkeleton.hide()
                rubricatorSkeleton.hide()
                icon.show()
                rubricatorText.show()
                arrow.show()
            } else {
                // INVISIBLE rather than GONE keeps these views measured, so their space in the
                // ConstraintLayout stays reserved while loading.
                icon.visibility = View.INVISIBLE
                rubricatorText.visibility = View.INVISIBLE
                arrow.visibility = View.INVISIBLE
                titleSkeleton.fadeIn()
                rubricatorSkeleton.fadeIn()
            }
        }
    var rubricatorClick = {}

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        id = View.generateViewId()
        // FrameLayout params fit this skeleton's parent, titleContainer, where it overlaps
        // titleTextView at 200 by 30.
        titleSkeleton =SkeletonLoader(context).apply {
            setSkeletonBackgroundRes(context.getColor(R.color.grey_21))
            cornerRadius = 0
            layoutParams = FrameLayout.LayoutParams(dpToPx(200), dpToPx(30))
        }
        rubricatorSkeleton = SkeletonLoader(context).apply {
            // This skeleton needs an id because the ConstraintSet below references it, while
            // titleSkeleton, kept in a plain FrameLayout, gets none.
            id = View.generateViewId()
            setSkeletonBackgroundRes(context.getColor(R.color.grey_21))
            cornerRadius = 0
            layoutParams = FrameLayout.LayoutParams(dpToPx(150), dpToPx(20)).apply {
                marginStart = dpToPx(16)
            }
        }
        val titleContainer = FrameLayout(context).apply {
            titleTextView = TextView(context).apply {
                id = View.generateViewId()
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_18))
                // Passing the current typeface keeps its font family and adds only the bold style.
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(context.getColor(R.color.ken))
            }
            addView(titleTextView)
            addView(titleSkeleton)
        }
        addView(
            titleContainer,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(dpToPx(16), dpToPx(20), dpToPx(16), dpToPx(8))
            }
        )
        rubricatorCard = CardView(context).apply {
            cardElevation = dpToPx(3).toFloat()
            // CardView has no gravity of its own, so this sets the gravity of the TitleView
            gravity = Gravity.CENTER_VERTICAL
            foreground = AppCompatResources.getDrawable(context, getThemeAttrResourceId(context))
        }
        addView(
            rubricatorCard,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                // Zero side margins let the card span the full width, unlike the 16 side margins
                // of the title container.
                setMargins(0, dpToPx(8), dpToPx(0), dpToPx(8))
            }
        )

        // The three content views start INVISIBLE, so before the first non-empty title only the
        // skeleton can appear in the row.
        ConstraintLayout(context).also { constraintLayout ->
            icon = ImageView(context).apply {
                id = View.generateViewId()
                setImageDrawable(context.getDrawable(R.drawable.ic_chevron_bottom_24))
                visibility = View.INVISIBLE
            }
            rubricatorText = TextView(context).apply {
                id = View.generateViewId()
                text = context.getString(R.string.section)
                typeface = ResourcesCompat.getFont(context, R.font.roboto_500)
                setTextColor(context.getColor(R.color.ken))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_15))
                visibility = View.INVISIBLE
            }
            arrow = ImageView(context).apply {
                id = View.generateViewId()
                setImageDrawable(context.getDrawable(R.drawable.ic_arrow_right_24))
                visibility = View.INVISIBLE
            }
            // The row fills the card's width at a fixed height of dpToPx(43).
            rubricatorCard.addView(constraintLayout, LayoutParams.MATCH_PARENT, dpToPx(43))
            constraintLayout.apply {
                addView(icon, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                addView(rubricatorText, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                addView(arrow, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                addView(rubricatorSkeleton)
            }
            // This runs after all four views are added, so each id it references belongs to a
            // child of constraintLayout.
            ConstraintSet().applyConstraints(constraintLayout) {
                constrainViewToParentStart(icon, dpToPx(16))
                constrainViewToParentEnd(arrow, dpToPx(16))
                constrainViewToParentStart(rubricatorSkeleton, dpToPx(16))
                constrainViewToParentVertical(rubricatorSkeleton)
                centerViewInParent(icon)
                centerViewInParent(rubricatorText)
                centerViewInParent(arrow)
                centerViewInParent(rubricatorSkeleton)
            }
        }

        // The lambda reads rubricatorClick at tap time, so a handler assigned after init takes
        // effect without registering a new listener.
        rubricatorCard.setOnClickListener { rubricatorClick() }
    }

    /**
     * Only superclass state is saved, so title and rubricatorClick must be set again after the
     * view is recreated.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    companion object {
        const val UNSET_STATE = 0
    }
}
