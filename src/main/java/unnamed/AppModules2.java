/*
 * Builds appModule once, during class initialization, by running DispatchingLambda with mode 18 on
 * a new Koin Module.
 */
package unnamed;

public abstract class AppModules2 {
    public static final org.koin.core.module.Module appModule;

    static {
        DispatchingLambda definitions = new DispatchingLambda(18);
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        definitions.invoke(module);
        appModule = module;
    }
}
