/*
 * Supplies master works to the horizontal recycler. Each holder wraps a new square image of 144 by
 * 144 dp, cropped to fill, and binding passes the item at the given position to that holder. The
 * list is read live, so changes its owner makes appear after a notify call.
 */
package ru.zentevia.fragment.looks.soldwork.view

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.looks.soldwork.LookSoldWorkContract
import ru.zentevia.presentation.view.SquareImageView
import ru.zentevia.core.utils.ext.getDp

class MasterWorksAdapter(private val items: List<LookSoldWorkContract.View.ViewMasterWork>) : RecyclerView.Adapter<MasterWorkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MasterWorkViewHolder {
        return MasterWorkViewHolder(SquareImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(144.getDp(), 144.getDp())
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    /**
     * Follows the current size of the shared list.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MasterWorkViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
