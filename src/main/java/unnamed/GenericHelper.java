/*
 * Groups static helpers that build a message and throw an exception of a fixed type, so a caller
 * can end a failing branch with one call. Also holds two wrappers over CharSequence streams, the
 * platform's consumed-insets constant, and an insets listener that turns insets into view padding.
 * Every helper whose name begins with thr or throw throws on each call and never returns normally.
 * Message parts are joined with no separator unless a helper adds one.
 */
package unnamed;

import android.app.UiModeManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;



import java.util.stream.IntStream;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * Implements both the platform-side and the AndroidX insets listener types; only the AndroidX
 * onApplyWindowInsets is defined here.
 */
public final class GenericHelper
        implements WindowInsetsListener,
        androidx.core.view.OnApplyWindowInsetsListener {
    // create, await, a, apply and the GmsRpc constructor moved to GenericHelperLibInternals.

    public final int kind;

    /**
     * Stores the kind value passed in; no method shown here reads it.
     */
    public GenericHelper(int n2) {
        this.kind = n2;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * Yields UTF-16 code units, so a character outside the Basic Multilingual Plane appears as two
     * surrogate values.
     */
    public static IntStream charStream(CharSequence sequence) {
        return sequence.chars();
    }

    /**
     * Unlike charStream, a surrogate pair becomes one element; for example, a single emoji that
     * gives two values from chars() gives one here.
     */
    public static IntStream codePointStream(CharSequence sequence) {
        return sequence.codePoints();
    }

    public static void thr_AssertionError() {
        throw new AssertionError();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void thr_writeCharIndex(int character, int index) {
        // The int is cast to char, keeping only its low 16 bits; for example, character 65 and
        // index 3 give "Failed writing A at index 3".
        String string = "Failed writing " + (char) character + " at index " + index;
        throw new ArrayIndexOutOfBoundsException(string);
    }

    public static void thr_writeCharL(int character, long l10) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + l10);
    }

    public static void thr_illegalArgument(Object object, Object object2, String string) {
        // The string comes last among the parameters but first in the message: string, then
        // object, then object2.
        throw new IllegalArgumentException(new StringBuilder(string).append(object).append(object2).toString());
    }

    public static void thr_concatOne(Object object, String string) {
        String message = new StringBuilder(string).append(object).toString();
        throw new IllegalArgumentException(message);
    }

    public static void thr_writeChar(int character, int n2) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + n2);
    }

    public static void thr_NoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void thr_IOStr(String string, int n2, Object object) throws IOException {
        // The message puts a single space between the number and the object; for example, ("bad
        // tag ", 7, x) gives "bad tag 7 x".
        throw new IOException(new StringBuilder(string).append(n2).append(" ").append(object).toString());
    }

    public static void thr_uint64(long l10) {
        String message = "UTF-8 length does not fit in int: " + l10;
        throw new IllegalArgumentException(message);
    }

    public static void thr_runtime(String string) {
        throw new RuntimeException(string);
    }

    public static void thr_concat(String string, Object object, Object object2, Object object3) {
        throw new IllegalArgumentException(new StringBuilder(string).append(object).append(object2).append(object3).toString());
    }

    public static void thr_concatFive(String string, Object object, Object object2, Object object3, Object object4,
            Object object5) {
        throw new IllegalArgumentException(new StringBuilder(string).append(object).append(object2).append(object3)
                .append(object4).append(object5).toString());
    }

    public static void thr_formattedIndex(String format, Object[] args) {
        // String.format runs first, so a format that does not match args throws its own formatting
        // exception instead of ArrayIndexOutOfBoundsException.
        String message = String.format(format, args);
        throw new ArrayIndexOutOfBoundsException(message);
    }

    public static void thr_builderArgs(StringBuilder builder, Object object, Object object2) {
        // Appends to the caller's builder, so that builder keeps the added text after the throw.
        builder.append(object);
        builder.append(object2);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        // Reads insets for the type mask 647 and applies each of the four sides as padding.
        Insets insets = compat.getInsets(647);
        // Replaces any padding the view already had, on all four sides.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED;
    }

    public static void thr_illegalState(String string) {
        throw new IllegalStateException(string);
    }

    public static void thr_cast() {
        throw new ClassCastException();
    }
}
