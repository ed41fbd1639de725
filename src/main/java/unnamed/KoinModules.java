/*
 * Builds one Koin module when the class first loads by running KoinDeclarations, created with 6,
 * against a new Module, then exposes it as module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinModules {
    public static final Module module;

    static {
        KoinDeclarations declarations = new KoinDeclarations(6);
        Module koinModule = new Module(false);
        declarations.invoke(koinModule);
        module = koinModule;
    }
}
