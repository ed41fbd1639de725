/*
 * Loads the works of a look from the model and turns each one into a view item that carries its
 * own click handlers. The view then reports user actions back through these closures. Loading,
 * opening a work and adding all works show the progress bar for their model call and hide it in
 * both the success and error callbacks. Favorite changes are rolled back on the view item when the
 * model rejects them or the user is not signed in. Statistics are collected per work and sent
 * through a separate closure handed to the view.
 */
package ru.zentevia.fragment.looks.lookpage.viewmodel

import ru.zentevia.fragment.looks.lookpage.LookPageContract

class LookPageViewModel(
        private val view: LookPageContract.View,
        private val model: LookPageContract.Model,
        private val router: LookPageContract.Router
) : LookPageContract.ViewModel {

    /**
     * The cart handler is set once at construction, so the cart button works even before load()
     * has been called.
     */
    init {
        view.setOpenCart { router.openCart() }
    }

    override fun load() {
        view.progressBar(true)
        // Each work's closures capture that work, so later clicks act on the matching model object
        // without looking it up again.
        model.getWorksFromLook(
                success = { result ->
                    view.progressBar(false)

                    val workList = result.data.map { work ->
                        val openWorkAction = {
                            view.progressBar(true)
                            model.isWorkSold(
                                    lookWork = work,
                                    success = { result ->
                                        view.progressBar(false)
                                        if (result.data.result) {
                                            // If the sold check itself fails, the error branch
                                            // falls back to the ordinary work screen as well.
                                            router.openSoldWork(work)
                                        } else {
                                            router.openWork(work)
                                        }
                                    },
                                    error = {
                                        view.progressBar(false)
                                        router.openWork(work)
                                    }
                            )
                        }

                        // isAdding is the new state requested by the view; the model is called
                        // only for signed-in users.
                        val favoriteAction = { item: LookPageContract.View.ViewItem, isAdding: Boolean ->
                            if (model.isCurrentUserAuthorized()) {
                                if (isAdding) {
                                    addToFavorite(item, work)
                                } else {
                                    removerFromFavorite(item, work)
                                }
                            } else {
                                // For a user who is not signed in, the item is reset to
                                // not-favorite and redrawn before the sign-in screen opens, so no
                                // favorite state is kept.
                                item.inFavorites = false
                                item.update()
                                router.openAuthScreen()
                            }
                        }

                        // Adding a single work shows no progress bar, unlike adding all works.
                        val addToCartAction = { addToCart(work) }

                        // Flags such as inFavorites, inBasket and canAddInCart are copied from the
                        // work when the item is built.
                        LookPageContract.View.ViewItem(
                                title = work.title,
                                authorName = work.masterName,
                                price = work.price,
                                inFavorites = work.inFavorites,
                                inBasket = work.inBasket,
                                canAddInCart = work.canAddInCart,
                                discount = work.discount,
                                imageUrl = work.imageUrl,
                                addToCart = addToCartAction,
                                onFavoriteClicked = favoriteAction,
                                openWork = openWorkAction,
                                sendWorkInfo = { model.addWorkIdForStatistic(work.id) }
                        )
                    }

                    val onAddAllToCartClick = { isAllInBasket: Boolean ->
                        if (isAllInBasket) {
                            // isAllInBasket comes from the view; when it is true, the button opens
                            // the cart instead of adding the works again.
                            router.openCart()
                        } else {
                            addAllWorksToCart(result.data)
                        }
                    }

                    val sendStatistics = { model.sendWorkIds() }

                    view.update(
                            LookPageContract.View.ViewData(
                                    workList,
                                    onAddAllToCartClick,
                                    sendStatistics
                            )
                    )
                },
                error = { view.progressBar(false) }
        )
    }

    /**
     * Добавляет все работы из образа в корзину
     */
    private fun addAllWorksToCart(workList: List<LookPageContract.Model.LookWork>) {
        view.progressBar(true)
        // Only works whose canAddInCart is true are sent; for example, of three works where one
        // cannot be added, two go to the model.
        val notInCart = workList.filter { it.canAddInCart }
        // On success the view is told that every item is in the cart, without reloading the list.
        model.addAllWorksToCart(
                workList = notInCart,
                success = {
                    view.progressBar(false)
                    view.setAsAllItemsInCart(true)
                },
                error = { view.progressBar(false) }
        )
    }

    /**
     * Добавить работу в корзину
     */
    private fun addToCart(workItem: LookPageContract.Model.LookWork) {
        // Success marks the model work as in the basket and notifies the view; on error nothing
        // changes and no message is shown.
        model.addToCart(
                workItem = workItem,
                success = {
                    workItem.inBasket = true
                    view.workAddedToCart()
                },
                error = { }
        )
    }

    /**
     * Добавить в избранное
     */
    private fun addToFavorite(viewItem: LookPageContract.View.ViewItem, modelItem: LookPageContract.Model.LookWork) {
        model.addToFavorites(
                modelItem = modelItem,
                success = {
                    if (!it.data) {
                        // A successful call whose data is false counts as a rejected add, so the
                        // item is reverted to not-favorite, as on error.
                        viewItem.inFavorites = false
                        viewItem.update()
                    }
                },
                error = {
                    viewItem.inFavorites = false
                    viewItem.update()
                }
        )
    }

    /**
     * Убрать из избранного
     */
    private fun removerFromFavorite(viewItem: LookPageContract.View.ViewItem, modelItem: LookPageContract.Model.LookWork) {
        model.removeFromFavorites(
                modelItem = modelItem,
                success = {
                    if (it.data) {
                        // For removal the meaning is mirrored: data true means the work is still a
                        // favorite, so the item is set back to favorite, as on error.
                        viewItem.inFavorites = true
                        viewItem.update()
                    }
                },
                error = {
                    viewItem.inFavorites = true
                    viewItem.update()
                }
        )
    }
}
