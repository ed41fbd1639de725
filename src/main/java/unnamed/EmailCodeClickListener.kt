/*
 * Handles clicks on an email code entry view. classId 0 hides the error and sends the typed code
 * to the listener, 1 tells the listener to clear and then cancels, and any other value only
 * cancels.
 */
package unnamed

import android.view.View
import ru.zentevia.presentation.fragment.newmain.dialog.EnterEmailCodeView

class EmailCodeClickListener(val codeView: EnterEmailCodeView, val classId: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                codeView.showError = false

                codeView.listener?.onText(codeView.enterCodeEditText.text.toString())
            }

            1 -> {
                codeView.listener?.onClear()
                codeView.onCancelClick.invoke()
            }

            else -> {
                codeView.onCancelClick.invoke()
            }
        }
    }
}
