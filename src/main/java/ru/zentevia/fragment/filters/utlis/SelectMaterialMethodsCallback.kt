/*
 * Receives the materials chosen when the dialog's OK button is pressed.
 */
package ru.zentevia.fragment.filters.utlis

import ru.zentevia.core.networking.entities.filter.MaterialData

interface SelectMaterialMethodsCallback {
    fun applyMaterial(selectedMaterial: List<MaterialData?>?)
}
