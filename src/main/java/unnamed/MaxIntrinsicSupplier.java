/*
 * Function0 that scans the list e of paragraph intrinsics in a MultiParagraphIntrinsics and
 * returns the largest value as a Float. Mode 0 compares heights and every other mode compares
 * widths. Each branch makes the first entry the running best and replaces it only when a later
 * entry is strictly larger. It then reads the value again from the winner's intrinsics, and an
 * empty list gives 0f.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

public final class MaxIntrinsicSupplier implements Function0 {
    public final int mode;
    public final MultiParagraphIntrinsics multiParagraphIntrinsics;

    public MaxIntrinsicSupplier(MultiParagraphIntrinsics multiParagraphIntrinsics, int i) {
        this.mode = i;
        this.multiParagraphIntrinsics = multiParagraphIntrinsics;
    }

    @Override
    public final Object invoke() {
        ParagraphIntrinsicInfo next;
        ParagraphIntrinsicInfo next2;
        int i = this.mode;
        MultiParagraphIntrinsics multiParagraphIntrinsics = this.multiParagraphIntrinsics;
        // Stays 0f when the list is empty, and that is the value returned in that case.
        float f = 0.0f;
        switch (i) {
            case 0:
                ArrayList arrayList = multiParagraphIntrinsics.e;
                if (arrayList.isEmpty()) {
                    next2 = null;
                } else {
                    // The first paragraph seeds both the best candidate and the best height, so
                    // the loop begins at index 1.
                    ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) arrayList.get(0);
                    float height = ((ParagraphIntrinsicInfo) paragraphIntrinsicInfo).a.getHeight();
                    int lastIndex = arrayList.size() - 1;
                    ParagraphIntrinsicInfo next3 = paragraphIntrinsicInfo;
                    int i2 = 1;
                    // With a single paragraph lastIndex is 0, this test fails, and that first
                    // paragraph is the answer.
                    if (1 <= lastIndex) {
                        while (true) {
                            ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = (ParagraphIntrinsicInfo) arrayList.get(i2);
                            float height2 = ((ParagraphIntrinsicInfo) paragraphIntrinsicInfo2).a.getHeight();
                            // Only a strictly larger height replaces the best, so ties keep the
                            // earlier paragraph; Float.compare also ranks NaN above every number.
                            // For example, heights 10, 25, 25 and 12 pick index 1 and return 25f.
                            if (Float.compare(height, height2) < 0) {
                                paragraphIntrinsicInfo = paragraphIntrinsicInfo2;
                                height = height2;
                            }
                            // The break comes after index lastIndex is handled, so every index
                            // from 1 to lastIndex is visited exactly once.
                            if (i2 == lastIndex) {
                                break;
                            } else {
                                i2++;
                            }
                        }
                        next3 = paragraphIntrinsicInfo;
                    }
                    next2 = next3;
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo3 = next2;
                if (paragraphIntrinsicInfo3 != null) {
                    // The returned value comes from another getHeight call on the winner's
                    // intrinsics, not from the tracked height.
                    TextIntrinsics intrinsics = paragraphIntrinsicInfo3.a;
                    if (intrinsics != null) {
                        f = intrinsics.getHeight();
                    }
                }
                return Float.valueOf(f);
            default:
                // The same scan as mode 0, but over getWidth: for widths 40, 120 and 80 the second
                // paragraph wins and 120f is returned.
                ArrayList arrayList2 = multiParagraphIntrinsics.e;
                if (arrayList2.isEmpty()) {
                    next = null;
                } else {
                    ParagraphIntrinsicInfo paragraphIntrinsicInfo4 = (ParagraphIntrinsicInfo) arrayList2.get(0);
                    float width = ((ParagraphIntrinsicInfo) paragraphIntrinsicInfo4).a.getWidth();
                    int lastIndex2 = arrayList2.size() - 1;
                    ParagraphIntrinsicInfo next4 = paragraphIntrinsicInfo4;
                    int i3 = 1;
                    if (1 <= lastIndex2) {
                        while (true) {
                            ParagraphIntrinsicInfo paragraphIntrinsicInfo5 = (ParagraphIntrinsicInfo) arrayList2.get(i3);
                            float width2 = ((ParagraphIntrinsicInfo) paragraphIntrinsicInfo5).a.getWidth();
                            // Ties keep the earliest paragraph here too, because only a strictly
                            // greater width replaces the current best.
                            if (Float.compare(width, width2) < 0) {
                                paragraphIntrinsicInfo4 = paragraphIntrinsicInfo5;
                                width = width2;
                            }
                            if (i3 == lastIndex2) {
                                break;
                            } else {
                                i3++;
                            }
                        }
                        next4 = paragraphIntrinsicInfo4;
                    }
                    next = next4;
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo6 = next;
                if (paragraphIntrinsicInfo6 != null) {
                    TextIntrinsics intrinsics2 = paragraphIntrinsicInfo6.a;
                    if (intrinsics2 != null) {
                        f = intrinsics2.getWidth();
                    }
                }
                return Float.valueOf(f);
        }
    }
}
