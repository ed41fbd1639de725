// Stands in for the information popup the screens open (moved from ScreenHelpersExt.kt, so that
// the other screen helpers do not wait on DialogUtils).
package unnamed

import android.content.Context
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupData

/** Shows the popup items in the information dialog; nothing when there are none. */
fun openInformationPopup(context: Context, popupData: List<PopupData>?) {
    popupData?.let { DialogUtils.showPopupDataDialog(context, it) }
}
