/*
 * Builds the app's Koin module once, when the class is first initialized.
 */
package unnamed;

public abstract class KoinModuleHolder6 {
    public static final org.koin.core.module.Module appModule;

    static {
        CaseDispatcher caseDispatcher = new CaseDispatcher(24);
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        // The module is handed to CaseDispatcher(24) before being published in appModule; if this
        // call throws, class initialization fails with ExceptionInInitializerError and appModule
        // is never set.
        caseDispatcher.invoke(module);
        appModule = module;
    }
}
