/*
 * Card that shows a header row (a label and a tappable text) above a grid of items. The
 * constructor builds a ConstraintLayout holding the three children, places them through
 * applyConstraints with the three init helpers, and forwards clicks on the button text to
 * moreButtonPressed. The same items list instance is given to CompilationAdapter, so callers
 * change its contents in place, since the property itself cannot be reassigned.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.MainActivity
import ru.zentevia.R
import unnamed.ActualItemHolder
import unnamed.applyConstraints
import unnamed.createTextView
import ru.zentevia.core.utils.ext.dp

class CompilationView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0,
) : CardView(context, attrs, defStyle) {
	
	private val moreLabelView: TextView = createTextView(context, 1)
	private val moreButtonView: TextView = createTextView(context, 2)
	@JvmField val recyclerView: RecyclerView = RecyclerView(context).also {
		it.id = 3
	}
	@JvmField val items: ArrayList<CompilationItemViewData> = ArrayList()
	
	/**
	 * Assigning empty text hides the label with GONE, and any non-empty text shows it again.
	 */
	var moreLabel: CharSequence
		get() = moreLabelView.text
		set(value) {
			moreLabelView.text = value
			moreLabelView.visibility =
				if (value.isNotEmpty()) View.VISIBLE else View.GONE
		}
	
	/**
	 * Same rule as moreLabel: empty text hides the button view and non-empty text shows it.
	 */
	var moreButtonLabel: CharSequence
		get() = moreButtonView.text
		set(value) {
			moreButtonView.text = value
			moreButtonView.visibility =
				if (value.isNotEmpty()) View.VISIBLE else View.GONE
		}
	
	var moreButtonPressed: () -> Unit = {}
	
	init {
		useCompatPadding = false
		radius = 0f
		cardElevation = 3f
		
		moreLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
		moreLabelView.setTextColor(context.getColor(R.color.black))
		
		val padding = 2.dp
		moreButtonView.setPadding(padding, padding, padding, padding)
		moreButtonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
		moreButtonView.setTextColor(context.getColor(R.color.blue))
		
		// Tablets get four columns and other devices two. For example, six items fill three rows
		// of two on a phone, or a row of four and a row of two on a tablet.
		val spanCount = when {
			context.resources.getBoolean(R.bool.is_tablet) -> 4
			else -> 2
		}
		recyclerView.layoutManager = GridLayoutManager(context, spanCount)
		// The context must be a MainActivity or the cast throws. A null adultService makes the
		// comparison false. The flag is read once here, so the adapter keeps the value from
		// construction time.
		recyclerView.adapter = CompilationAdapter(
			items,
			(context as MainActivity).adultService?.isAdultAgeUnconfirmed() == true
		)
		recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
		recyclerView.clipToPadding = false
		// Scroll gestures on the grid are not passed on as nested scrolling, and the grid's height
		// wraps its rows inside the card.
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.addItemDecoration(CompilationItemDecoration(5.dp))
		
		val constrainLayout = ConstraintLayout(context)
		setBackgroundColor(Color.WHITE)
		addView(constrainLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
		
		// Width 0 acts as match-constraint, so the label stretches from the 16dp start margin to
		// 10dp before the button, as set in initMoreLabel.
		constrainLayout.addView(moreLabelView, LayoutParams(0, LayoutParams.WRAP_CONTENT))
		constrainLayout.addView(moreButtonView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
		// This is the width-and-height overload of addView, so 0 is the width (match-constraint
		// between the 5dp side margins), not an insertion index.
		constrainLayout.addView(recyclerView, 0, LayoutParams.WRAP_CONTENT)
		
		ConstraintSet().also { constrain ->
			constrain.applyConstraints(constrainLayout) {
				initMoreLabel()
				initMoreButton()
				initRecyclerView()
			}
		}
		
		moreButtonView.setOnClickListener {
			moreButtonPressed.invoke()
		}
	}
	
	private fun ConstraintSet.initMoreLabel() {
		connect(moreLabelView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 16.dp)
		connect(moreLabelView.id, ConstraintSet.END, moreButtonView.id, ConstraintSet.START, 10.dp)
		connect(moreLabelView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 16.dp)
	}
	
	private fun ConstraintSet.initMoreButton() {
		// Tying the button's top and bottom to the label's top and bottom centres it vertically on
		// the label's line.
		connect(moreButtonView.id, ConstraintSet.TOP, moreLabelView.id, ConstraintSet.TOP, 0)
		connect(moreButtonView.id, ConstraintSet.BOTTOM, moreLabelView.id, ConstraintSet.BOTTOM, 0)
		connect(moreButtonView.id, ConstraintSet.START, moreLabelView.id, ConstraintSet.END, 0)
		connect(moreButtonView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 16.dp)
	}
	
	private fun ConstraintSet.initRecyclerView() {
		connect(recyclerView.id, ConstraintSet.TOP, moreButtonView.id, ConstraintSet.BOTTOM, 10.dp)
		connect(recyclerView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
		connect(recyclerView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 5.dp)
		connect(recyclerView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 5.dp)
	}
	
	override fun onSaveInstanceState(): Parcelable? {
		return super.onSaveInstanceState()
	}
	
	override fun onRestoreInstanceState(state: Parcelable?) {
		super.onRestoreInstanceState(state)
	}
	
	companion object {
		private const val defaultValue = 0
	}
	
}
