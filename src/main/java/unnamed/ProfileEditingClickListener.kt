/*
 * Handles a click according to its action code: submit the trimmed confirm-password text, cancel,
 * confirm, toggle the email-change fields, or dismiss for any other code.
 */
package unnamed

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView

class ProfileEditingClickListener(
    val view: ProfileEditingView,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> view.onSubmit(view.confirmPasswordEditText.text.toString().trim())
            1 -> view.onCancel()
            2 -> view.onConfirm()
            3 -> {
                // Toggles the new-email field; the password field follows it only when allowed
                view.newEmailEditText.isVisible = !view.newEmailEditText.isVisible
                if (view.showInputWhenOpen)
                    view.confirmPasswordEditText.isVisible = view.newEmailEditText.isVisible
                else view.confirmPasswordEditText.isGone = true
                // Opening queues a scroll on the scroll view. Closing clears the callback state
                // and empties both fields, so no stale input shows when they reopen.
                if (view.newEmailEditText.isVisible)
                    view.localScrollView.post(ScrollRunnable(view, 2))
                else {
                    view.onClear.invoke("")
                    view.newEmailEditText.setText("")
                    view.confirmPasswordEditText.setText("")
                }
                // This runs on every toggle, whether opening or closing, and queues a second
                // scroll runnable on the email field.
                view.newEmailEditText.isFocusable = false
                view.newEmailEditText.post(ScrollRunnable(view, 3))
            }
            else -> view.onDismiss()

        }
    }
}
