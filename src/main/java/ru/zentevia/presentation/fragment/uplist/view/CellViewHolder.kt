/*
 * Fills one card with a list of ViewData, creating a child view for each item through
 * ViewParserFactory and stacking them in a LinearLayout. The card's bottom margin is captured once
 * and restored on every bind, because any WorkPreviewData with hasShadow false shrinks it to 1dp.
 */
package ru.zentevia.presentation.fragment.uplist.view

import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import ru.zentevia.R
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.WorkPreviewData
import ru.zentevia.presentation.fragment.uplist.parser.ViewParserFactory

import unnamed.AppHelpers
import unnamed.ItemViewParser
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract

internal class CellViewHolder(itemView: View) : UplistCellViewHolder(itemView) {

    private val container: LinearLayout = itemView.findViewById(R.id.uplist_item_container)

    /**
     * Requires the container's grandparent to be a CardView inside a LinearLayout; otherwise these
     * casts throw.
     */
    private val defaultCardBottomMargin: Int =
        ((container.parent.parent as CardView).layoutParams as LinearLayout.LayoutParams).bottomMargin

    override fun bind(item: List<UplistFragmentContract.View.ViewData>) {
        // Clearing the children and restoring the margin first keeps a recycled holder from
        // keeping views or the 1dp margin from an earlier list.
        container.removeAllViewsInLayout()
        ((container.parent.parent as CardView).layoutParams as LinearLayout.LayoutParams).bottomMargin = defaultCardBottomMargin
        val viewParserFactory = ViewParserFactory()
        item.forEachIndexed { index, it ->
            val view = (viewParserFactory.viewParsers[it.type.id] as? ItemViewParser)?.createView(it, itemView.context)
            if((it as? WorkPreviewData)?.hasShadow == false){
                ((container.parent.parent as CardView).layoutParams as LinearLayout.LayoutParams).bottomMargin = AppHelpers.dpToPx(1)
            }
            if(index < item.size) {
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Left and right get 8dp unless that side is explicitly false; a null paddingData
                // counts as not false. Example: left=false, top=true, right=true gives margins of
                // 0, 16, 8, 0 dp.
                params.setMargins(
                    if(it.paddingData?.left == false) AppHelpers.dpToPx(0) else AppHelpers.dpToPx(8),
                    if(it.paddingData?.top == false || index + 1 <= 0) AppHelpers.dpToPx(0) else AppHelpers.dpToPx(16),
                    if(it.paddingData?.right == false) AppHelpers.dpToPx(0) else AppHelpers.dpToPx(8),
                    AppHelpers.dpToPx(0),
                )
                view!!.layoutParams = params
            }
            container.addView(view)
        }
    }
}
