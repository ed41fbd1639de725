/*
 * Callbacks the item screen raises for search text, filter and submit clicks, and for more items
 * through loadCallback.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection

import ru.zentevia.core.networking.entities.advertising.ItemDataResponse

interface Listener {
    fun onSearchItemsAction(name: String)
    fun onFiltersClick()
    fun onSubmitButtonClicked()
    fun onNewItemsRequest(lastPosition: Int, loadCallback: (List<ItemDataResponse>, Boolean, Boolean) -> Unit)
}
