/*
 * Binds a list of WorkColors into rows, each showing a title, a color swatch and a check mark on
 * the entry whose id equals the current color id. Subclasses supply onColorItemClicked, which each
 * row's click listener calls with that row's color id. The adapter reads the same mutable list it
 * was given. updateItems replaces that list's contents in place and then redraws every row.
 */
package ru.zentevia.fragment.shop.edit.colorlist

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.shop.edit.WorkColors

abstract class ListColorAdapter protected constructor(
    private val owner: Activity,
    private val colorList: MutableList<WorkColors>,
    private val currentColorId: Int
) : RecyclerView.Adapter<ViewHolder>() {

    protected abstract fun onColorItemClicked(colorId: Int)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        ViewHolder(owner.layoutInflater.inflate(R.layout.filter_color_item, viewGroup, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        build(viewHolder, colorList[position])
    }

    /**
     * All four setters run on every bind, so a recycled row never keeps the title, icon, check
     * state or listener of the color it showed before.
     */
    private fun build(viewHolder: ViewHolder, workColors: WorkColors) {
        setTitleColor(viewHolder, workColors)
        setColorIcon(viewHolder.colorContainer.get(), workColors)
        changeCheckMarkState(viewHolder, workColors)
        setContainerClickListener(viewHolder, workColors)
    }

    private fun setTitleColor(viewHolder: ViewHolder, color: WorkColors) {
        viewHolder.colorTitle.get()!!.text = color.title
    }

    private fun setColorIcon(container: AppCompatImageView?, color: WorkColors) {
        // On API 23 and below, a gradient color gets the fixed white item drawable instead of its
        // compiled one. For example, a gradient on API 23 shows the white drawable, while the same
        // gradient on API 24 goes through compileDrawable.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && color.gradient) {
            container!!.setBackgroundDrawable(ContextCompat.getDrawable(owner as Context, R.drawable.ic_color_item_white))
        } else {
            container!!.setBackgroundDrawable(color.compileDrawable())
        }
    }

    private fun changeCheckMarkState(viewHolder: ViewHolder, color: WorkColors) {
        // INVISIBLE rather than GONE keeps the check mark's space, so rows keep the same layout
        // whether or not they are checked.
        viewHolder.checkMark.get()!!.visibility = if (color.id == currentColorId)
            View.VISIBLE
        else
            View.INVISIBLE
    }

    private fun setContainerClickListener(viewHolder: ViewHolder, workColors: WorkColors) {
        viewHolder.container.get()!!.setOnClickListener { onColorItemClicked(workColors.id) }
    }

    override fun getItemCount() = colorList.size

    fun updateItems(itemz: List<WorkColors>) {
        colorList.clear()
        colorList.addAll(itemz)
        notifyDataSetChanged()
    }
}
