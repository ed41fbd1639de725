/*
 * Shows item tiles in a horizontal RecyclerView with a 10dp decoration between them; updateData
 * clears and refills the list that was passed to the adapter in init, then requests a full rebind.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.core.utils.ext.getDp

class WorkCollectionView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

	private val items: MutableList<WorkCollectionData> = mutableListOf()

	init {
		adapter = WorkCollectionAdapter(items)
		layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		addItemDecoration(MarginWorkCollectionItemDecoration(10.getDp()))
	}

	/**
	 * The list instance is kept and refilled in place; an empty input leaves the row with no
	 * items.
	 */
	fun updateData(data: List<WorkCollectionData>) {
		items.clear()
		items.addAll(data)
		adapter?.notifyDataSetChanged()
	}
}
