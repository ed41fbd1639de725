/*
 * Binds a CollageViewData by passing its itemsData to CollageView.updateItems; any other data type
 * goes to throwCastError with the expected class.
 */
package ru.zentevia.fragment.newmain.view

import ru.zentevia.fragment.newmain.MainScreenContract

private class CollageViewHolder(
    private val collageView: CollageView
) : MainScreenViewHolder(collageView) {
    override fun bind(viewData: MainScreenContract.View.ViewData) {
        if (viewData is MainScreenContract.View.CollageViewData) {
            collageView.updateItems(viewData.itemsData)
        } else {
            viewData.javaClass.throwCastError(MainScreenContract.View.CollageViewData::class.java)
        }
    }
}
