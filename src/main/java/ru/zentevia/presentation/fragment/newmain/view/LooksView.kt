/*
 * Card with a title, a more text and a horizontal list of looks, built by inflating
 * item_looks_list into itself and finding the three views by id. LookListAdapter shows the entries
 * of lookItems as LookListItemView tiles. Tapping the more text calls onPressed, and tapping a
 * tile runs that item's callback.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.presentation.fragment.looks.lookslist.models.LookItem
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.core.utils.ext.dp
import unnamed.SwitchThunk

class LooksView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
	
	private val titleView: TextView
	private val moreButtonView: TextView
	@JvmField val recyclerView: RecyclerView
	@JvmField val lookItems = arrayListOf<LookItem>()
	
	var onPressed: () -> Unit = {}
	
	var titleText: String
		get() = titleView.text.toString()
		set(value) { titleView.text = value }
	
	var moreButtonText: String
		get() = moreButtonView.text.toString()
		set(value) { moreButtonView.text = value }
	
	init {
		View.inflate(context, R.layout.item_looks_list, this)
		// The colour and size set here replace those the inflated layout gave the title.
		titleView = findViewById<TextView>(R.id.looksTitle).also {
			it.setTextColor(Color.BLACK)
			it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
		}
		
		moreButtonView = findViewById(R.id.looks_more_text)
		recyclerView = findViewById<RecyclerView>(R.id.looks_list).also {
			it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
			it.overScrollMode = View.OVER_SCROLL_NEVER
			it.clipToPadding = false
			it.adapter = LookListAdapter(lookItems)
			it.addItemDecoration(LookListItemDecoration(28.dp))
			// With 16dp side padding and clipToPadding off, the first and last tiles are inset
			// while scrolled tiles still draw into the padding.
			it.setPadding(16.dp, 0, 16.dp, 0)
		}
		
		moreButtonView.setOnClickListener {
			onPressed.invoke()
		}
	}
	
	override fun onSaveInstanceState(): Parcelable? {
		return super.onSaveInstanceState()
	}
	
	override fun onRestoreInstanceState(state: Parcelable?) {
		super.onRestoreInstanceState(state)
	}
	
	class LookListItemDecoration(private val spacing: Int): RecyclerView.ItemDecoration() {
		override fun getItemOffsets(
			outRect: Rect,
			view: View,
			parent: RecyclerView,
			state: RecyclerView.State
		) {
			// Every item except the one at position 0 gets the spacing as a left offset. With
			// three looks there are two 28dp gaps and none before the first. A view with no
			// adapter position (-1) gets no offset.
			val itemPosition = parent.getChildAdapterPosition(view)
			if (itemPosition > 0) {
				outRect.left = spacing
			}
		}
		
	}
	
	class LookListViewHolder(val listItemView: LookListItemView): RecyclerView.ViewHolder(listItemView) {
		companion object {
			private const val defaultValue = 0
		}
	}
	
	/**
	 * The items read by index on every bind are the list passed in, which is lookItems for this
	 * card.
	 */
	class LookListAdapter(private val items: List<LookItem>): RecyclerView.Adapter<LookListViewHolder>() {
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookListViewHolder {
			val view = LookListItemView(parent.context)
			view.layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
			return LookListViewHolder(view)
		}
		
		override fun getItemCount(): Int { return items.size }
		
		override fun onBindViewHolder(holder: LookListViewHolder, position: Int) {
			val item = items[position]
			with(holder.listItemView) {
				imageUrl = item.previewImage
				title = item.title
				// A tap calls the item's selectCallback with the item when one is set; otherwise
				// it calls a fallback lambda that builds a SwitchThunk and invokes it. The lambda
				// is replaced on each bind, so a recycled view always acts for its current item.
				pressed = {
					(item.selectCallback ?: { SwitchThunk(it, 10).invoke() })(item)
				}
			}
		}
	}
	
	/**
	 * Vertical tile: a 247dp square image on white with FIT_CENTER so the whole picture shows,
	 * then a 16sp black title with 12dp above it and 16dp below.
	 */
	class LookListItemView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyle: Int = 0
	) : LinearLayout(context, attrs, defStyle) {
		private val imageView = PicassoImageView(context)
		private val titleView = TextView(context)
		
		var imageUrl: String = ""
			set(value) {
				field = value
				imageView.loadImage(value)
			}
		
		var title: String = ""
			set(value) {
				field = value
				titleView.text = value
			}
		
		var pressed: () -> Unit = {}
		
		init {
			orientation = VERTICAL
			imageView.scaleType = ImageView.ScaleType.FIT_CENTER
			imageView.cropToPadding = true
			imageView.setBackgroundColor(Color.WHITE)
			addView(imageView, LayoutParams(247.dp, 247.dp))
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
			titleView.setTextColor(ColorStateList.valueOf(Color.BLACK))
			addView(
				titleView,
				LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
					it.setMargins(0.dp, 12.dp, 0.dp, 16.dp)
				})
			
			val outValue = TypedValue()
			context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
			setOnClickListener {
				pressed.invoke()
			}
		}

		companion object{
			private const val defaultValue = 0
		}
	}
	
	companion object {
		internal const val defaultValue = 0
	}
}
