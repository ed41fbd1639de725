/*
 * Chooses the composition local stored in LocalLifecycleOwner once, when the class loads. It
 * reflectively loads the UI module's getter, rejects it if any annotation is a
 * DeprecationAnnotation, and otherwise keeps the result if it is a ProvidableCompositionLocal. A
 * rejection, a wrong type or any thrown error falls back to a new StaticProvidableCompositionLocal
 * built with DefaultValueFactory(7).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;

public abstract class LifecycleOwnerLocalKt {
    public static final ProvidableCompositionLocal LocalLifecycleOwner;

    static {
        // Reuses the UI module's local via reflection unless the getter is missing or deprecated.
        Object fallback = null;
        Object result;
        try {
            int resultCompanion = Result.b;
            // Uses ClassLoaderAnchor's class loader; the getClass call fails with
            // NullPointerException if that loader is null.
            ClassLoader classLoader = ClassLoaderAnchor.class.getClassLoader();
            classLoader.getClass();
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", null);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int index = 0;
            // The loop stops at the first DeprecationAnnotation and leaves result null. The getter
            // is invoked only after all annotations have been scanned, and with no receiver
            // because it is static.
            while (true) {
                if (index < length) {
                    if (!(annotations[index] instanceof DeprecationAnnotation)) {
                        index++;
                        continue;
                    }
                } else {
                    Object value = method.invoke(null, null);
                    if (value instanceof ProvidableCompositionLocal) {
                        result = (ProvidableCompositionLocal) value;
                        break;
                    }
                }
                result = null;
                break;
            }
        } catch (Throwable e) {
            int resultCompanion = Result.b;
            result = new Result.Failure(e);
        }
        int resultCompanion = Result.b;
        ProvidableCompositionLocal local = (ProvidableCompositionLocal) (!(result instanceof Result.Failure) ? result : fallback);
        if (local == null) {
            DefaultValueFactory factory = new DefaultValueFactory(7);
            local = new StaticProvidableCompositionLocal<>(factory);
        }
        LocalLifecycleOwner = local;
    }
}
