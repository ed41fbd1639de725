/*
 * Relays the UI handler's requests to the fragment: next pages load with the filter panel's
 * arguments when the panel exists, and reloads ask the view model for the viewed-works block.
 */
package ru.zentevia.presentation.fragment.works

import unnamed.WorksUiListener

class WorksUiCallback(private val fragment: WorksAfterSearchFragment): WorksUiListener {

    override fun loadNextPage() {
        fragment.filterPanelHandler?.let {
            val bundle = it.getFilterArguments()
            fragment.requestController.loadItems(bundle)
        }
    }

    override fun reloadItemsInfo() {
        fragment.viewModel.onUploadingViewedWorkBlock(false)
    }
}
