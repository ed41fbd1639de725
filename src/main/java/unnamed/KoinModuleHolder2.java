/*
 * Builds one Koin module at class load by passing a fresh Module to SwitchLambda5 with code 18.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinModuleHolder2 {

    public static final Module appModule;

    static {
        SwitchLambda5 switchLambda4 = new SwitchLambda5(18);
        Module module = new Module(false);
        switchLambda4.invoke(module);
        appModule = module;
    }
}
