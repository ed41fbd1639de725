/*
 * Builds the shared Koin appModule once at class load by handing a fresh Module to
 * SwitchLambda4(28).
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class AppModules {
    public static final Module appModule;

    static {
        SwitchLambda4 declarations = new SwitchLambda4(28);
        Module module = new Module(false);
        declarations.invoke(module);
        appModule = module;
    }
}
