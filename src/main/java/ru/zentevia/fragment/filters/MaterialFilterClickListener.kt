/*
 * On click, opens the material picker with the current material list, or an empty one if none is
 * set, plus the fragment's mParentId.
 */
package ru.zentevia.fragment.filters

import android.view.View
import ru.zentevia.fragment.filters.utlis.SelectMaterialMethods

internal class MaterialFilterClickListener(val fragment: FilterFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        SelectMaterialMethods(
            fragment.filterData!!.filterParams!!.materialFilter ?: emptyList(),
            fragment.mParentId, MaterialFilterCallback(this)).showDialog(fragment.owner!!)
    }
}
