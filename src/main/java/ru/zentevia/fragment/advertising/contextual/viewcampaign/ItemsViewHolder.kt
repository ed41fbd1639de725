package ru.zentevia.fragment.advertising.contextual.viewcampaign

import android.view.View

import atownsend.swipeopenhelper.BaseSwipeOpenViewHolder

import ru.zentevia.R
import ru.zentevia.fragment.advertising.contextual.viewcampaign.view.dropdown.ItemRecyclerView

internal class ItemsViewHolder(var view:View): BaseSwipeOpenViewHolder(view) {

    override fun getSwipeView(): View {
        
        return view.findViewById(R.id.content_view)
    }

    /**
     * Nothing is hidden at the start edge, so only the end side opens to reveal delete.
     */
    override fun getStartHiddenViewSize() = 0f

    override fun getEndHiddenViewSize(): Float {
        
        // Taken from the measured delete button, so this is zero until the row has been laid out.
        return view.findViewById<View>(R.id.delete_button).measuredWidth.toFloat()
    }

    fun bind(action: CampaignItem, onWorkClick: (item: CampaignItem) -> Unit, onRemoveClick: (item: CampaignItem) -> Unit) {

        (view as? ItemRecyclerView)?.apply {
            
            name = action.name
            image = action.image
            // Example: a CTR counter "12" shows as "12%"; views and clicks show unchanged.
            counter = if (action.contentType == ContentType.CTR) {action.counter+"%"}else{action.counter}
            onWorkRemoveClick = {onRemoveClick(action)}
            this.onWorkClick = {onWorkClick(action) }
            disabledReason = action.reasonDisabled
        }
    }
}
