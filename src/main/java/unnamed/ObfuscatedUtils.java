/*
 * Unrelated static helpers: a ViewModel factory stub that throws, Coil dimension resolution,
 * builders for strings, StringBuilders and Bundles, a Compose remembered-value read, and null
 * checks. None keeps state, so each call stands alone.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

import coil.size.Dimension;
import coil.size.Size;



import java.util.Map;

import kotlin.text.StringsKt;

public abstract class ObfuscatedUtils {

    /**
     * A null class throws NullPointerException at the first call; otherwise the method throws
     * UnsupportedOperationException and never returns normally.
     */
    public static void createNotImplemented(final Class clazz) {
        clazz.getClass();
        ViewModelProviders.INSTANCE.getClass();
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    /**
     * Takes size minus padding if positive, otherwise viewSize minus padding if positive,
     * otherwise null. For example, size 100 with padding 20 gives Pixels(80), and size 10,
     * viewSize 300, padding 20 gives Pixels(280). A size of -2 returns Undefined before padding is
     * used.
     */
    public static Dimension resolveDimension(final int size, final int viewSize, final int padding) {
        if (size == -2) {
            return Dimension.Undefined.INSTANCE;
        }
        final int fromParams = size - padding;
        if (fromParams > 0) {
            return new Dimension.Pixels(fromParams);
        }
        final int fromView = viewSize - padding;
        if (fromView > 0) {
            return new Dimension.Pixels(fromView);
        }
        return null;
    }

    /**
     * Java string concatenation turns a null argument into the text null.
     */
    public static String concat(String str, final String str2) {
        return str + str2;
    }

    /**
     * Integer division truncates, and the product is computed in int before dividing. Example: 10,
     * 3, 4, 1, 5 gives 30/4 = 7, plus 1 is 8, which is above 5, so the result is 8. A divisor of 0
     * throws ArithmeticException.
     */
    public static int scaleWithMinimum(final int value, final int multiplier, final int divisor, final int offset, final int minimum) {
        return Math.max(value * multiplier / divisor + offset, minimum);
    }

    /**
     * Opens a replace group with the given key and reads the remembered value. The group is not
     * ended here, so it is still open when the value is returned.
     */
    public static Object rememberedValue(final Composer composerImpl, final int key, final Composer.Companion companion) {
        composerImpl.startReplaceGroup(key);
        final Object value = composerImpl.rememberedValue();
        companion.getClass();
        return value;
    }

    public static Bundle bundleOf(final String s, final String value) {
        final Bundle bundle = new Bundle();
        bundle.putString(s, value);
        return bundle;
    }

    public static Bundle booleanBundle(final String s, final boolean value) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(s, value);
        return bundle;
    }

    /**
     * String.valueOf maps null to the four-character text null, so lengthPlus(2, null) returns 6.
     */
    public static int lengthPlus(final int base, final String str) {
        return String.valueOf(str).length() + base;
    }

    /**
     * Kotlin trim removes leading and trailing whitespace, so "  ab " gives 2.
     */
    public static int trimmedLength(String str) {
        return StringsKt.trim(str).toString().length();
    }

    /**
     * Each getClass call throws NullPointerException on a null argument, checking in order; the
     * four- and five-argument versions below work the same way.
     */
    public static void requireNonNullStrings3(final String str, final String str2, final String str3) {
        str.getClass();
        str2.getClass();
        str3.getClass();
    }

    public static void requireNonNullStrings4(final String str, final String str2, final String str3, final String str4) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
    }

    public static void requireNonNullStrings5(final String str, final String str2, final String str3, final String str4, final String str5) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
    }

    public static StringBuilder buildLongString(String prefix, long number, String middle, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(suffix);
    }
    /**
     * capacity only sets the builder's starting size and the builder grows past it as needed; a
     * negative capacity throws NegativeArraySizeException.
     */
    public static StringBuilder buildSized(String first, String second, String third, int capacity, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }
    public static StringBuilder buildLongTail(String first, String second, String third, long number) {
        return new StringBuilder(first).append(second).append(third).append(number);
    }
    public static void appendPair(int first, int second, String firstSuffix, String secondSuffix, StringBuilder builder) {
        builder.append(first).append(firstSuffix).append(second).append(secondSuffix);
    }
    public static void appendLongPair(long number, String first, String second, StringBuilder builder) {
        builder.append(number).append(first).append(second);
    }
    /**
     * The map is appended through its toString, and a null map appends the text null.
     */
    public static String appendMapAndChar(StringBuilder builder, Map map, char suffix) {
        return builder.append(map).append(suffix).toString();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
