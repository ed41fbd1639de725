/*
 * Row holder for swipe-to-reveal via the swipeopenhelper library. content_view is the part that
 * slides. Nothing is hidden at the start side, and the end side reveals an area as wide as
 * delete_button. bind copies a CampaignItem into the ItemRecyclerView and closes each callback
 * over that item.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign

import android.view.View

import atownsend.swipeopenhelper.BaseSwipeOpenViewHolder

import ru.zentevia.R
import ru.zentevia.fragment.advertising.contextual.viewcampaign.view.dropdown.ItemRecyclerView

internal class ItemsViewHolder(var view:View): BaseSwipeOpenViewHolder(view) {

    override fun getSwipeView(): View {
        
        return view.findViewById(R.id.content_view)
    }

    override fun getStartHiddenViewSize() = 0f

    override fun getEndHiddenViewSize(): Float {
        
        // measuredWidth is 0 until the button has been measured, and in that case no end area
        // opens.
        return view.findViewById<View>(R.id.delete_button).measuredWidth.toFloat()
    }

    fun bind(item: CampaignItem, onWorkClick: (item: CampaignItem) -> Unit, onRemoveClick: (item: CampaignItem) -> Unit) {

        (view as? ItemRecyclerView)?.apply {
            
            name = item.name
            image = item.image
            // For CTR a counter of "4.2" is shown as "4.2%". Views and clicks are shown unchanged.
            counter = if (item.contentType == ContentType.CTR) {item.counter+"%"}else{item.counter}
            onWorkRemoveClick = {onRemoveClick(item)}
            this.onWorkClick = {onWorkClick(item) }
            disabledReason = item.reasonDisabled
        }
    }
}
