/*
 * Builds the Koin app module once, at class load, by running ActionDispatcher's declarations
 * against a new Module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinAppModules {
    public static final Module appModule;

    static {
        ActionDispatcher moduleDeclaration = new ActionDispatcher(1);
        Module module = new Module(false);
        moduleDeclaration.invoke(module);
        appModule = module;
    }
}
