/*
 * Creates the UplistActionProvider for a screen from its router, model and view model.
 */
package ru.zentevia.fragment.uplist

interface UplistFragmentActionFactory {

    fun getActionProvider(
        router: UplistFragmentContract.Router,
        model: UplistFragmentContract.Model,
        viewModel: UplistFragmentContract.ViewModel
    ): UplistActionProvider

}
