/*
 * Feeds the looks list screen: shows progress, fetches looks from the model, and turns each into a
 * title-and-image item whose click routes to that look's page.
 */
package ru.zentevia.presentation.fragment.looks.lookslist.viewmodel

import ru.zentevia.presentation.fragment.looks.lookslist.LooksListContract

class LooksListViewModel(
    private val view: LooksListContract.View,
    private val model: LooksListContract.Model,
    private val router: LooksListContract.Router
) : LooksListContract.ViewModel {

    override fun load() {
        view.progressBar(true)
        model.getLooks { response ->
            view.update(LooksListContract.View.ViewData(response.data.map {
                LooksListContract.View.ItemData(it.title, it.image) {
                    router.openLookPage(LooksListContract.Router.LookItem(it.id, it.title))
                }
            }))
            // Hidden only inside the callback, so progress stays shown if the model never
            // responds.
            view.progressBar(false)
        }
    }
}
