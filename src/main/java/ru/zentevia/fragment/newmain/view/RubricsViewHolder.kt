/*
 * Row holder that accepts only RubricsViewData and passes its items to the wrapped RubricsView;
 * any other ViewData type goes to throwCastError with the actual and expected classes.
 */
package ru.zentevia.fragment.newmain.view

import ru.zentevia.fragment.newmain.MainScreenContract.View.RubricsViewData
import ru.zentevia.fragment.newmain.MainScreenContract.View.ViewData

internal class RubricsViewHolder(private val rubricsView: RubricsView) : MainScreenViewHolder(rubricsView) {
    override fun bind(viewData: ViewData) {
        if (viewData is RubricsViewData) {
            rubricsView.updateItems(viewData.items)
        } else throwCastError(viewData::class.java, RubricsViewData::class.java)
    }
}
