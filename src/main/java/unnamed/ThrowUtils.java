/*
 * Holds static helpers that each build a message and throw at once; none of them returns normally.
 * The class also acts as a small multi-interface adapter: its instance methods serve as a Firebase
 * factory, a datatransport Transformer, a value supplier, a Tink primitive constructor and a
 * function. The constructor's kind chooses the branch in create and apply. get and
 * constructPrimitive ignore kind.
 */
package unnamed;

import android.app.ActivityManager;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.google.android.datatransport.Transformer;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.squareup.moshi.JsonDataException;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.J2;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class ThrowUtils implements ResultFactory, Transformer, ValueSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, FunctionWithThrowable
{
    public final int kind;
    /**
     * Appends the code to the prefix. For example, (5, "bad code ") gives "bad code 5".
     */
    public static void throwIllegalStateWithCode(final int code, final String s) {
        throw new IllegalStateException(s + code);
    }
    
    public static void throwIllegalArgumentPair(final Object first, final Object obj) {
        // The leading "" forces string concatenation, so null arguments appear as "null" instead
        // of failing.
        throw new IllegalArgumentException("" + first + obj);
    }
    
    /**
     * Produces a message of the form s + obj + " at path " + path. For example, ("x", "$.a",
     * "Unexpected ") gives "Unexpected x at path $.a".
     */
    public static void throwJsonDataAtPath(final Object obj, final Object path, final String s) {
        throw new JsonDataException(s + obj + " at path " + path);
    }
    
    public static void throwIllegalArgumentDouble(final String s, final double value) {
        throw new IllegalArgumentException(s + value);
    }
    
    /**
     * Appends the value first and the character last. ch is cast to char, so an int above 0xFFFF
     * is cut to its low 16 bits.
     */
    public static void throwIllegalArgumentChar(final String s, final int ch, final Object value) {
        throw new IllegalArgumentException(s + value + (char)ch);
    }
    
    public static void throwIllegalArgumentQuad(final String s, final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        throw new IllegalArgumentException(s + obj + obj2 + obj3 + obj4);
    }
    
    /**
     * Appends both objects to the caller's own builder, changing it, before throwing its contents.
     */
    public static void throwJsonDataBuilder(final StringBuilder sb, final Object obj, final Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new JsonDataException(sb.toString());
    }
    
    public static void throwIllegalArgumentCause(final Throwable cause) {
        throw new IllegalArgumentException(cause);
    }
    
    public static void throwIllegalArgumentWithCode(final int code, final String s) {
        throw new IllegalArgumentException(s + code);
    }
    
    public static void throwUnsupportedMessage(final String message) {
        throw new UnsupportedOperationException(message);
    }
    
    public static void throwRuntimeCause(final Throwable cause) {
        throw new RuntimeException(cause);
    }
    
    /**
     * Same message shape as throwIllegalStateAppended, s followed by value, built with an explicit
     * StringBuilder.
     */
    public static void throwIllegalStateWithValue(final Object value, final String s) {
        throw new IllegalStateException(new StringBuilder().append(s).append(value).toString());
    }
    
    public static void throwIllegalStateCause(final Throwable cause) {
        throw new IllegalStateException(cause);
    }
    
    /**
     * kind is fixed at construction and selects the branch in create and apply.
     */
    public ThrowUtils(final int kind) {
        super();
        this.kind = kind;
    }
    
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
    
    public static void throwIllegalArgumentWithValue(final Object value, final String s) {
        throw new IllegalArgumentException(s + value);
    }
    
    /**
     * IOException is checked, so it is passed through rethrowUnchecked. This lets the method leave
     * out a throws clause while callers still receive the real IOException.
     */
    public static void throwIoMessage(final String msg) {
        try {
            throw new IOException(msg);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Builds s + value and throws it as an undeclared GeneralSecurityException in the same way as
     * throwIoMessage.
     */
    public static void throwGeneralSecurityWithValue(final Object value, final String s) {
        try {
            throw new GeneralSecurityException(s + value);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Unlike throwIoMessage, this method declares IOException, so callers must handle it or
     * declare it.
     */
    public static void throwIoWithCode(final int code, final String s) throws IOException {
        throw new IOException(s + code);
    }
    
    public static void throwIllegalStateAppended(final Object value, final String s) {
        throw new IllegalStateException(s + value);
    }
    
    public static void throwIllegalStateMessage(final Object value, final String s) {
        throw new IllegalStateException(new StringBuilder().append(s).append(value).toString());
    }
    
    public static void throwGeneralSecurityMessage(final String msg) {
        try {
            throw new GeneralSecurityException(msg);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    @Override
    public Object constructPrimitive(final Key key) throws GeneralSecurityException {
        // Builds a chunked HMAC from the key. Any Key that is not an HmacKey fails the cast with
        // ClassCastException.
        return new ChunkedHmacImpl((HmacKey) key);
    }
    
    @Override
    public Object create(final DependencyContainer dependencyContainer) {
        // Kind 0 uses FirebaseSessionsRegistrar.b. Any other kind uses
        // FirebaseSessionsRegistrar.a.
        switch (this.kind) {
            default: {
                return FirebaseSessionsRegistrar.a(dependencyContainer);
            }
            case 0: {
                return FirebaseSessionsRegistrar.b(dependencyContainer);
            }
        }
    }
    
    @Override
    public Object get() {
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }
    
    @Override
    public Object apply(final Object o) {
        // Kind 3 treats the input as a PerfMetric. Every other kind expects an ActivityManager,
        // and a wrong type fails the cast.
        switch (this.kind) {
            default: {
                return J2.b((ActivityManager)o);
            }
            case 3: {
                return ((PerfMetric)o).p();
            }
        }
    }
    
    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        // The cast to T is unchecked and erased, so t is thrown unchanged. The RuntimeException
        // return type lets callers write "throw rethrowUnchecked(...)" to end a method, even
        // though no value is ever returned.
        throw (T) t;
    }
}
