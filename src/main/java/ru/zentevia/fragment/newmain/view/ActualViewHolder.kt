/*
 * Binds an ActualView from ActualViewData, setting its title before passing its items; any other
 * ViewData is handed to throwCastError with its own class and the expected one.
 */
package ru.zentevia.fragment.newmain.view

import ru.zentevia.fragment.newmain.MainScreenContract

private class ActualViewHolder(private val actualView: ActualView) : MainScreenViewHolder(actualView) {
    override fun bind(viewData: MainScreenContract.View.ViewData) {
        if (viewData is MainScreenContract.View.ActualViewData) {
            actualView.apply {
                setTitle(viewData.title)
                updateItems(viewData.items)
            }
        } else {
            throwCastError(viewData.javaClass, MainScreenContract.View.ActualViewData::class.java)
        }
    }
}
