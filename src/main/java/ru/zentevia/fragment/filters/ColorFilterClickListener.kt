/*
 * On click, opens the colour picker seeded with the current colour id and sends the results back
 * through a ColorFilterCallback.
 */
package ru.zentevia.fragment.filters

import android.view.View
import ru.zentevia.fragment.filters.utlis.SelectColorMethods

internal class ColorFilterClickListener(val fragment: FilterFragment): View.OnClickListener{

    override fun onClick(view: View) {
        val colorId = fragment.filterData!!.filterParams!!.colorId
        SelectColorMethods(colorId,
            ColorFilterCallback(this)).showDialog(fragment.owner!!)
    }
}
