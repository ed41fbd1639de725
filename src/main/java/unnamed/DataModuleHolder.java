/*
 * Builds the Koin dataModule once at class load by filling a new Module(false) through
 * SwitchLambda5 with argument 22.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DataModuleHolder {
    public static final Module dataModule;

    static {
        SwitchLambda5 switchLambda5 = new SwitchLambda5(22);
        Module module = new Module(false);
        switchLambda5.invoke(module);
        dataModule = module;
    }
}
