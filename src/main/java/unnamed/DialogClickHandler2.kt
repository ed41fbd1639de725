/*
 * Dismisses the clicked dialog unless told not to, then runs a callback read from a shared
 * reference at click time.
 */
package unnamed

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DialogClickHandler2(
    private val isNotDismiss: Boolean,
    private val callback: Ref.ObjectRef<() -> Unit>,
    private val variant: Int
) : Function1<DialogInterface, Unit> {
    /**
     * Handles dialog click.
     * @param dialog dialog instance
     */
    override fun invoke(dialog: DialogInterface) {
        if (!isNotDismiss) {
            dialog.dismiss()
        }
        // The callback is read from the reference only now, after any dismissal, so a later
        // reassignment changes what runs.
        callback.element()
    }
}
