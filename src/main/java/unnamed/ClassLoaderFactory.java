/*
 * Wraps the given path string and parent in a DelegateLastClassLoader; warmUp does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String str) {
        return new DelegateLastClassLoader(str, parent);
    }

    public static void warmUp() {}
}
