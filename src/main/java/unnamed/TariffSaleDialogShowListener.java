/*
 * On show, clears the background of the BottomSheetDialog's design_bottom_sheet container, once
 * the dialog's views exist to be found.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.zentevia.presentation.fragment.shop.edit.TariffSaleBottomSheet;

public final class TariffSaleDialogShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        TariffSaleBottomSheet.Companion companion = TariffSaleBottomSheet.Companion;
        dialog.getClass();
        // Any dialog that is not a BottomSheetDialog throws ClassCastException; a missing
        // container is skipped by the null check.
        View frameLayout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            frameLayout.setBackground(null);
        }
    }
}
