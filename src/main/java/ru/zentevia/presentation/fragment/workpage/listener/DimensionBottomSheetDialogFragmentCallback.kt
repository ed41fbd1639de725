/*
 * Callback contract: changeDimensionItem receives a DimensionSelectData item, and closeDimensions
 * takes no arguments.
 */
package ru.zentevia.presentation.fragment.workpage.listener

import ru.zentevia.presentation.fragment.workpage.data.DimensionSelectData

interface DimensionBottomSheetDialogFragmentCallback {
    fun changeDimensionItem(item: DimensionSelectData)
    fun closeDimensions()
}
