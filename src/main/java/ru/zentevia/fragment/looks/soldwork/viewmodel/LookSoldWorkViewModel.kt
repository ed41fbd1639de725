/*
 * Turns the model's sold-work response into one view state and wires every clickable element to a
 * router call. load starts the request. On success it maps the response into ViewData, whose click
 * lambdas capture the response or the item they belong to, so a later tap navigates with that
 * data.
 */
package ru.zentevia.fragment.looks.soldwork.viewmodel

import ru.zentevia.fragment.looks.soldwork.LookSoldWorkContract

class LookSoldWorkViewModel(
    private val view: LookSoldWorkContract.View,
    private val model: LookSoldWorkContract.Model,
    private val router: LookSoldWorkContract.Router
) : LookSoldWorkContract.ViewModel {

    /**
     * The progress bar is shown before the request and turned off inside the success
     * callback, before the view is updated, and inside the error callback.
     */
    override fun load() {
        view.progressBar(true)
        model.getSoldWork({ response ->
            view.progressBar(false)
            view.update(
                data = LookSoldWorkContract.View.ViewData(
                    title = response.data.title,
                    images = response.data.images.map { it.url },
                    categories = response.data.categories.map { category ->
                        LookSoldWorkContract.View.ViewCategory(
                            title = category.title,
                            onClick = {
                                router.openSection(category.title, category.id)
                            }
                        )
                    },
                    masterWorks = response.data.masterWorks.map { work ->
                        LookSoldWorkContract.View.ViewMasterWork(
                            image = work.image,
                            onClick = {
                                router.openWork(work)
                            }
                        )
                    },
                    onImageClick = {
                        router.openImageViewer(gallery = response.data.images.map { it.url })
                    },
                    onShopClick = {
                        router.openShop(response)
                    }
                )
            )
        }, { view.progressBar(false) })
    }
}
