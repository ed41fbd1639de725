// Moved out of DispatchClickListener.kt unchanged: kinds 1, 4, 6, else of its when (kind), that no app file builds (no app file builds DispatchClickListener: its only caller, SelectRubricMethods.kt:294, passes (20, flag, dialog), which matches no constructor, and the WorkPageFragment constructor (kind 8 -> else) has no caller; these branches name members the rewritten FilterFragment/SelectRubricMethods/WorkPageFragment and the feedback menu no longer have); kept out of the build.
// Each function holds one branch of the original when, named after its kind.
package unnamed

import ru.zentevia.presentation.fragment.filters.`FilterFragment$initRubricFilter$2$1`
import android.app.Dialog
import kotlin.jvm.internal.Ref
import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel
import ru.zentevia.core.utils.blockContent.BlockContentMenu
import ru.zentevia.presentation.fragment.feedbackwork.adapter.ViewHolderFeedbackWorkItem
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMethods
import ru.zentevia.presentation.view.ReviewItemView

private fun DispatchClickListener.kind1() {
    when (kind) {
            1 -> { // ViewHolderFeedbackWorkItem menu button
                val holder = primary as ViewHolderFeedbackWorkItem
                val entity = secondary as FeedbackMiniUIModel
                val callback = tertiary as PhotoClickListener
                BlockContentMenu.showContentMenu(
                    holder.menuButton,
                    OpenSupportAction(entity, 0),
                    FeedbackMenuAction(holder, entity, callback)
                )
            }
    }
}

private fun DispatchClickListener.kind4() {
    when (kind) {
            4 -> { // SelectRubricMethods
                val holder = primary as SelectRubricMethods
                val wasChanged = secondary as Ref.BooleanRef
                val dialog = tertiary as Dialog

                val filter = holder.filter
                val items = holder.items
                val sortItems = holder.sorts

                // Only the first selected section is applied. Groups use parentId for timestamp
                // and sellerRating, and plain items get "0" as sellerRating.
                for (item in items) {
                    if (item.isSelected) {
                        filter.params.timestamp =
                            if (item.isAllItems) item.id else if (item.isGroup) item.parentId else item.id
                        filter.params.tag = item.title
                        filter.params.isSale = item.isFake
                        filter.params.sellerRating =
                            if (item.isAllItems) item.id.toString() + "" else if (item.isGroup) item.parentId.toString() + "" else "0"
                        filter.params.updatedAt = item.parentId
                        filter.params.allLabel = item.catalogue ?: ("Все")
                        break
                    }
                }

                filter.rubricParams.rubricItems.clear()
                filter.rubricParams.rubricItems.addAll(items)
                // The copy is taken before clearing, so the sorts survive even when sortItems is
                // the same list as rubricSorts.
                val newArrayList = ArrayList(sortItems)
                filter.rubricParams.rubricSorts.clear()
                filter.rubricParams.rubricSorts.addAll(newArrayList)

                val filterFragment = (holder.listener as `FilterFragment$initRubricFilter$2$1`).fragment
                filterFragment.filter = filter
                // The filter is applied before data is loaded, so loading sees the new params.
                filterFragment.applyFilter()
                filterFragment.loadData()

                wasChanged.element = true
                holder.progress.visibility = View.GONE
                dialog.dismiss()
            }
    }
}

private fun DispatchClickListener.kind6() {
    when (kind) {
            6 -> {  // ReviewItemView menu button
                val holder = primary as ReviewItemView
                val entity = secondary as FeedbackMiniUIModel
                val fragment = tertiary as WorkPageFragment
                BlockContentMenu.showContentMenu(
                    holder.reviewMenuButton,
                    OpenSupportAction(entity, 1),
                    MenuActionCallback(holder, entity, fragment, 27)
                )
            }
    }
}

private fun DispatchClickListener.kindelse() {
    when (kind) {
            else -> { // WorkPageFragment
                // Reached by kind 8 and any other kind not listed above.
                val wp_fragment = primary as WorkPageFragment
                val view = tertiary as TextView
                val item = secondary as EntityItem
                wp_fragment.runAction(MultiActionFunction(wp_fragment, view, item, 27))
            }
    }
}
