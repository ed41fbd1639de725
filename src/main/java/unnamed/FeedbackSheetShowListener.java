/*
 * When the feedback bottom sheet dialog appears, clears the background of its sheet container,
 * opens the sheet fully expanded with no collapsed stop, and lets the window resize for the soft
 * keyboard.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.zentevia.presentation.fragment.works.bottomsheet.FeedbackBottomSheet;

public final class FeedbackSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public FeedbackSheetShowListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        FeedbackBottomSheet.Companion companion = FeedbackBottomSheet.Companion;
        // The lookup goes through the shown dialog and can return null. In that case both the
        // background change and the behavior change are skipped.
        FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(2131362635);
        if (frameLayout != null) {
            frameLayout.setBackground(null);
        }
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            // State 3 is BottomSheetBehavior's expanded state. Skipping the collapsed state means
            // a drag down goes straight to hidden rather than stopping partway.
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
        }
        // The window comes from the dialog stored at construction, not from the interface passed
        // to onShow.
        Window window = this.dialog.getWindow();
        if (window != null) {
            // 16 = SOFT_INPUT_ADJUST_RESIZE
            window.setSoftInputMode(16);
        }
    }
}
