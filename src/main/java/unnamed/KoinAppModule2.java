/*
 * Builds a Koin module once at class load by running a definitions lambda against a fresh module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinAppModule2 {
    public static final Module appModule;

    static {
        SwitchLambda5 definitions = new SwitchLambda5(23);
        Module module = new Module(false);
        definitions.invoke(module);
        appModule = module;
    }
}
