package unnamed

import android.view.View
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView

/**
 * Scroll and focus steps for ProfileEditingView, chosen by caseIndex. Any index above 3 makes the
 * target view focusable.
 */
class ScrollRunnable(
    val view: ProfileEditingView,
    val caseIndex: Int
):Runnable {
    override fun run() {
        when(caseIndex){
            0 -> {
                val p0 = this.view
                // 130 == View.FOCUS_DOWN
                p0.localScrollView.fullScroll(130)
            }
            1 -> {
                val profileView = this.view
                val location = IntArray(2)
                // The about field is the one that keeps its bottom above the keyboard.
                profileView.aboutEditText.getLocationOnScreen(location)
                val context = profileView.aboutEditText.getContext()
                val heightPixels = context.getResources().displayMetrics.heightPixels
                // Scrolls further only when the view ends in the lower half of the screen.
                if (location[1] + profileView.aboutEditText.height > heightPixels * 0.5f) {
                    val scrollView = profileView.localScrollView
                    scrollView.smoothScrollBy(0, dpToPx(120))
                }
            }
            2 -> {
                val scrollView3 = this.view.localScrollView
                scrollView3.fullScroll(130)
                return
            }
            3 -> {
                val p02 = this.view
                // The new-email field shown by the email row.
                if (p02.newEmailEditText.visibility == View.VISIBLE) {
                    p02.newEmailEditText.requestFocus()
                }
                // This queues case 4, so focusability is set on a later turn of the target view's
                // queue.
                p02.newEmailEditText.post(ScrollRunnable(p02, 4))
            }
            else -> {
                val p03 = this.view
                p03.newEmailEditText.setFocusable(true)
                p03.newEmailEditText.setFocusableInTouchMode(true)
                return@run
            }
        }
    }
}
