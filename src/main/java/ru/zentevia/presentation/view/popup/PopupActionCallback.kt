package ru.zentevia.presentation.view.popup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.zentevia.common.model.popup.PopupData
import unnamed.PopUpCallback

/**
 * Runs the popup's action. It passes state 4 to the behavior, which is the same state BottomPopup
 * waits for before moving to the next item.
 */
class PopupActionCallback(
    val behavior: BottomSheetBehavior<PopUpView>,
    private val popup: BottomPopup,
    private val data: PopupData?
): PopUpCallback {
    override fun onPopupAction() {
        behavior.state = 4
        // The handler's onClick records the item as shown, runs its action and reports the click.
        // This throws if a listener is set but the popup was built without data.
        popup.listener?.onClick(data!!)
    }
}
