/*
 * Converts one value per call, with the fixed type choosing the conversion. Cases 0 to 15 turn
 * Compose values (Int, Dp, DpOffset, Size, Offset, IntOffset, IntSize, Rect) into animation
 * vectors and back, in even/odd pairs. The later cases handle a filter title, UI tooling ViewInfo
 * objects, and several callbacks that just return Unit. Packed types keep their first component in
 * the high 32 bits of a long and the second in the low 32.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.tooling.ViewInfo;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import java.util.Locale;

import kotlin.Unit;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.ViewCampaignInfoFragment;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.FilterView;
import ru.zentevia.presentation.fragment.feed.adapter.ViewHolderFeedCas;
import ru.zentevia.presentation.fragment.landing.model.WorkInfo;
import ru.zentevia.presentation.view.viewedWorks.ViewHolderViewedWorksBlock;

public final class ConversionLambda implements ValueCallback2 {
    /**
     * Fixed at construction; 0 to 28 pick a case, and any other value runs the default branch,
     * which casts its argument to WorkInfo.
     */
    public final int type;

    public ConversionLambda(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj;
        int i = this.type;
        int i2 = 0;
        switch (i) {
            case 0:
                int intValue = (Integer) p0;
                return new AnimationVector1D(intValue);
            case 1:
                // Case 1 truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
                obj = new Integer((int) ((AnimationVector1D) p0).a);
                break;
            case 2:
                float f = ((Dp) p0).a;
                return new AnimationVector1D(f);
            case 3:
                float f2 = ((AnimationVector1D) p0).a;
                return Dp.a(f2);
            case 4:
                long j = ((DpOffset) p0).a;
                return new AnimationVector2D(DpOffset.b(j), DpOffset.c(j));
            case 5:
                AnimationVector2D animationVector2D = (AnimationVector2D) p0;
                float f3 = animationVector2D.a;
                Dp.Companion companion2 = Dp.Companion;
                float f4 = animationVector2D.b;
                long dpXBits = Float.floatToRawIntBits(f3);
                // The second component's bits are masked to 32 bits so that a negative int's sign
                // extension cannot spill into the high half, which holds the first component.
                return DpOffset.a((Float.floatToRawIntBits(f4) & 4294967295L) | (dpXBits << 32));
            case 6:
                long j2 = ((Size) p0).a;
                // Unpacks that layout by reading each 32-bit half as float bits; a width of 1.0f,
                // for example, sits as 0x3F800000 in the high half.
                obj = new AnimationVector2D(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
                break;
            case 7:
                AnimationVector2D animationVector2D2 = (AnimationVector2D) p0;
                long widthBits = Float.floatToRawIntBits(animationVector2D2.a);
                return Size.a((Float.floatToRawIntBits(animationVector2D2.b) & 4294967295L) | (widthBits << 32));
            case 8:
                long j3 = ((Offset) p0).a;
                obj = new AnimationVector2D(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)));
                break;
            case 9:
                AnimationVector2D animationVector2D3 = (AnimationVector2D) p0;
                long xBits = Float.floatToRawIntBits(animationVector2D3.a);
                return Offset.a((Float.floatToRawIntBits(animationVector2D3.b) & 4294967295L) | (xBits << 32));
            case 10:
                long j4 = ((IntOffset) p0).a;
                // IntOffset halves are plain ints, not float bits; the int cast keeps a negative
                // low half's sign, so (3 << 32) | 0xFFFFFFFF gives (3.0, -1.0).
                obj = new AnimationVector2D((int) (j4 >> 32), (int) (j4 & 4294967295L));
                break;
            case 11:
                AnimationVector2D animationVector2D4 = (AnimationVector2D) p0;
                // Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2; the results are
                // then packed like the float cases.
                int roundedX = Math.round(animationVector2D4.a);
                return IntOffset.a((Math.round(animationVector2D4.b) & 4294967295L) | ((long) roundedX << 32));
            case 12:
                long j5 = ((IntSize) p0).a;
                obj = new AnimationVector2D((int) (j5 >> 32), (int) (j5 & 4294967295L));
                break;
            case 13:
                AnimationVector2D animationVector2D5 = (AnimationVector2D) p0;
                int round = Math.round(animationVector2D5.a);
                // Each size component is clamped to at least 0, so a vector of (-0.6, 4.4) becomes
                // a 0 by 4 size; i2 starts at 0 and takes round2 only when round2 is non-negative.
                if (round < 0) {
                    round = 0;
                }
                int round2 = Math.round(animationVector2D5.b);
                if (round2 >= 0) {
                    i2 = round2;
                }
                return IntSize.a((i2 & 4294967295L) | ((long) round << 32));
            case 14:
                Rect rect = (Rect) p0;
                // Cases 14 and 15 copy the four fields across in the same order, so a round trip
                // keeps a Rect unchanged.
                return new AnimationVector4D(rect.a, rect.b, rect.c, rect.d);
            case 15:
                AnimationVector4D animationVector4D = (AnimationVector4D) p0;
                return new Rect(animationVector4D.a, animationVector4D.b, animationVector4D.c, animationVector4D.d);
            case 16:
                // Boxes the raw float, without the truncation that case 1 applies.
                obj = ((AnimationVector1D) p0).a;
                break;
            case 17:
                FilterView.FilterValue filterValue = (FilterView.FilterValue) p0;
                ViewCampaignInfoFragment.Companion companion = ViewCampaignInfoFragment.Companion;
                filterValue.getClass();
                String str = filterValue.title;
                // An empty title gives an empty string. Others get a lowercased first letter
                // after the prefix, so "Views" becomes "Статистика views".
                if (str.length() > 0) {
                    String substring = str.substring(0, 1);
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    Locale locale = Locale.ROOT;
                    locale.getClass();
                    String lowerCase = substring.toLowerCase(locale);
                    lowerCase.getClass();
                    CharSequence subSequence = str.subSequence(1, str.length());
                    StringBuilder sb = new StringBuilder();
                    sb.append(lowerCase);
                    sb.append((Object) subSequence);
                    str = "Статистика ".concat(sb.toString());
                } else {
                    str = "";
                }
                return str;
            case 18:
                ((Integer) p0).getClass();
                int i4 = ViewHolderFeedCas.DEFAULT_INDEX2;
                obj = Unit.a;
                break;
            case 19:
                ((EntityWorkInfo) p0).getClass();
                int i5 = ViewHolderViewedWorksBlock.DEFAULT_FLAGS;
                obj = Unit.a;
                break;
            case 20:
                EntityWorkInfo entityWorkInfo = (EntityWorkInfo) p0;
                int i6 = ViewHolderViewedWorksBlock.DEFAULT_FLAGS;
                obj = Unit.a;
                break;
            case 21:
                ViewInfo viewInfo = (ViewInfo) p0;
                // Returns TRUE for any ViewInfo, null included.
                return Boolean.TRUE;
            case 22:
                // Cases 22 and 23 return a ViewInfo field as stored, and case 24 boxes a count.
                obj = ((ViewInfo) p0).a;
                break;
            case 23:
                obj = ((ViewInfo) p0).b;
                break;
            case 24:
                obj = Integer.valueOf(((ViewInfo) p0).a().size());
                break;
            case 25:
                Throwable throwable = (Throwable) p0;
                // Cases 25 to 27 take the Throwable and return Unit without rethrowing or
                // recording it.
                obj = Unit.a;
                break;
            case 26:
                Throwable th = (Throwable) p0;
                obj = Unit.a;
                break;
            case 27:
                Throwable th2 = (Throwable) p0;
                obj = Unit.a;
                break;
            case 28:
                ((WorkInfo) p0).getClass();
                obj = Unit.a;
                break;
            default:
                ((WorkInfo) p0).getClass();
                obj = Unit.a;
                break;
        }
        return obj;
    }
}
