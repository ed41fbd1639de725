/*
 * Creates a Koin Module once during class initialisation, passes it to an ActionDispatcher2 built
 * with 6, then publishes it as appModule.
 */
package unnamed;

public abstract class AppModuleHolder {
    public static final org.koin.core.module.Module appModule;

    static {
        ActionDispatcher2 dispatcher2 = new ActionDispatcher2(6);
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        dispatcher2.invoke(module);
        appModule = module;
    }
}
