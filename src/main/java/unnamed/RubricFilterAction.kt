package unnamed

import android.view.View
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMethods

// Applies the loaded rubric sections, selects the requested section ("0" means the default one) and hides the progress view
class RubricFilterAction(
    private val rubricMethods: SelectRubricMethods,
    private val sectionId: String,
    private val defaultSectionId: Long,
    private val isSelected: Boolean
) : (EntityFindItemsData) -> Unit {

    override fun invoke(data: EntityFindItemsData) {
        val sections = data.entityWorkData.sections

        with(rubricMethods) {
            setSections(sections)
            rebuildItemList()
            // "0" picks the default section; any other non-numeric id throws
            // NumberFormatException.
            selectSection(
                if (sectionId == "0") defaultSectionId else sectionId.toLong(),
                isSelected
            )
            // This runs last, so an exception in an earlier step leaves the progress view visible.
            progress.visibility = View.GONE
        }
    }
}
