/*
 * Connects one LookWorkView to the item currently bound to it. The view's listeners are registered
 * once in init and call through lambda fields that bind replaces. A recycled holder therefore
 * routes clicks to its current item without re-registering listeners. bind also gives the item an
 * update hook that redraws this row through the adapter.
 */
package ru.zentevia.fragment.looks.lookpage.view

import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookWorkView

class LookPageViewHolder(
    private val view: LookWorkView,
    private val updateHolder: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private var pressed: () -> Unit = {}
    private var addToCart: () -> Unit = {}
    private var addToFavorites: (Boolean) -> Unit = {}

    init {
        view.addToCartPressed = {
            addToCart.invoke()
        }
        view.addToFavoritePressed = { state ->
            addToFavorites.invoke(state)
        }
        view.setOnClickListener {
            pressed.invoke()
        }
    }

    fun bind(viewItem: LookPageContract.View.ViewItem) {
        view.title = viewItem.title
        view.price = viewItem.price
        view.masterName = viewItem.masterName
        view.inFavorite = viewItem.inFavorites
        view.imageUrl = viewItem.imageUrl
        view.discount = viewItem.discount

        addToCart = viewItem.addToCart
        pressed = viewItem.pressed
        // The new favorite state is stored on the item first, so a later rebind shows it, and only
        // then is the item's callback told.
        addToFavorites = { state ->
            viewItem.inFavorites = state
            viewItem.favoriteStateChanged.invoke(viewItem, state)
        }
        // adapterPosition is read when update runs, not at bind time, so it tracks moves; -1 is
        // ignored by the adapter.
        viewItem.update = {
            updateHolder.invoke(adapterPosition)
        }

        view.showCartView = viewItem.canAddInCart
        // Called last, after the fields and the update hook are set, so the callback can already
        // use them.
        viewItem.bind.invoke()
    }
}
