/*
 * Runs a full-screen feedback filter dialog with a star-rating panel and a review-type panel. The
 * constructor's types seed the pending selection in newRatingType and newReviewType. Taps, clear
 * buttons and the toolbar reset change only these fields and redraw through updatePanel. The pair
 * reaches the callback only on OK, and because the fields live on the instance, a later showDialog
 * call starts from them.
 */
package ru.zentevia.fragment.feedback.list.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import ru.zentevia.R
import ru.zentevia.configuration.feedback.ReviewType
import ru.zentevia.fragment.feedback.list.types.RatingType
import ru.zentevia.fragment.filters.entities.TagData
import ru.zentevia.fragment.filters.view.FilterFieldWithTags
import ru.zentevia.utils.dialog.DialogUtils

class FilterFeedbackMethods(ratingType: RatingType, reviewType: ReviewType, private val callback: FilterFeedbackMethodsCallback) {

    private val ratingList = mutableListOf<TagData>()
    private val reviewList = mutableListOf<TagData>()
    private var ratingPanel: FilterFieldWithTags? = null
    private var reviewPanel: FilterFieldWithTags? = null
    private var newRatingType: RatingType
    private var newReviewType: ReviewType

    init {
        newRatingType = ratingType
        newReviewType = reviewType
    }

    /**
     * Tags follow RatingType declaration order, so index i holds the type whose position is i
     * (FIVE at 0, ONE at 4).
     */
    private fun initRatingTagList() {
        ratingList.clear()
        // ALL (position -1) is left out because it stands for no selection; clearing first keeps
        // repeated showDialog calls from duplicating tags.
        RatingType.values().forEach { if (it.position >= 0) ratingList.add(TagData(it.countStars, "", it.drawable, it.drawableActive)) }
    }

    private fun initReviewTagList(context: Context) {
        reviewList.clear()
        ReviewType.values().forEach { if (it.position >= 0) reviewList.add(TagData(it.position, context.resources.getString(it.stringNameId), 0)) }
    }

    fun showDialog(context: Context): Dialog {
        val dialog = AlertDialog.Builder(context)
        val dialogView = DialogUtils.inflateDialogView(dialog, R.layout.dialog_feedback_filters)

        // The builder only inflates the view; this themed Dialog shows it, and the builder is
        // never shown.
        val dialogFilter = Dialog(context, R.style.AppTheme)
        dialogFilter.setContentView(dialogView)

        val toolbar = dialogView.findViewById<View>(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.textView24)
        title.text = "Фильтры"
        toolbar.findViewById<ImageView>(R.id.imageButton).setOnClickListener { dialogFilter.dismiss() }
        // Reset clears both pending types without applying them; it reads the panel fields at
        // click time, after they are assigned below.
        toolbar.findViewById<TextView>(R.id.textView27).setOnClickListener {
            newRatingType = RatingType.ALL
            newReviewType = ReviewType.ALL
            updatePanel(ratingPanel, -1, false)
            updatePanel(reviewPanel, -1, false)
        }

        ratingPanel = dialogView.findViewById(R.id.filter_rating_panel)
        ratingPanel?.setTitle("Оценка")
        initRatingTagList()
        ratingPanel?.setItems(ratingList)
        ratingPanel?.select(newRatingType.position)
        // A null selection falls back to -1, which maps to ALL and hides the clear button; an
        // unknown position maps to FIVE.
        ratingPanel?.setClearButtonVisible(RatingType.getRatingTypeByPosition(ratingPanel?.selected ?: -1) != RatingType.ALL)

        ratingPanel?.setPressed { position ->
            newRatingType = RatingType.getRatingTypeByPosition(position)
            updatePanel(ratingPanel, position, true)
        }

        ratingPanel?.setClearPressed {
            newRatingType = RatingType.ALL
            updatePanel(ratingPanel, -1, false)
        }

        reviewPanel = dialogView.findViewById(R.id.filter_review_panel)
        reviewPanel?.setTitle("Отзывы")
        initReviewTagList(context)
        reviewPanel?.setItems(reviewList)
        reviewPanel?.select(newReviewType.position)
        reviewPanel?.setClearButtonVisible(ReviewType.getReviewTypeByPosition(reviewPanel?.selected ?: -1) != ReviewType.ALL)

        reviewPanel?.setPressed { position ->
            newReviewType = ReviewType.getReviewTypeByPosition(position)
            updatePanel(reviewPanel, position, true)
        }

        reviewPanel?.setClearPressed {
            newReviewType = ReviewType.ALL
            updatePanel(reviewPanel, -1, false)
        }

        val okButton = dialogView.findViewById<Button>(R.id.ok_button)
        okButton.setVisibility(View.VISIBLE)
        // Only this path passes the pending types out, review type first; closing via imageButton
        // leaves them pending.
        okButton.setOnClickListener {
            callback.applyFilter(newReviewType, newRatingType)
            dialogFilter.dismiss()
        }

        dialogFilter.show()
        return dialogFilter
    }

    /**
     * Position -1 with the clear button hidden shows no filter; a tap passes its position with the
     * button shown.
     */
    private fun updatePanel(panel: FilterFieldWithTags?, position: Int, clearButtonIsVisible: Boolean) {
        panel?.setClearButtonVisible(clearButtonIsVisible)
        panel?.select(position)
        panel?.update()
    }
}
