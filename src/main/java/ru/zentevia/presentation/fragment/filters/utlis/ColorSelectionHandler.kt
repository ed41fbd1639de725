/*
 * Bundles the color methods, the loaded color list and the open dialog, so that a clicked color
 * row can reach all three.
 */
package ru.zentevia.presentation.fragment.filters.utlis

import android.app.Dialog
import ru.zentevia.presentation.fragment.shop.edit.WorkColors

class ColorSelectionHandler(
    val methods: SelectColorMethods,
    val colors: MutableList<WorkColors>,
    val dialog: Dialog,
) : PriceChangeListener
