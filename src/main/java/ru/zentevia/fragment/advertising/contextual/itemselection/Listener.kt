/*
 * Callbacks a host implements for paging more items, opening filters, searching by name and
 * submitting the selection.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

interface Listener {
    fun onNewItemsRequest(
        lastPosition: Int,
        loadCallback: (newItems: List<ItemData>,
                       lastListReached: Boolean,
                       isSuccess: Boolean) -> Unit)
    fun onFiltersClick()
    fun onSearchItemsAction(name: String)
    fun onSubmitButtonClicked()
}
