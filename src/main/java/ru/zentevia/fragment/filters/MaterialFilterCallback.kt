/*
 * Stores the materials chosen in the picker in the filter params and shows their names, converted
 * by the fragment, as the material value.
 */
package ru.zentevia.fragment.filters

import ru.zentevia.fragment.filters.utlis.SelectMaterialMethodsCallback
import ru.zentevia.core.networking.entities.filter.MaterialData

internal class MaterialFilterCallback(private val parent: MaterialFilterClickListener) : SelectMaterialMethodsCallback {
    override fun applyMaterial(selectedMaterial: List<MaterialData>) {
        parent.fragment.filterData!!.filterParams!!.materialFilter = selectedMaterial
        parent.fragment.setMaterialValue(parent.fragment.convertToStringNameMaterialList(selectedMaterial))
    }
}
