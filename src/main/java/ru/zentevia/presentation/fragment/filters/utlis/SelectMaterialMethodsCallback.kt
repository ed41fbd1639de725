/*
 * Callback receiving the list of materials chosen during material selection.
 */
package ru.zentevia.presentation.fragment.filters.utlis

import ru.zentevia.core.networking.entities.filter.MaterialData

interface SelectMaterialMethodsCallback {

    fun applyMaterial(selectedMaterial: List<MaterialData>)
}
