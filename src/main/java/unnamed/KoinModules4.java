/*
 * Builds appModule once, when the class loads, by running dispatch function kind 16 on a new Koin
 * module.
 */
package unnamed;

public abstract class KoinModules4 {

    public static final org.koin.core.module.Module appModule;

    static {
        SwitchDispatchFunction function = new SwitchDispatchFunction(16);
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        function.invoke(module);
        appModule = module;
    }
}
