/*
 * Supplies a value built from a stored boolean, chosen by kind. Kind 0 creates a Compose mutable
 * state holding it, kind 1 passes it to OneTapAnalytics.i, and any other kind passes it to
 * OneTapBottomSheetAnalytics.j. Each invoke builds a fresh result rather than reusing one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.vk.id.onetap.compose.onetap.OneTapAnalytics;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics;

public final class OneTapStateSupplier implements Function0 {
    public final int kind;
    public final boolean isButtonLoading;

    public OneTapStateSupplier(boolean isButtonLoading, int i) {
        this.kind = i;
        this.isButtonLoading = isButtonLoading;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                // Under structural equality, writing an equal value is not treated as a change, so
                // readers are not recomposed.
                result = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.isButtonLoading, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 1:
                result = OneTapAnalytics.i(this.isButtonLoading);
                break;
            default:
                result = OneTapBottomSheetAnalytics.j(this.isButtonLoading);
                break;
        }
        return result;
    }
}
