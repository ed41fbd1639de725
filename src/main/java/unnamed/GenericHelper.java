package unnamed;

import android.app.UiModeManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.GmsRpc;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.D0;

import java.util.stream.IntStream;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * One object serves several callback interfaces. `kind` is fixed at construction and selects the
 * branch that create and a run.
 */
public final class GenericHelper
        implements ResultFactory,
        WindowInsetsListener,
        TaskAwaiter,
        io.appmetrica.analytics.impl.me_2,
        FunctionWithThrowable {

    public final int kind;

    @Override
    public Object create(DependencyContainer arg0) {
        // Kind 0 maps to c and kind 1 to b. Every other kind, including 23 from the GmsRpc
        // constructor, maps to a.
        switch (this.kind) {
            case 0:
                return TransportRegistrar.c(arg0);
            case 1:
                return TransportRegistrar.b(arg0);
            default:
                return TransportRegistrar.a(arg0);
        }
    }

    public GenericHelper(int n2) {
        this.kind = n2;
    }

    /**
     * Extracts the registration token from the RPC result bundle, raising the
     * reported error otherwise.
     */
    @Override
    public Object await(Task arg0) {
        // Keys are checked in a fixed order: registration_id, then unregistered, then error. The
        // first non-null value wins, so a bundle holding both a token and an error returns the
        // token.
        BaseBundle bundle = (Bundle) arg0.n();
        if (bundle != null) {
            String registrationId = bundle.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            // "RST" is tested before the generic error branch, so it is reported as
            // INSTANCE_ID_RESET and not passed through as the raw code.
            if (!"RST".equals(error)) {
                if (error != null) {
                    ErrorUtils.raise(error);
                    return null;
                }
                // A bundle with none of the three keys is logged with a stack trace and then
                // treated as SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                ErrorUtils.raise("SERVICE_NOT_AVAILABLE");
                return null;
            }
            ErrorUtils.raise("INSTANCE_ID_RESET");
            return null;
        }
        // A null task result is treated the same as an empty bundle with no error.
        ErrorUtils.raise("SERVICE_NOT_AVAILABLE");
        return null;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * The GmsRpc argument is not stored. Kind is always 23, which makes create use a and makes
     * method a use de.b.
     */
    public GenericHelper(GmsRpc gmsRpc) {
        this.kind = 23;
    }

    /**
     * Yields one UTF-16 unit per element, so a surrogate pair becomes two values.
     */
    public static IntStream charStream(CharSequence sequence) {
        return sequence.chars();
    }

    /**
     * Unlike charStream, surrogate pairs are combined into a single code point.
     */
    public static IntStream codePointStream(CharSequence sequence) {
        return sequence.codePoints();
    }

    @Override
    public io.appmetrica.analytics.impl.jl a(D0 source) {
        // Only kind 25 uses de.a. Every other kind uses de.b.
        switch (this.kind) {
            case 25:
                return io.appmetrica.analytics.impl.de.a(source);
            default:
                return io.appmetrica.analytics.impl.de.b(source);
        }
    }

    @Override
    public Object apply(Object object) {
        // The argument must be a UiModeManager. Any other type throws ClassCastException.
        Object a10 = io.appmetrica.analytics.impl.l8.a((UiModeManager) object);
        return a10;
    }

    public static void thr_AssertionError() {
        throw new AssertionError();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Each thr_ helper always throws, so callers never resume after the call. The (char) cast
     * keeps only the low 16 bits of the character.
     */
    public static void thr_writeCharIndex(int character, int index) {
        String string = "Failed writing " + (char) character + " at index " + index;
        throw new ArrayIndexOutOfBoundsException(string);
    }

    public static void thr_writeCharL(int character, long l10) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + l10);
    }

    public static void thr_illegalArgument(Object object, Object object2, String string) {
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
        throw new IOException(new StringBuilder(string).append(n2).append(" ").append(object).toString());
    }

    /**
     * The argument is the UTF-8 length that exceeded the int range.
     */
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

    /**
     * A format string that does not match args throws from String.format before this exception is
     * built.
     */
    public static void thr_formattedIndex(String format, Object[] args) {
        String message = String.format(format, args);
        throw new ArrayIndexOutOfBoundsException(message);
    }

    /**
     * Appends to the caller's builder, so that builder is left changed when the exception
     * propagates.
     */
    public static void thr_builderArgs(StringBuilder builder, Object object, Object object2) {
        builder.append(object);
        builder.append(object2);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        // All four sides of the selected insets become padding. Returning CONSUMED means views
        // below this one receive no insets.
        Insets insets = compat.e(647);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    public static void thr_illegalState(String string) {
        throw new IllegalStateException(string);
    }

    public static void thr_cast() {
        throw new ClassCastException();
    }
}
