// Moved out of ObfuscatedUtils.java unchanged: library-internal helpers that no program file calls (coil size resolution, gms measurement, Compose transformable, lifecycle view-model factory, AutoCloseable release helpers); only requireNonNullStrings3 is called from outside. Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class ObfuscatedUtilsLibInternals {
}
//
// Also moved: the static methods computeSizeCoil3, computeSize, evaluateFunctionCall, resolveDimension3, createViewModel, applyTransformDefaults, getArgument, acceptMapCallbacks, toMicros, closeQuietly, measureLength3, measureLength4 and closeAndRelease.
// import android.content.ContentProviderClient;
// import android.content.res.TypedArray;
// import android.drm.DrmManagerClient;
// import android.media.MediaDrm;
// import android.media.MediaMetadataRetriever;
// import android.view.View;
// import android.view.ViewGroup;
// import androidx.compose.foundation.gestures.DefaultTransformableState$transformScope$1;
// import androidx.compose.ui.geometry.Offset;
// import androidx.lifecycle.ViewModel;
// import coil.size.RealViewSizeResolver;
// import coil3.size.Dimension$Pixels;
// import coil3.size.Dimension$Undefined;
// import com.google.android.gms.internal.measurement.zzai;
// import com.google.android.gms.internal.measurement.zzas;
// import com.google.android.gms.internal.measurement.zzbk;
// import com.google.android.gms.internal.measurement.zzg;
// import com.google.android.gms.internal.measurement.zzlm;
// import java.util.ArrayList;
// import java.util.concurrent.ExecutorService;
//
//     /**
//      * Same steps as computeSize, using field b as the view and c as the padding flag.
//      */
//     public static coil3.size.Size computeSizeCoil3(final CallbackAlias sizeResolver) {
//         ViewGroup.LayoutParams layoutParams = ((coil3.size.RealViewSizeResolver) sizeResolver).b.getLayoutParams();
//         int height = -1;
//         int width;
//         if (layoutParams != null) {
//             width = layoutParams.width;
//         }
//         else {
//             width = -1;
//         }
//         final coil3.size.RealViewSizeResolver realViewSizeResolver = (coil3.size.RealViewSizeResolver)sizeResolver;
//         final View view = realViewSizeResolver.b;
//         final int width2 = view.getWidth();
//         int paddingVertical = 0;
//         int paddingHorizontal;
//         if (realViewSizeResolver.c) {
//             paddingHorizontal = view.getPaddingLeft() + view.getPaddingRight();
//         }
//         else {
//             paddingHorizontal = 0;
//         }
//         final SizeDimension widthDimension = resolveDimension3(width, width2, paddingHorizontal);
//         if (widthDimension != null) {
//             final coil3.size.RealViewSizeResolver heightResolver = (coil3.size.RealViewSizeResolver)sizeResolver;
//             final View heightView = heightResolver.b;
//             final ViewGroup.LayoutParams heightParams = heightView.getLayoutParams();
//             if (heightParams != null) {
//                 height = heightParams.height;
//             }
//             final int height2 = heightView.getHeight();
//             if (heightResolver.c) {
//                 paddingVertical = heightView.getPaddingTop() + heightView.getPaddingBottom();
//             }
//             final SizeDimension heightDimension = resolveDimension3(height, height2, paddingVertical);
//             if (heightDimension != null) {
//                 return new coil3.size.Size(widthDimension, heightDimension);
//             }
//         }
//         return null;
//     }
//
//     /**
//      * Null when either axis is unresolved. Height is looked at only after width resolves.
//      */
//     public static Size computeSize(final coil.size.a sizeResolver) {
//         final ViewGroup.LayoutParams layoutParams = ((RealViewSizeResolver)sizeResolver).a.getLayoutParams();
//         int height = -1;
//         int width;
//         // Missing layout params count as -1, so the measured width decides.
//         if (layoutParams != null) {
//             width = layoutParams.width;
//         }
//         else {
//             width = -1;
//         }
//         final RealViewSizeResolver realViewSizeResolver = (RealViewSizeResolver)sizeResolver;
//         final View view = realViewSizeResolver.a;
//         final int width2 = view.getWidth();
//         int paddingVertical = 0;
//         int paddingHorizontal;
//         // Padding is subtracted only when the resolver's b flag is set.
//         if (realViewSizeResolver.b) {
//             paddingHorizontal = view.getPaddingLeft() + view.getPaddingRight();
//         }
//         else {
//             paddingHorizontal = 0;
//         }
//         final Dimension widthDimension = resolveDimension(width, width2, paddingHorizontal);
//         if (widthDimension != null) {
//             final RealViewSizeResolver heightResolver = (RealViewSizeResolver)sizeResolver;
//             final View heightView = heightResolver.a;
//             final ViewGroup.LayoutParams heightParams = heightView.getLayoutParams();
//             if (heightParams != null) {
//                 height = heightParams.height;
//             }
//             final int height2 = heightView.getHeight();
//             if (heightResolver.b) {
//                 paddingVertical = heightView.getPaddingTop() + heightView.getPaddingBottom();
//             }
//             final Dimension heightDimension = resolveDimension(height, height2, paddingVertical);
//             if (heightDimension != null) {
//                 return new Size(widthDimension, heightDimension);
//             }
//         }
//         return null;
//     }
//
//     public static JsValue evaluateFunctionCall(final ValueStore valueStore, final zzas zzas, final zzg zzg, final ArrayList list) {
//         final String name = zzas.a;
//         // A stored entry wins over the built-in, so a stored name hasOwnProperty shadows the check
//         // below.
//         if (valueStore.contains(name)) {
//             final JsValue value = valueStore.get(name);
//             if (value instanceof zzai) {
//                 return ((zzai)value).b(zzg, list);
//             }
//             ThrowingHelper.throwIllegalArgument(name.concat(" is not a function"));
//             return null;
//         }
//         else if ("hasOwnProperty".equals(name)) {
//             com.google.android.gms.internal.measurement.c.b("hasOwnProperty", 1, list);
//             // Only the first element of list is read as the property.
//             final JsValue property = (JsValue)list.get(0);
//             if (valueStore.contains(zzg.b.b(zzg, property).asString())) {
//                 return JsValue.TRUE;
//             }
//             return JsValue.FALSE;
//         }
//         ThrowingHelper.throwIllegalArgument("Object has no function ".concat(name));
//         return null;
//     }
//
//     /**
//      * -2 (WRAP_CONTENT) is undefined. Otherwise layout size minus padding is used when positive,
//      * else measured size minus padding, else null.
//      */
//     public static SizeDimension resolveDimension3(final int size, final int viewSize, final int padding) {
//         if (size == -2) {
//             return Dimension$Undefined.INSTANCE;
//         }
//         // MATCH_PARENT (-1) always gives a negative value here, so it falls through to the
//         // measured view size. Size 100 with padding 20 gives 80 px.
//         final int fromParams = size - padding;
//         if (fromParams > 0) {
//             if (fromParams <= 0) {
//                 ThrowingHelper.throwIllegalArgument("px must be > 0.");
//                 return null;
//             }
//             return Dimension$Pixels.a(fromParams);
//         } else {
//             final int fromView = viewSize - padding;
//             if (fromView > 0) {
//                 if (fromView <= 0) {
//                     ThrowingHelper.throwIllegalArgument("px must be > 0.");
//                     return null;
//                 }
//                 return Dimension$Pixels.a(fromView);
//             }
//         }
//         return null;
//     }
//
//     public static ViewModel createViewModel(final ViewModelFactory factory, final ModuleHolder holder, final CreationExtras creationextras) {
//         // getClass acts as a null check, so a null holder or extras throws NullPointerException
//         // before the factory is called.
//         holder.getClass();
//         creationextras.getClass();
//         return factory.createWithExtras(CloseFinally.toJavaClass(holder), creationextras);
//     }
//
//     /**
//      * Bits of n reset arguments to defaults: 0x1 sets zoom to 1, 0x2 sets offset to 0, 0x4 sets
//      * rotation to 0. For example, n = 5 keeps the offset but resets zoom and rotation.
//      */
//     public static void applyTransformDefaults(final AnimationTarget animationTarget, float zoom, long offset, float rotation, final int n) {
//         if ((n & 0x1) != 0) {
//           zoom = 1.0f;
//         }
//         float actualRotation;
//         if ((n & 0x2) != 0) {
//             Offset.Companion.getClass();
//             actualRotation = rotation;
//             offset = 0L;
//         }
//         else {
//             actualRotation = rotation;
//         }
//         if ((n & 0x4) != 0) {
//             actualRotation = 0.0f;
//         }
//         ((DefaultTransformableState$transformScope$1)animationTarget).a(zoom, actualRotation, offset);
//     }
//
//     /**
//      * Throws IndexOutOfBoundsException when index is outside list.
//      */
//     public static Object getArgument(final zzbk zzbk, final int count, final ArrayList list, final int index) {
//         com.google.android.gms.internal.measurement.c.b(zzbk.name(), count, list);
//         return list.get(index);
//     }
//
//     public static void acceptMapCallbacks(MapTransformer transformer, final Map map) {
//        transformer.accept(map, new DefaultCallbackLambda(9), new DefaultCallbackLambda(10));
//     }
//
//     /**
//      * End time in microseconds, start plus duration. Start 2 s and duration 3 s give 5,000,000.
//      */
//     public static long toMicros(final TimeSpan timeSpan) {
//         return (timeSpan.getStartSeconds() + timeSpan.getDurationSeconds()) * 1_000_000L;
//     }
//
//     /**
//      * A null argument matches no branch and reaches throwIllegalArgument. Any throwable is
//      * rethrown as is, checked ones included.
//      */
//     public static void closeQuietly(final AutoCloseable autoCloseable) {
//         try {
//                 if (autoCloseable instanceof AutoCloseable) {
//       autoCloseable.close();
//                     return;
//                 }
//                 else if (autoCloseable instanceof ExecutorService) {
//                     CompatUtils.shutdownAndAwaitTermination((ExecutorService)autoCloseable);
//                     return;
//                 }
//                 else if (autoCloseable instanceof TypedArray) {
//                     ((TypedArray)autoCloseable).recycle();
//                     return;
//                 }
//                 else if (autoCloseable instanceof MediaMetadataRetriever) {
//                     ((MediaMetadataRetriever)autoCloseable).release();
//                     return;
//                 }
//                 else if (autoCloseable instanceof MediaDrm) {
//                     ((MediaDrm)autoCloseable).release();
//                     return;
//                 }
//                 else if (autoCloseable instanceof DrmManagerClient) {
//                     ((DrmManagerClient)autoCloseable).release();
//                     return;
//                 }
//                 else if (autoCloseable instanceof ContentProviderClient) {
//                     ((ContentProviderClient) autoCloseable).release();
//                     return;
//                 }
//                 UnreachablePriorityReporter.throwIllegalArgument();
//         }
//         catch (Throwable throwable) {
//             // sneakyThrow never returns. Its RuntimeException type only lets this line be written
//             // as a throw that ends the path.
//             throw sneakyThrow(throwable);
//         }
//     }
//
//     /**
//      * Int sum. Large lengths can overflow.
//      */
//     public static int measureLength3(final int fieldNumber, final int first, final int second) {
//         return zzlm.A(fieldNumber) + first + second;
//     }
//
//     public static int measureLength4(final int fieldNumber, final int first, final int second, final int third) {
//         return zzlm.A(fieldNumber) + first + second + third;
//     }
//
//     /**
//      * Same dispatch and rethrow rules as closeQuietly. Null reaches throwIllegalArgument.
//      */
//     public static void closeAndRelease(final AutoCloseable autoCloseable) {
//         try {
//             if (autoCloseable instanceof AutoCloseable) {
//                 autoCloseable.close();
//                 return;
//             }
//             if (autoCloseable instanceof ExecutorService) {
//                 CompatUtils.shutdownAndAwaitTermination((ExecutorService)autoCloseable);
//                 return;
//             }
//             if (autoCloseable instanceof TypedArray) {
//                 ((TypedArray)autoCloseable).recycle();
//                 return;
//             }
//             if (autoCloseable instanceof MediaMetadataRetriever) {
//                 ((MediaMetadataRetriever)autoCloseable).release();
//                 return;
//             }
//             if (autoCloseable instanceof MediaDrm) {
//                 ((MediaDrm)autoCloseable).release();
//                 return;
//             }
//             if (autoCloseable instanceof DrmManagerClient) {
//                 ((DrmManagerClient)autoCloseable).release();
//                 return;
//             }
//             if (autoCloseable instanceof ContentProviderClient) {
//                 ((ContentProviderClient) autoCloseable).release();
//                 return;
//             }
//             UnreachablePriorityReporter.throwIllegalArgument();
//         } catch (Throwable throwable) {
//             throw sneakyThrow(throwable);
//         }
//     }
//
