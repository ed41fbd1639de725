/*
 * Builds one Koin module when the class loads, by passing a new Module to SwitchLambda4 case 18.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinModuleHolder5 {
    public static final Module appModule;

    static {
        SwitchLambda4 declarations = new SwitchLambda4(18);
        Module module = new Module(false);
        declarations.invoke(module);
        appModule = module;
    }
}
