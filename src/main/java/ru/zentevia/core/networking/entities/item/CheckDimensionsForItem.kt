/*
 * Fetches size data for one item id through an injected use case and, when both the dimension list
 * and its table are non-empty, shows a bottom-sheet dialog built from them. The private fetch maps
 * the use case result to DimensionsInfo and passes it to the success branch in find. An empty
 * list, an empty table or a failed call all end in the same unavailable callback. In the dialog,
 * picking an entry sends its id to the caller's callback, and closing the dialog calls the close
 * callback.
 */
package ru.zentevia.core.networking.entities.item

import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.item.mapper.toDimensionsInfo
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.domain.usecase.item.GetDimensionsForObjectIdUseCase
import ru.zentevia.presentation.fragment.workpage.adapter.DimensionsSelectAdapter
import ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment
import unnamed.DimensionSelectListener

/**
 * Измерения для позиции.
 *
 * @param itemId ид позиции.
 */
class CheckDimensionsForItem(
    val itemId: Long
) {
    companion object {
        const val CHANGE_SIZE = "is_change_size"
        const val VENDOR_CODE_ID = "vendor_code_id"
        const val VENDOR_CODE_TITLE = "vendor_code_title"
    }

    /**
     * Koin resolves this lazily on first use, so the use case must be registered before find runs.
     */
    private val getDimensionsForObjectIdUseCase: GetDimensionsForObjectIdUseCase by KoinJavaComponent.inject(GetDimensionsForObjectIdUseCase::class.java)

    /**
     * Метод для проверки и открытия[DimensionBottomSheetDialogFragment]
     */
    suspend fun find(
        findDimensions: (Int) -> Unit,
        dimensionsUnavailable: () -> Unit,
        dimensionsClose: () -> Unit
    ) {
        this.getDimensionsForObjectId(
            onSuccess = { response ->
                if (response.dimensions.isNotEmpty() && response.dimensionsTable.isNotEmpty()) {
                    DimensionBottomSheetDialogFragment().apply {
                        dimensions = response.dimensions
                        dimensionsAdapter = DimensionsSelectAdapter(response.dimensions)
                        // The ArrayList copies keep the dialog's lists separate from the response
                        // lists, and every dimension starts in the checked list.
                        checkedDimensions = ArrayList(response.dimensions)
                        tableData = ArrayList(response.dimensionsTable)
                        dimensionsListener = object : DimensionSelectListener {
                            // Only the selected entry's id reaches the caller, not its title or
                            // colour.
                            override fun changeDimensionItem(data: DimensionSelectData) = findDimensions(data.id)

                            override fun closeDimensions() = dimensionsClose()
                        }
                    }.let { escBottom ->
                        NavigationEvent.showDialog(escBottom)
                    }
                } else {
                    // This also runs when only one of the two lists is empty, for example when
                    // there are dimensions but no table rows.
                    dimensionsUnavailable()
                }
            },
            onError = dimensionsUnavailable
        )
    }

    private suspend fun getDimensionsForObjectId(
        onSuccess: (DimensionsInfo) -> Unit,
        onError: () -> Unit
    ) {
        getDimensionsForObjectIdUseCase(itemId)
            .onSuccess { response ->
                onSuccess(response.toDimensionsInfo())
            }.onFailure {
                // The failure cause is dropped, so callers cannot tell an error apart from empty
                // data.
                onError()
            }
    }
}
