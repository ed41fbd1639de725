package ru.zentevia.presentation.fragment.newmain

// Written from its callers, CollageFragment and MainScreenAdapter (defined nowhere else): a product
// card among the home items, found by its code (the work id) to update its flags in place.
class CollageProductCardModel(
    val code: String?,
    override val type: MainScreenContract.View.ItemType,
    isFavorite: Boolean,
    isAlreadyInBasket: Boolean,
    /** Run after a flag changes, so the card can be redrawn. */
    private val onChanged: () -> Unit = {}
) : MainScreenContract.View.ViewData {

    var isFavorite = isFavorite
        private set
    var isAlreadyInBasket = isAlreadyInBasket
        private set

    fun updateFavorite(favorite: Boolean) {
        isFavorite = favorite
        onChanged()
    }

    fun setIsAlreadyInBasket(inBasket: Boolean) {
        isAlreadyInBasket = inBasket
        onChanged()
    }
}
