/*
 * When the rubric dialog is dismissed, passes the breadcrumb trail and the shared changed flag to
 * the callback held by SelectRubricMethods.
 */
package unnamed

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMethods
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMethodsCallback

class RubricDismissListener(
    val methods1: SelectRubricMethods,
    val changed1: Ref.BooleanRef
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        // changed1.element is read only at dismiss time, so any change made to the shared flag
        // while the dialog was open is included.
        selectCategory(methods1.callback, methods1.breadCrumbs, changed1.element)
    }

    /**
     * The callback (RubricFilterCallback on the filter screen) takes the trail only when changed.
     */
    private fun selectCategory(
        callback: SelectRubricMethodsCallback,
        breadCrumbs: MutableList<EntityItemSection>,
        changed: Boolean
    ) {
        callback.onDialogClose(breadCrumbs, changed)
    }
}
