/*
 * Static helpers with no shared state. One group are StringBuilder appenders that write their
 * arguments in a fixed order. Another converts sizes on Compose packed longs, which carry two
 * floats or a unit-tagged float. A third set are thin clip wrappers over the Android canvas. The
 * rest is small glue for navigation, modal buttons and EditText focus. Each method takes
 * everything it needs as arguments.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Density;
import androidx.recyclerview.widget.RecyclerView;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;
import ru.zentevia.core.compose_design_system.icons.Icons;
import ru.zentevia.core.networking.entities.CustomModalButtonData;
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel;

public abstract class StringAndLayoutUtils {
    /**
     * Appends in parameter order, so the int sits between s2 and s3: ("a", "b", 3, "c") adds
     * "ab3c".
     */
    public static void appendStringsAndInt(StringBuilder sb, String s1, String s2, int i, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(i);
        sb.append(s3);
    }

    /**
     * Unlike appendStringsAndInt, the int goes last: ("a", "b", "c", 4) adds "abc4".
     */
    public static void appendStringsThenInt(StringBuilder builder, String s1, String s2, String s3, int value) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(value);
    }

    /**
     * Lists are appended through toString, so [1, 2] and [3] with ", " and ")" add "[1, 2], [3])".
     */
    public static void appendLists(StringBuilder builder, List list1, String separator, List list2, String end) {
        builder.append(list1);
        builder.append(separator);
        builder.append(list2);
        builder.append(end);
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Shifts value by sub, scales it, then offsets: value 5, sub 2, scale 3, offset 1 gives (5 -
     * 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float sub, float scale, float offset) {
        return (value - sub) * scale + offset;
    }

    /**
     * Adds the protobuf tag size of fieldNumber to three byte counts already worked out. Field 1
     * needs a 1-byte tag, so (1, 1, 5, 0) gives 7.
     */
    public static int computeTaggedSize(int fieldNumber, int tagSize, int len, int fixedSize) {
        return CodedOutputStream.computeTagSize(fieldNumber) + tagSize + len + fixedSize;
    }

    public static void navigateToPurchaseResult(CommonCoordinator coordinator, PurchaseResultNavigationModel model) {
        // A SwitchDispatchFunction built with 29 is passed as showPurchaseResult's second
        // argument.
        final SwitchDispatchFunction unusedResult = new SwitchDispatchFunction(29);

        ((CommonCoordinatorImpl) coordinator).showPurchaseResult(model, unusedResult);
    }

    public static void showCustomModalButtons(ModalButtonAction action, CustomModalButtonData data) {
        // Two DeferredUnitAction instances, built with 5 and 6, are passed to perform after the
        // data, in that order.
        action.perform(data, new DeferredUnitAction(5), new DeferredUnitAction(6));
    }

    public static void setupFocusListeners(EditText... fields) {
        // An empty array returns here, which also keeps fields[0] below from throwing.
        if (fields.length == 0) return;
        // One listener instance is shared by every field.
        final EditTextFocusListener listener = new EditTextFocusListener(fields, 2);
        for (EditText f : fields) f.setOnFocusChangeListener(listener);
        View first = fields[0];
        // After about 100 ms, a ViewRunnable built with kind 1 runs for the first field.
        // postDelayed only queues it, so the method returns at once.
        first.postDelayed(new ViewRunnable(1, first), 100L);
    }

    public static int toRoundedPx(Density density, float value) {
        float px = value * density.getDensity();
        // Both infinities give Integer.MAX_VALUE. Finite values round half up: 10 at density 2.75
        // is 27.5, which becomes 28.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public static long dpSizeToPxOffset(Density density, long dpSize) {
        // 9205357640488583168L is the packed "unspecified" size
        if (dpSize != 9205357640488583168L) {
            // The high 32 bits hold the x float and the low 32 bits the y float. Each is divided
            // by density: at density 2, 10 by 4 becomes 5 by 2.
            float dpX = Float.intBitsToFloat((int) (dpSize >> 32));
            float dpY = Float.intBitsToFloat((int) (dpSize & 0xFFFFFFFFL));
            // Masking the low word stops a negative float's sign-extended bits from overwriting
            // the high word.
            return (long) Float.floatToRawIntBits(dpX / density.getDensity()) << 32 | ((long) Float.floatToRawIntBits(dpY / density.getDensity()) & 0xFFFFFFFFL);
        }
        // An unspecified input skips conversion and returns DpSize.Unspecified (same packed value).
        return 9205357640488583168L;
    }

    public static float spToPx(Density density, long sp) {
        // Input must be in Sp (type bits 0x1_0000_0000); any other unit throws with this message.
        if ((sp & 0xFF00000000L) != 0x100000000L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // The float is taken from the low 32 bits and turned into a dp value by
        // ComposeJavaCalls.spToDpValue. Multiplying by density then gives pixels.
        return ComposeJavaCalls.spToDpValue(density, Float.intBitsToFloat((int) sp)) * density.getDensity();
    }

    public static long dpSizeToPxSize(Density density, long dpSize) {
        if (dpSize != 9205357640488583168L) {
            float width = Float.intBitsToFloat((int) (dpSize >> 32)) * density.getDensity();
            // Casting to int keeps only the low 32 bits, so height needs no mask here. At density
            // 3, 10 by 20 becomes 30 by 60.
            float height = Float.intBitsToFloat((int) dpSize) * density.getDensity();
            long packed = (long) Float.floatToRawIntBits(width) << 32 | ((long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
            return packed;
        }
        // Size.Unspecified has the same packed value.
        return 9205357640488583168L;
    }

    public static void clipPathOp(Canvas canvas, Path path) {
        // All three clip helpers clip with the default op, Intersect, on the platform canvas.
        AndroidCanvas_androidKt.getNativeCanvas(canvas).clipPath(AndroidPath_androidKt.asAndroidPath(path));
    }

    public static void clipRectCoords(Canvas canvas, float left, float top, float right, float bottom) {
        AndroidCanvas_androidKt.getNativeCanvas(canvas).clipRect(left, top, right, bottom);
    }

    public static void clipRectBounds(Canvas canvas, Rect rect) {
        // Passes the Rect's edges in left, top, right, bottom order, the same order clipRectCoords
        // takes.
        AndroidCanvas_androidKt.getNativeCanvas(canvas).clipRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public static float solveLinearTerm(float base, float multiplier, float subtract, float divisor) {
        // Solves base * multiplier + divisor * x = subtract for x: base 2, multiplier 3, subtract
        // 10, divisor 2 gives (10 - 6) / 2 = 2.
        return (subtract - base * multiplier) / divisor;
    }

    public static int scaleIntRatio(int value, int num, int den, int offset) {
        // Multiplies first, in int, which wraps past the int range, then divides with truncation
        // toward zero: 7 * 3 / 2 + 1 = 11.
        return (value * num) / den + offset;
    }

    public static Painter iconPainterWithSpacer(Modifier.Companion mod, float space, Composer composer, Composer composerRef) {
        // The spacer is emitted into the composition before the icon is read, so it comes first in
        // the composition.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaCalls.heightModifier(mod, space), composer, 0);
        return Icons.INSTANCE.getClearIcon(composerRef, 0);
    }

    public static Object getFromEnd(int index, ArrayList list) {
        // index counts from the end, starting at 1: index 1 returns the last element and index 0
        // throws IndexOutOfBoundsException.
        return list.get(list.size() - index);
    }

    public static String concatTwo(int len, String s1, String s2) {
        // len only presizes the builder. The result is s1 followed by s2 at whatever length they
        // have.
        return new StringBuilder(len).append(s1).append(s2).toString();
    }

    public static String concatThree(int len, String s1, String s2, String s3) {
        return new StringBuilder(len).append(s1).append(s2).append(s3).toString();
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder sb) {
        // RecyclerView.exceptionLabel() is package-private; the same label from public getters.
        sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return sb.toString();
    }

    public static String getCanonicalNameWith(Class clazz, String suffix) {
        String canonicalName = clazz.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so this throws
        // NullPointerException for them.
        canonicalName.getClass();
        return canonicalName.concat(suffix);
    }

    public static String concatWithCapacity(String s1, String s2, String s3, int len, String s4) {
        // As in concatThree, len only sets the starting capacity.
        return new StringBuilder(len).append(s1).append(s2).append(s3).append(s4).toString();
    }

    public static String appendAndBuild(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        // Returns everything in the builder, including what was there before, not just the two new
        // pieces.
        return sb.toString();
    }

    public static String appendListAndBuild(StringBuilder sb, List list, String s2) {
        sb.append(list);
        sb.append(s2);
        // Returns the whole builder, with the list appended through its toString.
        return sb.toString();
    }

    public static String appendBoolAndChar(StringBuilder sb, boolean b, char c) {
        sb.append(b);
        sb.append(c);
        // Booleans append as "true" or "false": a builder holding "x", with true and ';', returns
        // "xtrue;".
        return sb.toString();
    }

    public static StringBuilder newBuilderMixed(String s1, String s2, String s3, int i, String s4) {
        // new StringBuilder(s1) throws NullPointerException on a null s1, while a null s2, s3 or
        // s4 appends as "null".
        return new StringBuilder(s1).append(s2).append(s3).append(i).append(s4);
    }

    public static StringBuilder newBuilderWithBool(String s1, String s2, String s3, boolean b, String s4) {
        return new StringBuilder(s1).append(s2).append(s3).append(b).append(s4);
    }

    public static void appendDp(float dpValue, String suffix, StringBuilder sb) {
        // Appends the text ComposeJavaCalls.dpText makes from the value, then the suffix.
        sb.append(ComposeJavaCalls.dpText(dpValue));
        sb.append(suffix);
    }

    public static void setWindowBackgroundColor(int color, Window window) {
        // The int is used as the colour of a new ColorDrawable that becomes the window background.
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void appendBoolsAround(String before, String after, StringBuilder sb, boolean first, boolean second) {
        // The booleans frame before: (", ", ")", sb, true, false) adds "true, false)".
        sb.append(first);
        sb.append(before);
        sb.append(second);
        sb.append(after);
    }

    public static void appendIntAndStrings(StringBuilder sb, int num, String s1, String s2, String s3) {
        // num goes first, then s1, s2 and s3: (7, "a", "b", "c") adds "7abc".
        sb.append(num);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
    }

    public static void appendMixedBool(StringBuilder sb, String prefix, int num, String suffix, boolean flag) {
        // Order is prefix, num, suffix, flag: ("n=", 3, " on=", true) adds "n=3 on=true".
        sb.append(prefix);
        sb.append(num);
        sb.append(suffix);
        sb.append(flag);
    }
}
