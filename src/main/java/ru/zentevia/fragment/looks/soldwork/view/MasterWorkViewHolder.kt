/*
 * Shows one square image tile in the master-works strip. Its click listener is set once, when the
 * holder is created, and calls whatever action the latest bind stored, so a recycled holder runs
 * the action of the item it now shows.
 */
package ru.zentevia.fragment.looks.soldwork.view

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.looks.soldwork.LookSoldWorkContract
import ru.zentevia.presentation.view.SquareImageView

class MasterWorkViewHolder(private val masterWorkView: SquareImageView) :
    RecyclerView.ViewHolder(masterWorkView) {

    private var action: () -> Unit = {}

    init {
        masterWorkView.setOnClickListener({
            action()
        })
    }

    fun bind(viewData: LookSoldWorkContract.View.ViewMasterWork) {
        masterWorkView.forceLoading(viewData.image)
        action = viewData.pressed
    }
}
