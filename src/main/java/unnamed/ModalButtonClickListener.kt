/*
 * Handles the demo buttons of a ModalFragment. Mode 0 shows a stock alert through DialogUtils with
 * a fixed title and text. Any other mode builds an LmAlertDialog from a layout resource, fills its
 * text view and attaches IndexedAction(20) as a callback. It then shows the dialog and sizes its
 * window.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import java.util.Objects
import ru.zentevia.core.design_system.view.dialog.LmAlertDialog
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.design.fragments.ModalFragment

class ModalButtonClickListener(val fragment: ModalFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
            when(mode) {
                0 -> {
                    val context: Context = fragment.requireContext()
                    DialogUtils.showAlert(context, "Заголовок",
                            "Текст модального окна который может быть длинным",
                            null, null, null, null, true)
                }
                else -> {
                    val dialog = LmAlertDialog(Objects.requireNonNull(fragment.requireContext()), 2131558511)
                    dialog.view.findViewById<TextView>(2131364288).text = "Это пример модального окна. Здесь может быть абсолютно любой контент"
                    // Width in dp; converted to pixels when the window is sized below.
                    dialog.width = 350
                    val action = IndexedAction(20)
                    dialog.build().addCallback(action)
                    dialog.build().show()
                    val window: Window? = dialog.build().window
                    if (window != null) {
                        val width = dialog.width
                        // Zero width means the dialog spans the whole screen width
                        window.setLayout(if (width == 0) -1 else DimensionUtils.dpToPx(width), -2)
                    }
                }
            }
    }
}
