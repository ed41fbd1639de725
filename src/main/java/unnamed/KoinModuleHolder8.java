/*
 * Builds one Koin Module at class load, fills it by running an ActionDispatcher2 constructed with
 * 13 against it, and exposes the result as MODULE.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinModuleHolder8 {
    public static final Module MODULE;

    static {
        ActionDispatcher2 declarations = new ActionDispatcher2(13);
        Module module = new Module(false);
        declarations.invoke(module);
        MODULE = module;
    }
}
