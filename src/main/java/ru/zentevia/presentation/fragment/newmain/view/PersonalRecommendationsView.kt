/*
 * Shows a header row with a title on the left and a tappable "more" label on the right, above a
 * horizontally scrolling list of recommendation items. The list's rows come from the items list,
 * which is handed to the adapter at construction. Taps on the label are forwarded to the
 * morePressed callback. All child views and their constraints are set up once in the init block.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import unnamed.applyConstraints
import unnamed.createTextView
import unnamed.dpToPx

internal class PersonalRecommendationsView @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = DEFAULT_FLAGS) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        // MARK: - Fields

        private const val DEFAULT_FLAGS = 0
    }

    // MARK: - Views

    private val titleView = createTextView(context, 1)
    private val moreButtonView = createTextView(context, 2)
    /**
     * The constraint set below refers to this view by its id, so the id must be set before the
     * constraints are applied.
     */
    @JvmField val recommendationsList = RecyclerView(context).apply {
        id = 3
    }

    // MARK: - Fields

    @JvmField val items: ArrayList<PersonalRecommendationsItemViewData> = arrayListOf()

    // MARK: - Public

    var morePressed: () -> Unit = {}

    var moreButtonLabel: CharSequence
        get() = moreButtonView.text
        set(value) {
            moreButtonView.text = value
        }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    // MARK: - Init

    init {
        titleView.apply {
            setTextColor(context.getColor(R.color.black))
            textSize = 16f
        }

        moreButtonView.apply {
            setTextColor(context.getColor(R.color.zentevia))
            textSize = 14f
        }

        recommendationsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // With clipToPadding off, the 16dp side padding set below only indents the first and
            // last item. Scrolled items still draw across the padding area.
            clipToPadding = false
            adapter = PersonalRecommendationsAdapter(items)
            addItemDecoration(LooksView.LookListItemDecoration(10.dpToPx()))
            setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
        }

        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = 16.dpToPx()
        })
        addView(moreButtonView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            rightMargin = 16.dpToPx()
        })
        // A width of 0 lets the start and end constraints below stretch the list across the full
        // width of the parent.
        addView(recommendationsList, 0,LayoutParams.WRAP_CONTENT)

        ConstraintSet().applyConstraints(this) {
            connect(titleView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            // Centering and then setting a vertical bias of 0 pins the title to the parent's top
            // edge. The same pair is used for the more label, so both sit on the top row.
            centerVertically(titleView.id, ConstraintSet.PARENT_ID)
            setVerticalBias(titleView.id, 0f)
            connect(moreButtonView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            centerVertically(moreButtonView.id, ConstraintSet.PARENT_ID)
            setVerticalBias(moreButtonView.id, 0f)
            connect(recommendationsList.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(recommendationsList.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // The list's top is tied to the title's bottom, so the title's height decides where
            // the list starts.
            connect(recommendationsList.id, ConstraintSet.TOP, titleView.id, ConstraintSet.BOTTOM)
        }

        moreButtonView.setOnClickListener {
            morePressed()
        }
    }

    // MARK: - Public

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
