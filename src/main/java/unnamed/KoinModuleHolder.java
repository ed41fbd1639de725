/*
 * Builds two Koin modules once, at class load, each by running a declaration lambda on a fresh
 * Module. Static blocks run in source order, so koinModule is set before module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinModuleHolder {
    public static final Module koinModule;
    public static final Module module;

    static {
        SwitchLambda4 moduleDeclaration = new SwitchLambda4(13);
        Module module = new Module(false);
        moduleDeclaration.invoke(module);
        koinModule = module;
    }

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(20);
        Module koinModule = new Module(false);
        definitions.invoke(koinModule);
        module = koinModule;
    }
}
