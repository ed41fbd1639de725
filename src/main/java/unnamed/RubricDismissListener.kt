package unnamed

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import ru.zentevia.presentation.fragment.filters.InitRubricFilterCallback
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMethods

class RubricDismissListener(
    val methods1: SelectRubricMethods,
    val changed1: Ref.BooleanRef
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        selectCategory(methods1.callback, methods1.breadCrumbs, changed1.element)
    }

    /**
     * Throws ClassCastException unless the callback is an InitRubricFilterCallback.
     */
    private fun selectCategory(
        callback: SelectRubricCallback,
        breadCrumbs: List<TextLinkValue>,
        changed: Boolean
    ) {
        (callback as InitRubricFilterCallback).fragment.run{
            if (changed){
                // Clearing first makes the list an exact copy instead of appending. Unchanged
                // selections leave it untouched.
                filter.rubricParams.breadCrumbs.clear()
                filter.rubricParams.breadCrumbs.addAll(breadCrumbs)
            }
        }
    }
}
