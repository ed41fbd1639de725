/*
 * Replays one of two VK ID one-tap bottom-sheet content composables when the composer re-invokes
 * it. It passes along the captured style, sheet-state supplier and index, plus the Composer and
 * int it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentAuthInProgressKt;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentAuthSuccessKt;
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapBottomSheetStyle;

public final class OneTapSheetContentLambda implements Function2 {

    public final int mode;
    public final OneTapBottomSheetStyle style;
    public final Function0 sheetState;
    public final int index;

    public OneTapSheetContentLambda(OneTapBottomSheetStyle style, Function0 sheetState, int index, int mode) {
        this.mode = mode;
        this.style = style;
        this.sheetState = sheetState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer = (Composer) object1;
        int i = ((Integer) object2).intValue();
        // Mode 0 selects the auth-in-progress content, and any other mode, not only 1, selects the
        // auth-success content. The called function's result is returned unchanged.
        switch (mode) {
            case 0:
                return SheetContentAuthInProgressKt.c(style, sheetState, index, composer, i);
            default:
                return SheetContentAuthSuccessKt.a(style, sheetState, index, composer, i);
        }
    }
}
