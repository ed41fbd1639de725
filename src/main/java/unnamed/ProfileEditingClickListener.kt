package unnamed

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView

/**
 * One listener type serves several buttons. action picks the handler, and any value other than 0
 * to 3 dismisses.
 */
class ProfileEditingClickListener(
    val view: ProfileEditingView,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // The entered text is trimmed of surrounding whitespace before it reaches onSubmit.
            0 -> view.onSubmit(view.inputField().text.toString().trim())
            1 -> view.onCancel()
            2 -> view.onConfirm()
            3 -> {
                // Toggles the secondary field; the input field follows it only when allowed
                view.secondaryField().isVisible = !view.secondaryField().isVisible
                if (view.showInputWhenOpen)
                    view.inputField().isVisible = view.secondaryField().isVisible
                else view.inputField().isGone = true
                if (view.secondaryField().isVisible)
                    // Posted rather than run directly, so the scroll happens after this click
                    // handler returns.
                    view.localScrollView.post(ScrollRunnable(view, 2))
                else {
                    // Closing the field notifies onClear with an empty string, then empties both
                    // fields.
                    view.onClear.invoke("")
                    view.secondaryField().text = ""
                    view.inputField().text = ""
                }
                view.focusView().isFocusable = false
                view.secondaryField().post(ScrollRunnable(view, 3))
            }
            else -> view.onDismiss()

        }
    }
}
