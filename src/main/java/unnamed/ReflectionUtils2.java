/*
 * Looks up classes, fields and methods by name through reflection. Each successful lookup is kept
 * in one of three static ConcurrentHashMap caches, so repeat lookups skip the reflective search.
 * Keys are int hashes: the class name's hash for classes, and for fields and methods the sum of
 * the class name hash and the member name hash, which wraps on int overflow. Failed lookups are
 * never cached. classForName, getFieldValue, invokeMethod and findMethod catch reflection failures
 * and return null, so callers must treat null as not found.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionUtils2 {

    public static final ConcurrentHashMap fieldCache = new ConcurrentHashMap();

    public static final ConcurrentHashMap classCache = new ConcurrentHashMap();

    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();

    /**
     * When Class.forName fails, nothing is stored and null is returned, so the next call with the
     * same name tries the load again.
     */
    public static Class classForName(String className) {
        Integer cacheKey = Integer.valueOf(className.hashCode());
        Class result = (Class) classCache.get(cacheKey);
        if (result == null) {
            try {
                result = Class.forName(className);
                classCache.put(cacheKey, result);
            } catch (Exception ignored) {}
        }
        return result;
    }

    public static Object getFieldValue(Object obj, String fieldName) {
        try {
            Field field = findField(obj.getClass(), fieldName);
            if (field != null) {
                // setAccessible comes before get so non-public fields can be read. Any exception
                // inside the try, including one from a null obj, yields null.
                field.setAccessible(true);
                return field.get(obj);
            }
        } catch (Exception ignored) {}
        return null;
    }

    public static Object invokeMethod(Object obj, String methodName, Object... args) {
        // findMethod resolves only zero-parameter methods, so args must be empty. Otherwise invoke
        // throws IllegalArgumentException, which is caught here and turned into null. A void
        // method also yields null.
        Method method = findMethod(obj.getClass(), methodName);
        if (method == null) return null;
        try {
            return method.invoke(obj, args);
        } catch (Exception e) {
            return null;
        }
    }

    public static Field findField(Class cls, String fieldName) {
        // Cache key combines the class name hash and the field name hash
        int hashKey = cls.getName().hashCode() + fieldName.hashCode();
        Field cached = (Field) fieldCache.get(hashKey);
        if (cached != null) return cached;

        Class current = cls;
        // The search walks from cls up through its superclasses, stopping before Object. The first
        // match wins, so a subclass field hides a superclass field of the same name. The match is
        // cached under cls's key, not the declaring class's key.
        while (current != Object.class) {
            for (Field f : current.getDeclaredFields()) {
                if (fieldName.equals(f.getName())) {
                    fieldCache.put(cls.getName().hashCode() + fieldName.hashCode(), f);
                    return f;
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }

    public static Method findMethod(Class cls, String methodName) {
        int key = cls.getName().hashCode() + methodName.hashCode();
        Method cached = (Method) methodCache.get(key);
        if (cached != null) return cached;

        Method method = null;
        try {
            // getMethod finds public methods, including inherited ones. The getDeclaredMethod
            // fallback below finds non-public methods, but only those declared on cls itself.
            method = cls.getMethod(methodName);
            methodCache.put(key, method);
        } catch (Exception ignored) {}

        if (method == null) {
            try {
                method = cls.getDeclaredMethod(methodName);
                methodCache.put(key, method);
            } catch (Exception ignored) {}
        }

        if (method != null) {
            try {
                // A failure to make the method accessible is ignored and the method is still
                // returned.
                method.setAccessible(true);
            } catch (Exception ignored) {}
        }

        return method;
    }
}
