/*
 * Binds a WorkCollageData item to a WorkCollageView and turns the view's callbacks into
 * actionListener events. A work click passes the WorkInfo itself, and a favorite toggle passes a
 * map with the keys "work" and "is_checked". Any other view or data type throws.
 */
package ru.zentevia.fragment.landing.view

import android.view.View
import ru.zentevia.fragment.landing.model.ViewData
import ru.zentevia.fragment.landing.model.WorkCollageData

internal class WorkCollageViewHolder(
    override var view: View
) : ItemsViewHolder(view) {

    override fun bind(
        action: ViewData,
        actionListener: (ItemsAdapter.ActionType, item: Any) -> Boolean
    ) {
        if (view is WorkCollageView && action is WorkCollageData) {
            (view as WorkCollageView).apply {
                // Setting data reloads the grid on every bind, so a recycled holder shows the new
                // item's works.
                data = action
                onWorkClicked = {
                    actionListener(
                        ItemsAdapter.ActionType.WORK_COLLAGE_ITEM_CLICK, it
                    )
                }
                onWorkAddInFavorite = { product, isChecked ->
                    actionListener(
                        ItemsAdapter.ActionType.WORK_COLLAGE_FAVORITE_CLICK, mapOf(
                            "work" to product,
                            "is_checked" to isChecked
                        )
                    )
                }
            }
        } else {
            throw Exception()
        }
    }
}
