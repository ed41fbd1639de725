/*
 * Binds CompilationViewData onto a CompilationView by copying both labels, the more-button
 * callback and the item list; updateItems refreshes the whole grid on every bind. Any other view
 * data goes to throwCastError with the actual and expected classes.
 */
package ru.zentevia.fragment.newmain.view

import ru.zentevia.fragment.newmain.MainScreenContract

internal class CompilationViewHolder(private val compilationView: CompilationView) : MainScreenViewHolder(compilationView) {
    override fun bind(viewData: MainScreenContract.View.ViewData) {
        if (viewData is MainScreenContract.View.CompilationViewData) {
            compilationView.moreButtonLabel = viewData.moreButtonLabel
            compilationView.moreLabel = viewData.moreLabel
            compilationView.moreButtonPressed = viewData.moreButtonPressed
            compilationView.updateItems(viewData.items)
        } else {
            throwCastError(viewData::class.java, MainScreenContract.View.CompilationViewData::class.java)
        }
    }
}
