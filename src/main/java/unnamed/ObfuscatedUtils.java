package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.gestures.DefaultTransformableState$transformScope$1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

import coil.size.Dimension;
import coil.size.RealViewSizeResolver;
import coil.size.Size;

import coil3.size.Dimension$Pixels;
import coil3.size.Dimension$Undefined;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzas;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzlm;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.text.StringsKt;

/**
 * Static helpers. Methods that close resources rethrow failures unchanged instead of wrapping
 * them.
 */
public abstract class ObfuscatedUtils {

    /**
     * A null argument matches no branch and reaches throwIllegalArgument. Any throwable is
     * rethrown as is, checked ones included.
     */
    public static void closeQuietly(final AutoCloseable autoCloseable) {
        try {
                if (autoCloseable instanceof AutoCloseable) {
      autoCloseable.close();
                    return;
                }
                else if (autoCloseable instanceof ExecutorService) {
                    CompatUtils.shutdownAndAwaitTermination((ExecutorService)autoCloseable);
                    return;
                }
                else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray)autoCloseable).recycle();
                    return;
                }
                else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever)autoCloseable).release();
                    return;
                }
                else if (autoCloseable instanceof MediaDrm) {
                    ((MediaDrm)autoCloseable).release();
                    return;
                }
                else if (autoCloseable instanceof DrmManagerClient) {
                    ((DrmManagerClient)autoCloseable).release();
                    return;
                }
                else if (autoCloseable instanceof ContentProviderClient) {
                    ((ContentProviderClient) autoCloseable).release();
                    return;
                }
                UnreachablePriorityReporter.throwIllegalArgument();
        }
        catch (Throwable throwable) {
            // sneakyThrow never returns. Its RuntimeException type only lets this line be written
            // as a throw that ends the path.
            throw sneakyThrow(throwable);
        }
    }

    public static void acceptMapCallbacks(MapTransformer transformer, final Map map) {
       transformer.accept(map, new DefaultCallbackLambda(9), new DefaultCallbackLambda(10));
    }

    public static ViewModel createViewModel(final ViewModelFactory factory, final ModuleHolder holder, final CreationExtras creationextras) {
        // getClass acts as a null check, so a null holder or extras throws NullPointerException
        // before the factory is called.
        holder.getClass();
        creationextras.getClass();
        return factory.createWithExtras(CloseFinally.toJavaClass(holder), creationextras);
    }

    /**
     * Never returns normally. After null-checking clazz it always throws
     * UnsupportedOperationException.
     */
    public static void createNotImplemented(final Class clazz) {
        clazz.getClass();
        ViewModelProviders.INSTANCE.getClass();
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    /**
     * Bits of n reset arguments to defaults: 0x1 sets zoom to 1, 0x2 sets offset to 0, 0x4 sets
     * rotation to 0. For example, n = 5 keeps the offset but resets zoom and rotation.
     */
    public static void applyTransformDefaults(final AnimationTarget animationTarget, float zoom, long offset, float rotation, final int n) {
        if ((n & 0x1) != 0) {
          zoom = 1.0f;
        }
        float actualRotation;
        if ((n & 0x2) != 0) {
            Offset.Companion.getClass();
            actualRotation = rotation;
            offset = 0L;
        }
        else {
            actualRotation = rotation;
        }
        if ((n & 0x4) != 0) {
            actualRotation = 0.0f;
        }
        ((DefaultTransformableState$transformScope$1)animationTarget).a(zoom, actualRotation, offset);
    }

    /**
     * End time in microseconds, start plus duration. Start 2 s and duration 3 s give 5,000,000.
     */
    public static long toMicros(final TimeSpan timeSpan) {
        return (timeSpan.getStartSeconds() + timeSpan.getDurationSeconds()) * 1_000_000L;
    }

    public static JsValue evaluateFunctionCall(final ValueStore valueStore, final zzas zzas, final zzg zzg, final ArrayList list) {
        final String name = zzas.a;
        // A stored entry wins over the built-in, so a stored name hasOwnProperty shadows the check
        // below.
        if (valueStore.contains(name)) {
            final JsValue value = valueStore.get(name);
            if (value instanceof zzai) {
                return ((zzai)value).b(zzg, list);
            }
            ThrowingHelper.throwIllegalArgument(name.concat(" is not a function"));
            return null;
        }
        else if ("hasOwnProperty".equals(name)) {
            com.google.android.gms.internal.measurement.c.b("hasOwnProperty", 1, list);
            // Only the first element of list is read as the property.
            final JsValue property = (JsValue)list.get(0);
            if (valueStore.contains(zzg.b.b(zzg, property).asString())) {
                return JsValue.TRUE;
            }
            return JsValue.FALSE;
        }
        ThrowingHelper.throwIllegalArgument("Object has no function ".concat(name));
        return null;
    }

    /**
     * -2 (WRAP_CONTENT) is undefined. Otherwise layout size minus padding is used when positive,
     * else measured size minus padding, else null.
     */
    public static SizeDimension resolveDimension3(final int size, final int viewSize, final int padding) {
        if (size == -2) {
            return Dimension$Undefined.INSTANCE;
        }
        // MATCH_PARENT (-1) always gives a negative value here, so it falls through to the
        // measured view size. Size 100 with padding 20 gives 80 px.
        final int fromParams = size - padding;
        if (fromParams > 0) {
            if (fromParams <= 0) {
                ThrowingHelper.throwIllegalArgument("px must be > 0.");
                return null;
            }
            return Dimension$Pixels.a(fromParams);
        } else {
            final int fromView = viewSize - padding;
            if (fromView > 0) {
                if (fromView <= 0) {
                    ThrowingHelper.throwIllegalArgument("px must be > 0.");
                    return null;
                }
                return Dimension$Pixels.a(fromView);
            }
        }
        return null;
    }

    /**
     * Same rules as resolveDimension3, for the coil Dimension types. Size -1, view 300 and padding
     * 20 give 280 px.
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
     * Null when either axis is unresolved. Height is looked at only after width resolves.
     */
    public static Size computeSize(final coil.size.a sizeResolver) {
        final ViewGroup.LayoutParams layoutParams = ((RealViewSizeResolver)sizeResolver).a.getLayoutParams();
        int height = -1;
        int width;
        // Missing layout params count as -1, so the measured width decides.
        if (layoutParams != null) {
            width = layoutParams.width;
        }
        else {
            width = -1;
        }
        final RealViewSizeResolver realViewSizeResolver = (RealViewSizeResolver)sizeResolver;
        final View view = realViewSizeResolver.a;
        final int width2 = view.getWidth();
        int paddingVertical = 0;
        int paddingHorizontal;
        // Padding is subtracted only when the resolver's b flag is set.
        if (realViewSizeResolver.b) {
            paddingHorizontal = view.getPaddingLeft() + view.getPaddingRight();
        }
        else {
            paddingHorizontal = 0;
        }
        final Dimension widthDimension = resolveDimension(width, width2, paddingHorizontal);
        if (widthDimension != null) {
            final RealViewSizeResolver heightResolver = (RealViewSizeResolver)sizeResolver;
            final View heightView = heightResolver.a;
            final ViewGroup.LayoutParams heightParams = heightView.getLayoutParams();
            if (heightParams != null) {
                height = heightParams.height;
            }
            final int height2 = heightView.getHeight();
            if (heightResolver.b) {
                paddingVertical = heightView.getPaddingTop() + heightView.getPaddingBottom();
            }
            final Dimension heightDimension = resolveDimension(height, height2, paddingVertical);
            if (heightDimension != null) {
                return new Size(widthDimension, heightDimension);
            }
        }
        return null;
    }

    /**
     * Same steps as computeSize, using field b as the view and c as the padding flag.
     */
    public static coil3.size.Size computeSizeCoil3(final CallbackAlias sizeResolver) {
        ViewGroup.LayoutParams layoutParams = ((coil3.size.RealViewSizeResolver) sizeResolver).b.getLayoutParams();
        int height = -1;
        int width;
        if (layoutParams != null) {
            width = layoutParams.width;
        }
        else {
            width = -1;
        }
        final coil3.size.RealViewSizeResolver realViewSizeResolver = (coil3.size.RealViewSizeResolver)sizeResolver;
        final View view = realViewSizeResolver.b;
        final int width2 = view.getWidth();
        int paddingVertical = 0;
        int paddingHorizontal;
        if (realViewSizeResolver.c) {
            paddingHorizontal = view.getPaddingLeft() + view.getPaddingRight();
        }
        else {
            paddingHorizontal = 0;
        }
        final SizeDimension widthDimension = resolveDimension3(width, width2, paddingHorizontal);
        if (widthDimension != null) {
            final coil3.size.RealViewSizeResolver heightResolver = (coil3.size.RealViewSizeResolver)sizeResolver;
            final View heightView = heightResolver.b;
            final ViewGroup.LayoutParams heightParams = heightView.getLayoutParams();
            if (heightParams != null) {
                height = heightParams.height;
            }
            final int height2 = heightView.getHeight();
            if (heightResolver.c) {
                paddingVertical = heightView.getPaddingTop() + heightView.getPaddingBottom();
            }
            final SizeDimension heightDimension = resolveDimension3(height, height2, paddingVertical);
            if (heightDimension != null) {
                return new coil3.size.Size(widthDimension, heightDimension);
            }
        }
        return null;
    }

    public static String concat(String str, final String str2) {
        return str + str2;
    }

    /**
     * Integer division truncates before offset and minimum apply. Value 7, multiplier 3, divisor
     * 2, offset 1, minimum 5 give 21 / 2 = 10, then 11. value * multiplier can overflow int.
     */
    public static int scaleWithMinimum(final int value, final int multiplier, final int divisor, final int offset, final int minimum) {
        return Math.max(value * multiplier / divisor + offset, minimum);
    }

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
     * A null str counts as "null", adding 4.
     */
    public static int lengthPlus(final int base, final String str) {
        return String.valueOf(str).length() + base;
    }

    /**
     * Int sum. Large lengths can overflow.
     */
    public static int measureLength3(final int fieldNumber, final int first, final int second) {
        return zzlm.A(fieldNumber) + first + second;
    }

    public static int measureLength4(final int fieldNumber, final int first, final int second, final int third) {
        return zzlm.A(fieldNumber) + first + second + third;
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside list.
     */
    public static Object getArgument(final zzbk zzbk, final int count, final ArrayList list, final int index) {
        com.google.android.gms.internal.measurement.c.b(zzbk.name(), count, list);
        return list.get(index);
    }

    public static int trimmedLength(String str) {
        return StringsKt.trim(str).toString().length();
    }

    /**
     * Checked in argument order. The first null throws NullPointerException and the later ones go
     * unchecked.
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

    /**
     * Same dispatch and rethrow rules as closeQuietly. Null reaches throwIllegalArgument.
     */
    public static void closeAndRelease(final AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
                return;
            }
            if (autoCloseable instanceof ExecutorService) {
                CompatUtils.shutdownAndAwaitTermination((ExecutorService)autoCloseable);
                return;
            }
            if (autoCloseable instanceof TypedArray) {
                ((TypedArray)autoCloseable).recycle();
                return;
            }
            if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever)autoCloseable).release();
                return;
            }
            if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm)autoCloseable).release();
                return;
            }
            if (autoCloseable instanceof DrmManagerClient) {
                ((DrmManagerClient)autoCloseable).release();
                return;
            }
            if (autoCloseable instanceof ContentProviderClient) {
                ((ContentProviderClient) autoCloseable).release();
                return;
            }
            UnreachablePriorityReporter.throwIllegalArgument();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static StringBuilder buildLongString(String prefix, long number, String middle, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(suffix);
    }
    /**
     * capacity only sizes the initial buffer, and the builder grows past it. A negative capacity
     * throws NegativeArraySizeException.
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
     * The map is appended through its own toString.
     */
    public static String appendMapAndChar(StringBuilder builder, Map map, char suffix) {
        return builder.append(map).append(suffix).toString();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
