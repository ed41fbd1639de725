/*
 * Handles callbacks for an empty-state view: kind 0 refreshes one entry in the viewed-works list,
 * and any other kind passes a button result to the view's empty-action handler.
 */
package unnamed

import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.presentation.view.emptyView.EmptyView

class ViewCallback(val view: EmptyView, val kind: Int) : ValueFunction {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewedId = p1 as Long?
                val viewedWorks = view.viewedWorksView
                val viewed = viewedId.longOrZero()
                // Works on a new mutable copy of the list and replaces the first item whose itemId
                // matches with a WorkPageUtils copy. It then stores and submits the list even when
                // nothing matched.
                val updatedList = viewedWorks.works.toMutableList()
                val indexToUpdate = updatedList.indexOfFirst { it.itemId == viewed }
                if (indexToUpdate != -1) {
                    val currentItem = updatedList[indexToUpdate]
                    updatedList[indexToUpdate] = WorkPageUtils.copyWorkInfo(WorkPageUtils.INSTANCE, currentItem, null, null, null, 15)
                }
                viewedWorks.works = updatedList
                viewedWorks.adapter.submitList(updatedList)
            }
            else -> {
                // Any kind other than 0 expects a Boolean and passes it on as the string true or
                // false.
                val onClickButton = p1 as Boolean
                view.onEmptyAction.invoke(onClickButton.toString())
            }
        }
        return Unit
    }
}
