/*
 * Builds a Koin Module once, when the class is first initialized, by letting SwitchLambda4 with
 * code 29 fill it, and exposes it as koinModule.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class CoreKoinModule {
    public static final Module koinModule;

    static {
        SwitchLambda4 switchLambda = new SwitchLambda4(29);
        Module module = new Module(false);
        switchLambda.invoke(module);
        koinModule = module;
    }
}
