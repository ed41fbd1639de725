/*
 * Builds the Koin appModule once at class load by filling a new Module(false) through
 * ActionDispatcher2 with argument 5.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinModuleHolder4 {
    public static final Module appModule;

    static {
        ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(5);
        Module module = new Module(false);
        actionDispatcher2.invoke(module);
        appModule = module;
    }
}
