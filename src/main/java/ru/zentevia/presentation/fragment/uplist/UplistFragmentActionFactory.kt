/*
 * Declares building an action provider from the uplist router, model and view model.
 */
package ru.zentevia.presentation.fragment.uplist

interface UplistFragmentActionFactory {
    fun getActionProvider(
        router: UplistFragmentContract.Router,
        model: UplistFragmentContract.Model,
        viewModel: UplistFragmentContract.ViewModel
    ): UplistActionProvider
}
