/*
 * Adapts two Compose calls on OneTapBottomSheetAnalytics to Function2, with classId choosing
 * between b and w. Both receive the stored analytics object and flags plus the Composer and int
 * passed to invoke, and invoke returns their result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics;

public final class OneTapBottomSheetComposable implements Function2 {
    public final int classId;
    public final OneTapBottomSheetAnalytics analytics;
    public final int flags;

    /**
     * The flags come second and classId third, the reverse of the field order.
     */
    public OneTapBottomSheetComposable(OneTapBottomSheetAnalytics oneTapBottomSheetAnalytics, int i, int i2) {
        this.classId = i2;
        this.analytics = oneTapBottomSheetAnalytics;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer; the cast and unboxing fail otherwise.
                int intValue = ((Integer) obj2).intValue();
                return OneTapBottomSheetAnalytics.b(this.analytics, this.flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return OneTapBottomSheetAnalytics.w(this.analytics, this.flags, composer2, intValue2);
        }
    }
}
