/*
 * Helpers that turn packed Compose TextUnit values into float sizes or Android text spans. Each
 * reads the unit type with TextUnit.c and branches on TextUnitType.c or TextUnitType.d. For other
 * types, the float resolvers return Float.NaN and applyFontSize adds no span. The span setters
 * cover start to end with flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
 * edge is not covered.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.platform.extensions.LocaleListHelperMethods;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public abstract class TextSpanUtils {
    /**
     * For TextUnitType.c, the result is density.W0(value) when density.r0() is at most 1.05. Above
     * that, it is TextUnit.d(value) divided by TextUnit.d(density.g0(f)), then times f. For
     * TextUnitType.d, the result is TextUnit.d(value) times f; for example, 1.5 with f 16 gives
     * 24.
     */
    public static final float resolveEm(long value, float f, androidx.compose.ui.unit.b density) {
        long c = TextUnit.c(value);
        TextUnitType.Companion.getClass();
        float d;
        if (TextUnitType.b(c, TextUnitType.c)) {
            // The negated comparison also sends a NaN from r0 down the W0 path, because NaN > 1.05
            // is false.
            if (!(((double) density.r0()) > 1.05d)) {
                return density.W0(value);
            }
            d = TextUnit.d(value) / TextUnit.d(density.g0(f));
        } else {
            if (!TextUnitType.b(c, TextUnitType.d)) {
                return Float.NaN;
            }
            d = TextUnit.d(value);
        }
        return d * f;
    }

    /**
     * A value equal to TextUnit.d returns f before any type check. Otherwise, TextUnitType.c gives
     * density.W0(value), TextUnitType.d gives the stored number times f (2.0 with f 14 gives 28),
     * and any other type gives NaN.
     */
    public static final float resolveTextUnit(long value, float f, androidx.compose.ui.unit.b density) {
        TextUnit.Companion.getClass();
        if (TextUnit.b(value, TextUnit.d)) {
            return f;
        }
        long c = TextUnit.c(value);
        TextUnitType.Companion.getClass();
        if (TextUnitType.b(c, TextUnitType.c)) {
            return density.W0(value);
        }
        if (TextUnitType.b(c, TextUnitType.d)) {
            return TextUnit.d(value) * f;
        }
        return Float.NaN;
    }

    /**
     * TextUnitType.c becomes an AbsoluteSizeSpan of density.W0(value) rounded to an int, with dip
     * false so the size is in pixels; Kotlin's roundToInt throws on NaN. TextUnitType.d becomes a
     * RelativeSizeSpan that scales by the stored number.
     */
    public static final void applyFontSize(Spannable spannable, long value, androidx.compose.ui.unit.b density, int start, int end) {
        long c = TextUnit.c(value);
        TextUnitType.Companion.getClass();
        if (TextUnitType.b(c, TextUnitType.c)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.W0(value)), false), start, end, 33);
        } else if (TextUnitType.b(c, TextUnitType.d)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnit.d(value)), start, end, 33);
        }
    }

    public static final void applyForegroundColor(Spannable spannable, long color, int start, int end) {
        // A color equal to 16L adds no span; any other value is converted with ColorFactory.toArgb
        // first.
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ColorFactory.toArgb(color)), start, end, 33);
        }
    }

    /**
     * A null list adds nothing. On API 24 and later, every entry's platform Locale is copied in
     * order into one platform LocaleList for a single LocaleSpan. Earlier levels use only the
     * first entry, or the first locale of the delegate's current list when this list is empty.
     */
    public static final void applyLocale(Spannable spannable, LocaleList localeList, int start, int end) {
        if (localeList != null) {
            List list = localeList.a;
            LocaleSpan localeSpan;
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleListHelperMethods.INSTANCE.getClass();
                // The size from localeList only presizes the ArrayList; the items come from
                // iterating localeList.a.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Locale) it.next()).a);
                }
                java.util.Locale[] localeArr = (java.util.Locale[]) arrayList.toArray(new java.util.Locale[0]);
                localeSpan = CompatUtils.createLocaleSpan(CompatUtils.createLocaleList(Arrays.copyOf(localeArr, localeArr.length)));
            } else {
                Locale locale;
                if (list.isEmpty()) {
                    Locale.Companion.getClass();
                    // If the delegate's current list is also empty, get(0) throws
                    // IndexOutOfBoundsException.
                    locale = (Locale) LocaleDelegateHolder.localeDelegate.getCurrentLocaleList().a.get(0);
                } else {
                    locale = (Locale) list.get(0);
                }
                localeSpan = new LocaleSpan(locale.a);
            }
            spannable.setSpan(localeSpan, start, end, 33);
        }
    }
}
