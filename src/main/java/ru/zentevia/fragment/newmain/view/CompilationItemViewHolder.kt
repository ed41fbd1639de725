package ru.zentevia.fragment.newmain.view

import androidx.recyclerview.widget.RecyclerView

class CompilationItemViewHolder(
    private val compilationItem: CompilationItemView
) : RecyclerView.ViewHolder(compilationItem) {

    private var boundData: CompilationItemViewData? = null

    fun bind(viewData: CompilationItemViewData) {
        boundData = viewData
        with(compilationItem) {
            // Every field is reassigned because a recycled view keeps the previous item's values.
            pressed = viewData.pressed
            title = viewData.title
            price = viewData.price
            masterName = viewData.masterName
            imageUrl = viewData.imageUrl
            discount = viewData.discount
            forExampleText = viewData.forExampleText
            inFavorite = viewData.inFavorite
            // The requested state is stored at once; the callback then writes the final result to
            // the data, and to the view while it still shows this item.
            favoritePressed = {
                viewData.inFavorite = it
                viewData.favoritePressed(it) { inFavorite ->
                    viewData.inFavorite = inFavorite
                    // Qualified because the lambda parameter shadows the view's inFavorite.
                    if (boundData === viewData) {
                        compilationItem.inFavorite = inFavorite
                    }
                }
            }
            isForExampleTextShown = viewData.showForExampleText
        }
    }

}
