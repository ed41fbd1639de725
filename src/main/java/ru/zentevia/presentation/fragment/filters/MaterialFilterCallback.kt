/*
 * Stores the materials chosen in the material dialog in the filter parameters and shows their
 * names, joined into a string by the fragment, as the material value.
 */
package ru.zentevia.presentation.fragment.filters

import ru.zentevia.core.networking.entities.filter.MaterialData
import ru.zentevia.presentation.fragment.filters.utlis.SelectMaterialMethodsCallback

class MaterialFilterCallback(
    private val fragment: FilterFragment
): SelectMaterialMethodsCallback {
    override fun applyMaterial(selectedMaterial: List<MaterialData>) {
        fragment.filterData!!.params.mMaterialFilter = selectedMaterial
        fragment.setMaterialValue(fragment.convertToStringNameMaterialList(selectedMaterial.toMutableList()))
    }
}
