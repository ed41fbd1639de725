/*
 * Builds banner cells in code and feeds them to a RecyclerView, each cell being a fixed-height
 * ConstraintLayout that holds a square, cropped image with a translucent caption over it. The view
 * holder finds the image, caption and touch area by the ids set here, so ids and layout must stay
 * in step. updateList swaps the whole list and redraws every row. The offset decorator reads items
 * directly to place gaps, and clicks travel from the holder through clickListener.
 */
package ru.zentevia.fragment.landing.view

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.landing.model.BannerEntity
import ru.zentevia.presentation.view.SquareImageView
import ru.zentevia.utils.ext.alignBottom
import ru.zentevia.utils.ext.applyConstraintsTo
import ru.zentevia.utils.ext.dp

internal class BannerCompilationAdapter(items: List<BannerCell>) : RecyclerView.Adapter<BannerCompilationCellViewHolder>() {

    /**
     * Read by the offset decorator, which casts the adapter to reach it; only updateList replaces
     * it.
     */
    var items: List<BannerCell> = items
        private set

    /**
     * Looked up when a click happens, not when a row is bound, so replacing it also takes effect
     * for rows already on screen.
     */
    var clickListener: (BannerEntity) -> Unit = {}

    @SuppressLint("ResourceType")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerCompilationCellViewHolder {
        val imageView = SquareImageView(parent.context).apply {
            // BannerCompilationCellViewHolder finds this view by R.id.image and loads the banner
            // picture into it.
            id = R.id.image
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val textView = TextView(parent.context).apply {
            id = R.id.text
            gravity = Gravity.BOTTOM
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

            // This later assignment replaces the BOTTOM gravity set above, so the caption text is
            // centred.
            gravity = Gravity.CENTER
            setPadding(7f.dp, 7f.dp, 7f.dp, 7f.dp)
            setBackgroundColor(parent.context.resources.getColor(R.color.transparent_white_80_percent))
            setTextColor(parent.context.resources.getColor(R.color.text))

        }
        val touchArea = ConstraintLayout(parent.context).apply {
            id = R.id.touch_area
            // Every cell is 160dp high whatever its column span, and the image fills that height.
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 160f.dp)
            addView(imageView)
            addView(textView)
            // The constraint set refers to children by id, so it is applied only after both views
            // have ids and are added.
            ConstraintSet().applyConstraintsTo(this) {
                alignBottom(textView, imageView)
            }
        }
        return BannerCompilationCellViewHolder(touchArea)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BannerCompilationCellViewHolder, position: Int) {
        holder.bind(items[position].entity) {
            clickListener(it)
        }
    }

    /**
     * notifyDataSetChanged rebinds every row and lays the list out again, so the decorator
     * recomputes offsets against the new list.
     */
    fun updateList(itemz: List<BannerCell>) {
        items = itemz
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same cell layout.
     */
    override fun getItemViewType(position: Int): Int = 1

}
