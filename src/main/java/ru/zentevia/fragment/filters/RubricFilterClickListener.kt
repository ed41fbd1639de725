/*
 * On click, opens the rubric picker with the fragment's filter data and the given rubricState, and
 * sends the results back through a RubricFilterCallback.
 */
package ru.zentevia.fragment.filters

import android.view.View
import ru.zentevia.fragment.filters.utlis.RubricState
import ru.zentevia.fragment.filters.utlis.SelectRubricMethods

internal class RubricFilterClickListener(val fragment: FilterFragment, private val rubricState: RubricState) : View.OnClickListener {

    override fun onClick(view: View) {
        SelectRubricMethods(
            fragment.filterData!!,
            rubricState,
            RubricFilterCallback(this)).showDialog(fragment.owner!!)
    }
}
